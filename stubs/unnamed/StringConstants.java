package unnamed;

/**
 * Stand-in for the auth library's account feature names: on this machine a feature is named by
 * its key, as the AccountManager's authenticators declare it.
 */
public final class StringConstants {

    private StringConstants() {
    }

    public static String get(String key) {
        return key;
    }
}
