/*
 * Failure step for the required-version flag in AppVersionProvider.getVersionFuture: whatever the
 * Throwable, it records 0 as the minimum required version code and passes the same builder on.
 */
package unnamed;

import java.util.function.Function;

final class ElapsedTimeResetter implements Function {
    private final AppVersionInfoBuilder timer;

    @Override
    public final Object apply(Object input) {
        AppVersionInfoBuilder timer = this.timer;
        Throwable throwable = (Throwable) input;
        timer.setMinRequiredAppVersionCode(0L);
        return timer;
    }

    public ElapsedTimeResetter(AppVersionInfoBuilder timer) {
        this.timer = timer;
    }
}
