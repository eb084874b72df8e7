package unnamed;

import android.app.Activity;

/**
 * Builds the arguments of a dialog notifying the user about losing progress. After constructing
 * this builder, use the {@linkplain #setDialogMessage(int) "set"} methods to set all options, and
 * finally call {@link #build()} to create the arguments.
 */
public final class ProgressLossAlertDialogArgsBuilder {

  /**
   * Boxed so that null means "not set yet". A resource id of 0 still counts as set.
   */
  private Activity activity;
  private Integer dialogMessage;
  private Integer dialogTitle;
  private Integer positiveMessage;
  private Integer negativeMessage;

  public ProgressLossAlertDialogArgs build() {
    // Collects every missing name so one exception lists them all. With only the activity set, the
    // message ends " dialogTitle dialogMessage positiveMessage negativeMessage".
    StringBuilder missing = new StringBuilder();
    if (activity == null) {
      missing.append(" activity");
    }
    if (dialogTitle == null) {
      missing.append(" dialogTitle");
    }
    if (dialogMessage == null) {
      missing.append(" dialogMessage");
    }
    if (positiveMessage == null) {
      missing.append(" positiveMessage");
    }
    if (negativeMessage == null) {
      missing.append(" negativeMessage");
    }
    if (!missing.toString().isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new ProgressLossAlertDialogArgs(
        activity, dialogTitle, dialogMessage, positiveMessage, negativeMessage);
  }

  // The setters again, under the names of another version of the callers.
  public void setContext(Activity activity) {
    setActivity(activity);
  }

  public void setTitle(int dialogTitle) {
    setDialogTitle(dialogTitle);
  }

  public void setMessage(int dialogMessage) {
    setDialogMessage(dialogMessage);
  }

  public void setPositiveButton(int positiveMessage) {
    setPositiveMessage(positiveMessage);
  }

  public void setNegativeButton(int negativeMessage) {
    setNegativeMessage(negativeMessage);
  }

  /** Sets the {@link Activity} to display the dialog in. */
  public void setActivity(Activity activity) {
    // A null activity is rejected here instead of at build().
    if (activity == null) {
      throw new NullPointerException("Null activity");
    }
    this.activity = activity;
  }

  /** Sets the message to display in the dialog. */
  public void setDialogMessage(int dialogMessage) {
    // Each setter may be called again; the last value wins.
    this.dialogMessage = dialogMessage;
  }

  /** Sets the title to display in the dialog. */
  public void setDialogTitle(int dialogTitle) {
    this.dialogTitle = dialogTitle;
  }

  /** Sets the message to display in the dialog's negative action button. */
  public void setNegativeMessage(int dismissMessage) {
    this.negativeMessage = dismissMessage;
  }

  /** Sets the message to display in the dialog's positive action button. */
  public void setPositiveMessage(int positiveMessage) {
    this.positiveMessage = positiveMessage;
  }
}
