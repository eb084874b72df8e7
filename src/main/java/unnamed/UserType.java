package unnamed;

/**
 * Who the person taking part is, as far as the study's documents go: each audience reads its own
 * consent form.
 */
public enum UserType {
    PUBLIC,
    TRUSTED_TESTER,
    GOOGLER
}
