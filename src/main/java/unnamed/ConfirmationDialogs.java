package unnamed;

/** Makes the builders of confirmation dialogs. */
public final class ConfirmationDialogs {
    private ConfirmationDialogs() {}

    public static ConfirmationDialogBuilder builder() {
        return new ConfirmationDialogBuilder();
    }
}
