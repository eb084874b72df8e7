package unnamed;

import android.os.Bundle;

import java.util.Optional;

/**
 * The detail fragment factory of each survey type that the survey detail page shows: check-in
 * responses by their entity id, and the one intake response (read-only).
 */
public final class SurveyFragmentRegistry {
    private final ImmutableMap<SurveyDataVizType, SurveyFragmentFactory> factories;

    public SurveyFragmentRegistry() {
        this.factories = ImmutableMap.of(
                SurveyDataVizType.CHECK_IN, SurveyFragmentRegistry::checkInDetail,
                SurveyDataVizType.INTAKE, entityId -> new IntakeSurveyDetailFragment());
    }

    public Optional<SurveyFragmentFactory> getFactory(SurveyDataVizType type) {
        return Optional.ofNullable(factories.get(type));
    }

    private static CheckInSurveyDetailFragment checkInDetail(long entityId) {
        CheckInSurveyDetailFragment fragment = new CheckInSurveyDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(CheckInSurveyDetailFragment.INSTANCE_STATE_CHECK_IN_SURVEY_ENTITY_ID, entityId);
        fragment.setArguments(arguments);
        return fragment;
    }
}
