package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.studypages.AudioCollectionSettingsActivity;

import java.util.Optional;

/**
 * Opens the time picker for one of the audio settings' time fields when it gains focus, at the
 * field's stored time. The field code tells which: 4 first start, 5 first end, 6 second start,
 * 7 second end.
 */
public final class TimeFieldFocusListener implements View.OnFocusChangeListener {
    private final AudioCollectionSettingsActivity activity;
    private final Optional storedTime;
    private final int field;

    public TimeFieldFocusListener(AudioCollectionSettingsActivity activity, Optional storedTime, int field) {
        this.activity = activity;
        this.storedTime = storedTime;
        this.field = field;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.showTimePicker(field == 4 || field == 6, field == 4 || field == 5, storedTime);
        }
    }
}
