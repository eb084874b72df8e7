/*
 * Observes a Boolean and enables or disables four views of the study settings activity with it,
 * then makes the first of those views open the permissions screen when clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.studypages.StudySettingsActivity;

public final class ConsentToggleListener implements Observer2 {
    private final StudySettingsActivity activity;

    public ConsentToggleListener(StudySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object o) {
        StudySettingsActivity activity = this.activity;
        // A null value would throw here when unboxed for setEnabled.
        Boolean isEnabled = (Boolean) o;

        View study = activity.findViewById(2131362395);
        study.setEnabled(isEnabled);
        activity.findViewById(2131362394).setEnabled(isEnabled);
        activity.findViewById(2131362388).setEnabled(isEnabled);
        activity.findViewById(2131362392).setEnabled(isEnabled);

        // The listener is set again on every notification, whether the value is true or false.
        study.setOnClickListener(new OpenPermissionsClickListener(activity));
    }
}
