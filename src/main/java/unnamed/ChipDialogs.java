package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The dialog that a study's data chip opens: the category as title, then each of its response
 * groups, its name over its description.
 */
final class ChipDialogs {
    private ChipDialogs() {}

    static MessageDialog create(Context context, SignalCategory category, List groups) {
        StringBuilder message = new StringBuilder();
        for (Object item : groups) {
            ResponseGroup group = (ResponseGroup) item;
            if (message.length() > 0) {
                message.append("\n\n");
            }
            message.append(group.name).append('\n').append(group.description);
        }
        MessageDialogBuilder builder = new MessageDialogBuilder(context);
        builder.setTitle(category.title);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }
}
