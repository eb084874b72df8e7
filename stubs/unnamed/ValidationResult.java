package unnamed;

/**
 * Stand-in for the Room runtime's schema check result: whether the tables match, and what
 * differs when they don't.
 */
public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
