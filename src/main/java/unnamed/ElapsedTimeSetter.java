package unnamed;

final class ElapsedTimeSetter implements hit {
    private final AppVersionInfoBuilder timer;

    public ElapsedTimeSetter(AppVersionInfoBuilder timer) {
        this.timer = timer;
    }

    @Override
    public final Object a(Object input) {
        AppVersionInfoBuilder timer = this.timer;
        // The input must be a Long. The builder is returned so that the next step receives it.
        timer.setMinRequiredAppVersionCode((Long) input);
        return timer;
    }
}
