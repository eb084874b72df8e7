package unnamed;

/**
 * Builds the AppVersionState that the notification requirements compare against: the installed
 * version code and the minimum required and recommended codes from the flags.
 */
public final class AppVersionInfoBuilder {
    public long currentAppVersionCode;
    private long minRequiredAppVersionCode;
    private long minRecommendedAppVersionCode;

    public final void setMinRequiredAppVersionCode(long code) {
        this.minRequiredAppVersionCode = code;
    }

    public final void setMinRecommendedAppVersionCode(long code) {
        this.minRecommendedAppVersionCode = code;
    }

    public final AppVersionState build() {
        return new AppVersionState(currentAppVersionCode, minRecommendedAppVersionCode, minRequiredAppVersionCode);
    }
}
