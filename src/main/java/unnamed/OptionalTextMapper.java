package unnamed;

import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.function.Function;

/** Names a stored survey month for display, such as "March". */
final class OptionalTextMapper implements Function<Object, Object> {
    OptionalTextMapper(java.util.Optional provided) {}

    @Override
    public Object apply(Object month) {
        return ((Month) month).getDisplayName(TextStyle.FULL, Locale.getDefault());
    }
}
