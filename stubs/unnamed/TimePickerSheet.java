package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Material's MaterialTimePicker: a dialog fragment with a time picker that opens at
 * the builder's hour and minute. When the person confirms a time, getHour and getMinute give it
 * and each confirm listener is told, with the confirm button as its view.
 */
public class TimePickerSheet extends ck {
  private TimePickerBuilder builder;
  private final List<View.OnClickListener> confirmListeners = new ArrayList<>();
  private int hour;
  private int minute;

  public static TimePickerSheet create(TimePickerBuilder builder) {
    TimePickerSheet sheet = new TimePickerSheet();
    sheet.builder = builder;
    sheet.hour = builder.hour;
    sheet.minute = builder.minute;
    return sheet;
  }

  public void addOnConfirmListener(View.OnClickListener listener) {
    confirmListeners.add(listener);
  }

  public int getHour() {
    return hour;
  }

  public int getMinute() {
    return minute;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    TimePickerDialog dialog = new TimePickerDialog(getContext(), (picker, pickedHour, pickedMinute) -> {
      confirm(pickedHour, pickedMinute);
    }, hour, minute, builder.is24Hour(getContext()));
    if (builder.titleRes != 0) {
      dialog.setTitle(builder.titleRes);
    }
    return dialog;
  }

  private void confirm(int pickedHour, int pickedMinute) {
    hour = pickedHour;
    minute = pickedMinute;
    View button = ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE);
    for (View.OnClickListener listener : new ArrayList<>(confirmListeners)) {
      listener.onClick(button);
    }
  }
}
