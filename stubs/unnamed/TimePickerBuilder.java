package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

/**
 * Stand-in for Material's MaterialTimePicker.Builder: the hour, minute, clock format and title of
 * a {@link TimePickerSheet}.
 */
public class TimePickerBuilder {
  int hour;
  int minute;
  /** Whether the clock follows the device's 24-hour setting (else it shows 12 hours). */
  boolean systemClockFormat;
  public int titleRes;

  public TimePickerBuilder(byte[] unused) {
  }

  /** The picker's clock follows the device's 12 or 24-hour setting. */
  public TimePickerBuilder applyClockFormat() {
    systemClockFormat = true;
    return this;
  }

  public TimePickerBuilder setHour(int hour) {
    this.hour = hour;
    return this;
  }

  public TimePickerBuilder setMinute(int minute) {
    this.minute = minute;
    return this;
  }

  boolean is24Hour(Context context) {
    return systemClockFormat && DateFormat.is24HourFormat(context);
  }
}
