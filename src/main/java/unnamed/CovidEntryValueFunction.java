package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * A day's merged window as the COVID feature's one Float value: its extractor applied to the
 * window's record of the feature's signal type (SignalRecord.DEFAULT when the window has records
 * but none of that type); a window without records gives the feature's default.
 */
final class CovidEntryValueFunction implements Function {
    private final CovidConfirmedCasesFeature feature;

    CovidEntryValueFunction(CovidConfirmedCasesFeature feature) {
        this.feature = feature;
    }

    @Override
    public final Object apply(Object entry) {
        Map window = (Map) ((Map.Entry) entry).getValue();
        if (window.isEmpty()) {
            return CovidConfirmedCasesFeature.defaultSignal;
        }
        IliSignalType type = CovidConfirmedCasesFeature.COVID_FEATURE_NAME_TO_SIGNAL_CASE.get(feature.featureName);
        Function extractor = CovidConfirmedCasesFeature.COVID_FEATURE_NAME_TO_VALUE_EXTRACTOR.get(feature.featureName);
        return ImmutableList.of(((Double) extractor.apply(window.getOrDefault(type, SignalRecord.DEFAULT))).floatValue());
    }
}
