package unnamed;

import java.time.Period;
import java.util.function.Consumer;

/**
 * Copies the COVID stabilization period flag (days, a Long) into
 * CovidConfirmedCasesFeature.thresholdOffset, which stabilityFor adds to a range's end.
 */
final class FeatureListener implements Consumer {
    private final CovidConfirmedCasesFeature feature;

    FeatureListener(CovidConfirmedCasesFeature feature) {
        this.feature = feature;
    }

    @Override
    public final void accept(Object days) {
        this.feature.thresholdOffset = Period.ofDays(((Long) days).intValue());
    }
}
