package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Arguments of a dialog notifying the user about losing progress. Code creates instances through
 * {@link #builder()}.
 */
public final class ProgressLossAlertDialogArgs {
  private Activity activity;
  private int dialogTitle;
  private int dialogMessage;
  private int positiveMessage;
  private int negativeMessage;

  public ProgressLossAlertDialogArgs() {}

  /**
   * Constructs a builder for this class which requires calling all of the {@link
   * ProgressLossAlertDialogArgsBuilder setters}.
   */
  public static ProgressLossAlertDialogArgsBuilder builder() {
    return new ProgressLossAlertDialogArgsBuilder();
  }

  public static ProgressLossAlertDialogArgsBuilder newBuilder() {
    return builder();
  }

  /**
   * Returns the dialog. The positive action only dismisses it, the negative action dismisses it
   * and runs the callback.
   */
  public MessageDialog createDialog(ProgressLossCallback callback) {
    // activity must be non-null here. build() guarantees that for instances made through the
    // builder.
    LayoutInflater inflater = activity.getLayoutInflater();
    // A null root means the view is not attached here; the dialog takes it as content.
    View view = inflater.inflate(2131558607, /* root= */ null);
    gwz builder = new gwz(activity);
    builder.l(view);
    // The dialog is built before the buttons are wired because both listeners need the instance.
    MessageDialog dialog = builder.b();

    TextView title = view.findViewById(R.id.dialogTitle);
    title.setText(dialogTitle);
    TextView message = view.findViewById(R.id.dialogMessage);
    message.setText(dialogMessage);

    MaterialButton confirmAction = view.findViewById(R.id.dialogPositiveAction);
    confirmAction.setText(positiveMessage);
    confirmAction.setOnClickListener(new DismissOnClickListener(dialog));

    MaterialButton dismissAction = view.findViewById(R.id.dialogNegativeAction);
    dismissAction.setText(negativeMessage);
    dismissAction.setOnClickListener(new DismissAndRunClickListener(dialog, callback));

    return dialog;
  }

  /** The dialog, as {@link #createDialog} makes it, under the name the setup group calls. */
  public MessageDialog withCallback(ProgressLossCallback callback) {
    return createDialog(callback);
  }

  /** The dialog, as {@link #createDialog} makes it. */
  public MessageDialog withListener(ProgressLossCallback callback) {
    return createDialog(callback);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ProgressLossAlertDialogArgs) {
      ProgressLossAlertDialogArgs that = (ProgressLossAlertDialogArgs) obj;
      // Activities are compared with equals and resource ids by value, the same fields hashCode
      // mixes.
      if (this.activity.equals(that.activity)
          && this.dialogTitle == that.dialogTitle
          && this.dialogMessage == that.dialogMessage
          && this.positiveMessage == that.positiveMessage
          && this.negativeMessage == that.negativeMessage) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in a fixed order: multiply by 1000003, then XOR. Overflow wraps
    // silently. Equal instances hash equally.
    int h = 1;
    h *= 1000003;
    h ^= activity.hashCode();
    h *= 1000003;
    h ^= dialogTitle;
    h *= 1000003;
    h ^= dialogMessage;
    h *= 1000003;
    h ^= positiveMessage;
    h *= 1000003;
    h ^= negativeMessage;
    return h;
  }

  @Override
  public String toString() {
    return "ProgressLossAlertDialogBuilder{"
        + "activity=" + activity + ", "
        + "dialogTitle=" + dialogTitle + ", "
        + "dialogMessage=" + dialogMessage + ", "
        + "positiveMessage=" + positiveMessage + ", "
        + "negativeMessage=" + negativeMessage
        + "}";
  }

  public ProgressLossAlertDialogArgs(
      Activity activity, int dialogTitle, int dialogMessage, int positiveMessage, int negativeMessage) {
    this.activity = activity;
    this.dialogTitle = dialogTitle;
    this.dialogMessage = dialogMessage;
    this.positiveMessage = positiveMessage;
    this.negativeMessage = negativeMessage;
  }

}
