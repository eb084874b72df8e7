package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResult;

/**
 * A {@link Scorer} that assigns zero risk to responses with a negative test result, or with no test
 * received when {@code history.hasHadCovid19} is set, and otherwise defers to {@link RiskModel}.
 */
public final class RiskPredictor implements Scorer {

    private final RiskModel model = new RiskModel();

    @Override
    public double score(
            IntakeSurveyResponseEntity info, CheckInSurveyResponseEvent responses, ScoreHistory history) {
        // Only these two cases return exactly 0.0; every other test result, including
        // DID_NOT_RECEIVE without prior infection, gets the model's probability.
        return responses.covid19CurrentInfectionTest == CheckInSurveyResponseEventEntity$TestResult.NEGATIVE
                || (responses.covid19CurrentInfectionTest
                                == CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE
                        && history.hasHadCovid19)
                ? 0.0
                : model.score(info, responses, history);
    }
}
