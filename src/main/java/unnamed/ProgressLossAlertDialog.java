/*
 * A thin front over ProgressLossAlertDialogArgsBuilder. builder() gives a Builder that wraps a
 * fresh args builder, and each setter forwards its value unchanged and returns the same Builder.
 * build() returns whatever the wrapped builder builds.
 */
package unnamed;

import android.app.Activity;

/**
 * The progress-loss dialog's arguments under the name the check-in controller uses, with a builder
 * whose setters chain; build() gives the ProgressLossAlertDialogArgs that make the dialog.
 */
public final class ProgressLossAlertDialog {
    /**
     * Private, so the class serves only to hold builder() and Builder.
     */
    private ProgressLossAlertDialog() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Each Builder gets its own args builder when it is created, so separate builder() calls
         * never share settings. Repeated build() calls all go to this same wrapped builder.
         */
        private final ProgressLossAlertDialogArgsBuilder args = ProgressLossAlertDialogArgs.builder();

        public Builder setActivity(Activity activity) {
            args.setActivity(activity);
            return this;
        }

        public Builder setDialogTitle(int dialogTitle) {
            args.setDialogTitle(dialogTitle);
            return this;
        }

        public Builder setDialogMessage(int dialogMessage) {
            args.setDialogMessage(dialogMessage);
            return this;
        }

        public Builder setPositiveMessage(int positiveMessage) {
            args.setPositiveMessage(positiveMessage);
            return this;
        }

        public Builder setNegativeMessage(int negativeMessage) {
            args.setNegativeMessage(negativeMessage);
            return this;
        }

        public ProgressLossAlertDialogArgs build() {
            return args.build();
        }
    }
}
