/*
 * Holds three app version codes as a plain value with public mutable fields. The fields can be set
 * one by one after the no-argument constructor or all at once through the three-argument one.
 * equals, hashCode and toString all read the same three fields, so two instances with equal codes
 * compare equal and hash alike.
 */
package unnamed;

/** Object holding the current, minimum recommended and minimum required app version codes. */
public final class AppVersionState {

    public long currentAppVersionCode;
    public long minRecommendedAppVersionCode;
    public long minRequiredAppVersionCode;

    public AppVersionState() {}

    /**
     * Equal only to another AppVersionState whose three codes all match; null or any other type
     * gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AppVersionState) {
            AppVersionState appVersionState = (AppVersionState) obj;
            return this.currentAppVersionCode == appVersionState.currentAppVersionCode
                    && this.minRecommendedAppVersionCode == appVersionState.minRecommendedAppVersionCode
                    && this.minRequiredAppVersionCode == appVersionState.minRequiredAppVersionCode;
        }
        return false;
    }

    @Override
    public final String toString() {
        long j = this.currentAppVersionCode;
        long j2 = this.minRecommendedAppVersionCode;
        long j3 = this.minRequiredAppVersionCode;
        return new StringBuilder(158)
                .append("AppVersionState{currentAppVersionCode=")
                .append(j)
                .append(", minRecommendedAppVersionCode=")
                .append(j2)
                .append(", minRequiredAppVersionCode=")
                .append(j3)
                .append("}")
                .toString();
    }

    /**
     * Each long is folded to an int by xoring its high and low halves (1L << 32 folds to 1), and
     * the three results are mixed with the multiplier 1000003. Changing a field while the object
     * sits in a hash set breaks lookups.
     */
    @Override
    public final int hashCode() {
        long j = this.currentAppVersionCode;
        long j2 = this.minRecommendedAppVersionCode;
        long j3 = this.minRequiredAppVersionCode;
        return (((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ ((int) (j3 ^ (j3 >>> 32))));
    }

    public AppVersionState(long j, long j2, long j3) {
        this.currentAppVersionCode = j;
        this.minRecommendedAppVersionCode = j2;
        this.minRequiredAppVersionCode = j3;
    }
}
