/*
 * Collects the three version codes as boxed Longs, where null means not yet set, and build() turns
 * them into an AppVersionState once all three are present. currentAppVersionCode has no setter and
 * is assigned directly.
 */
package unnamed;

public final class AppVersionStateBuilder {
    public Long currentAppVersionCode;
    private Long minRecommendedAppVersionCode;
    private Long minRequiredAppVersionCode;

    /**
     * Names of unset codes are appended in field order. With only currentAppVersionCode set, the
     * exception reads Missing required properties: minRecommendedAppVersionCode
     * minRequiredAppVersionCode. Unboxing happens only after the check passes, so it never meets a
     * null.
     */
    public final AppVersionState build() {
        String str = "";
        if (this.currentAppVersionCode == null) {
            str = str.concat(" currentAppVersionCode");
        }
        if (this.minRecommendedAppVersionCode == null) {
            str = String.valueOf(str).concat(" minRecommendedAppVersionCode");
        }
        if (this.minRequiredAppVersionCode == null) {
            str = String.valueOf(str).concat(" minRequiredAppVersionCode");
        }
        if (str.isEmpty()) {
            return new AppVersionState(
                    this.currentAppVersionCode.longValue(),
                    this.minRecommendedAppVersionCode.longValue(),
                    this.minRequiredAppVersionCode.longValue());
        }
        String valueOf = String.valueOf(str);
        throw new IllegalStateException(
                valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    public final void setMinRecommendedAppVersionCode(long j) {
        this.minRecommendedAppVersionCode = j;
    }

    public final void setMinRequiredAppVersionCode(long j) {
        this.minRequiredAppVersionCode = j;
    }
}
