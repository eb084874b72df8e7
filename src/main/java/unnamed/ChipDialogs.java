package unnamed;

import android.content.Context;

/**
 * The dialog that a study's data chip opens: the signal category's information dialog, as
 * DialogFactory builds it.
 */
final class ChipDialogs {
    private ChipDialogs() {}

    static MessageDialog create(Context context, SignalCategory category, ImmutableList groups) {
        return DialogFactory.create(context, category, groups);
    }
}
