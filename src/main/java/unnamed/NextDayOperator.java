package unnamed;

import java.time.ZonedDateTime;
import java.util.function.UnaryOperator;

/**
 * Gives the same time on the next day; SevenDayExpander steps through a week with it.
 */
final class NextDayOperator implements UnaryOperator {
    static final UnaryOperator INSTANCE = new NextDayOperator();

    private NextDayOperator() {
    }

    @Override
    public final Object apply(Object time) {
        return ((ZonedDateTime) time).plusDays(1);
    }
}
