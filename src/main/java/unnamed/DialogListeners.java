package unnamed;

import android.content.DialogInterface;

/** Click listeners shared by the app's dialogs. */
public final class DialogListeners {
    /** For a button that only closes its dialog, which the dialog does by itself. */
    public static final DialogInterface.OnClickListener NO_OP = (dialog, which) -> {};

    private DialogListeners() {}
}
