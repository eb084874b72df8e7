/*
 * Carries a DocumentsActivity to the consent list's holders and click listeners.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.settings.DocumentsActivity;

public final class DocumentsActivityHolder {
    final DocumentsActivity activity;

    public DocumentsActivityHolder(DocumentsActivity activity) {
        this.activity = activity;
    }
}
