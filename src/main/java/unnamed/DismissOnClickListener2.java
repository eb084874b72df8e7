/*
 * A single shared click listener whose only action is to dismiss the clicked dialog; the private
 * constructor keeps dismissListener the only instance.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A click listener that dismisses its caller.
 */
public final class DismissOnClickListener2 implements DialogInterface.OnClickListener {
    public static final DialogInterface.OnClickListener dismissListener = new DismissOnClickListener2();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private DismissOnClickListener2() {
    }
}
