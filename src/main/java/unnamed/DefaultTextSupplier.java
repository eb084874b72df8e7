package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/** The text shown for a survey answer that was left out. */
final class DefaultTextSupplier implements Supplier<Object> {
    private final Context context;

    DefaultTextSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context.getString(R.string.survey_answer_not_given);
    }
}
