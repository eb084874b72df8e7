/*
 * Returns from the documents screen to the main activity's studies page and closes the documents
 * screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.cerebra.dunlin.settings.DocumentsActivity;

public final class StudiesNavigationClickListener implements View.OnClickListener {
    private final DocumentsActivity activity;

    public StudiesNavigationClickListener(DocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DocumentsActivity act = this.activity;
        Intent intent = new Intent();
        // The target is set explicitly by class name, using the application context and the
        // component stored on DocumentsActivity.
        intent.setClassName(act.getApplicationContext(),
                DocumentsActivity.mainActivityComponent.getClassName());
        // This extra asks the main activity to open the "STUDIES" bottom-navigation page.
        intent.putExtra("keyBottomNavPage", "STUDIES");
        act.startActivity(intent);
        // The handler finishes this activity after starting the next one, so the documents screen
        // is no longer open.
        act.finish();
    }
}
