package unnamed;

import java.util.function.Function;

/**
 * Failure step for the recommended-version flag: records 0 as the minimum recommended version code
 * and returns timer.build(), which ends the chain started in AppVersionProvider.
 */
final class FailureTimerFunction implements Function {
    private final AppVersionInfoBuilder timer;

    public FailureTimerFunction(AppVersionInfoBuilder timer) {
        this.timer = timer;
    }

    @Override
    public final Object apply(Object obj) {
        AppVersionInfoBuilder timer = this.timer;
        Throwable throwable = (Throwable) obj;
        timer.setMinRecommendedAppVersionCode(0L);
        return timer.build();
    }
}
