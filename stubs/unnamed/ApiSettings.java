package unnamed;

/**
 * Stand-in for Play services' API client settings. There is one: DEFAULT.
 */
public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();

    private ApiSettings() {
    }
}
