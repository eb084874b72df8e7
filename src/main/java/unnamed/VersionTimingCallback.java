/*
 * Second stage of AppVersionProvider.getVersionFuture. Once the required-version step yields its
 * builder, it chains the stored recommended-version future through SuccessTimerFunction, or
 * through FailureTimerFunction on any Throwable, and returns the built result. Both steps run on
 * the provider's executor and write into the same timer that the first stage filled.
 */
package unnamed;

final class VersionTimingCallback implements AsyncFunction {
    private final AppVersionProvider utils;
    private final ListenableFuture future;
    private final AppVersionInfoBuilder timer;

    public VersionTimingCallback(AppVersionProvider utils, ListenableFuture future, AppVersionInfoBuilder timer) {
        this.utils = utils;
        this.future = future;
        this.timer = timer;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        AppVersionProvider utils = this.utils;
        ListenableFuture future = this.future;
        AppVersionInfoBuilder timer = this.timer;
        AppVersionInfoBuilder timer2 = (AppVersionInfoBuilder) input;
        return Futures.f(Futures.g(FluentFuture.q(future), new SuccessTimerFunction(timer), utils.executor), Throwable.class, new FailureTimerFunction(timer), utils.executor);
    }
}
