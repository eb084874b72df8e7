/*
 * Success step for the recommended-version flag: stores the flag's value as the minimum
 * recommended version code and returns timer.build(), the chain's final value.
 */
package unnamed;

import java.util.function.Function;

final class SuccessTimerFunction implements Function {
    private final AppVersionInfoBuilder timer;

    public SuccessTimerFunction(AppVersionInfoBuilder timer) {
        this.timer = timer;
    }

    @Override
    public final Object apply(Object obj) {
        AppVersionInfoBuilder timer = this.timer;
        timer.setMinRecommendedAppVersionCode((Long) obj);
        return timer.build();
    }
}
