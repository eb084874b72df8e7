/*
 * Success step for the required-version flag: stores the flag value in the shared builder and
 * returns that builder for the next stage.
 */
package unnamed;

import java.util.function.Function;

final class ElapsedTimeSetter implements Function {
    private final AppVersionInfoBuilder timer;

    public ElapsedTimeSetter(AppVersionInfoBuilder timer) {
        this.timer = timer;
    }

    @Override
    public final Object apply(Object input) {
        AppVersionInfoBuilder timer = this.timer;
        timer.setMinRequiredAppVersionCode((Long) input);
        return timer;
    }
}
