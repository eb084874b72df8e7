/*
 * Wraps the permissions activity so row click listeners can reach its current study when clicked.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studypages.StudyPermissionsActivity;

public final class PermissionsActivityHolder {
    public final StudyPermissionsActivity activity;

    public PermissionsActivityHolder(StudyPermissionsActivity activity) {
        this.activity = activity;
    }
}
