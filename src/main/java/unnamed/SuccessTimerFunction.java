package unnamed;

final class SuccessTimerFunction implements hit {
    private final AppVersionInfoBuilder timer;

    public SuccessTimerFunction(AppVersionInfoBuilder timer) {
        this.timer = timer;
    }

    @Override
    public final Object a(Object obj) {
        AppVersionInfoBuilder timer = this.timer;
        // Final step on success. It sets the recommended code and returns the built value.
        timer.setMinRecommendedAppVersionCode((Long) obj);
        return timer.build();
    }
}
