package unnamed;

import android.content.Context;

/**
 * Builds the app's information dialogs.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    /**
     * A signal category's dialog: its title, then the name and description of each signal group
     * that the study collects under it.
     */
    public static MessageDialog create(Context context, SignalCategory category, ImmutableList groups) {
        StringBuilder message = new StringBuilder();
        for (Object item : groups) {
            ResponseGroup group = (ResponseGroup) item;
            if (message.length() > 0) {
                message.append("\n\n");
            }
            message.append(group.name).append('\n').append(group.description);
        }
        return new MessageDialogBuilder(context)
                .setTitle(category.title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
