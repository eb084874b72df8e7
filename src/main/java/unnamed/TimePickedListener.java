/*
 * Copies the hour and minute chosen in a TimePickerSheet into one of the activity's four time
 * slots, both its LocalTime field and its text input. Then it recomputes whether saving is
 * allowed. The two flags, fixed when the listener is built, pick the slot.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.studypages.AudioCollectionSettingsActivity;

import java.time.LocalTime;

/**
 * Takes the time confirmed in the picker into the audio settings' field it was opened for, and
 * enables the save button once all four fields are filled.
 */
public final class TimePickedListener implements View.OnClickListener {
    private final AudioCollectionSettingsActivity activity;
    private final TimePickerSheet picker;
    private final boolean isStartTime;
    private final boolean isFirstTime;

    public TimePickedListener(AudioCollectionSettingsActivity activity, TimePickerSheet picker, boolean isStartTime, boolean isFirstTime) {
        this.activity = activity;
        this.picker = picker;
        this.isStartTime = isStartTime;
        this.isFirstTime = isFirstTime;
    }

    @Override
    public void onClick(View view) {
        // Seconds and nanoseconds are zero. LocalTime.of throws if the picker reports an hour
        // outside 0 to 23 or a minute outside 0 to 59.
        LocalTime time = LocalTime.of(picker.getHour(), picker.getMinute());
        String text = activity.formatTime(time.getHour(), time.getMinute());
        // First and start gives startTime, first only gives endTime, start only gives
        // secondStartTime, and neither gives secondEndTime.
        if (isFirstTime && isStartTime) {
            activity.startTime = time;
            activity.startTimeInput.setText(text);
        } else if (isFirstTime) {
            activity.endTime = time;
            activity.endTimeInput.setText(text);
        } else if (isStartTime) {
            activity.secondStartTime = time;
            activity.secondStartTimeInput.setText(text);
        } else {
            activity.secondEndTime = time;
            activity.secondEndTimeInput.setText(text);
        }
        // This runs after every pick, so it can also disable the button whenever
        // areAllFieldsFilled returns false.
        activity.saveButton.setEnabled(activity.areAllFieldsFilled());
    }
}
