/*
 * Fetches the score-type-to-scorer map from the app component and checks that it has one entry per
 * ScoreType. It then steps the FLU_NEAR_YOU scorer through a series of check-in responses, each
 * adding one symptom or test result, and checks the 0/1 score after each change. checkIn builds
 * the starting response by reflection, so newly added symptom or test fields are covered without
 * editing the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResult;

import java.lang.reflect.Field;
import java.util.Map;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The symptom scorers the app's component maps to the score types. */
@RunWith(RobolectricTestRunner.class)
public class SymptomScorersTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  /** A check-in without symptoms or tests. */
  private static CheckInSurveyResponseEvent checkIn() throws IllegalAccessException {
    CheckInSurveyResponseEvent response = new CheckInSurveyResponseEvent();
    for (Field field : CheckInSurveyResponseEvent.class.getFields()) {
      if (field.getType() == CheckInSurveyResponseEventEntity$SymptomSeverity.class) {
        field.set(response, CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
      } else if (field.getType() == CheckInSurveyResponseEventEntity$TestResult.class) {
        field.set(response, CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE);
      }
    }
    return response;
  }

  @Test
  public void fluNearYouScoreNeedsFeverWithCoughUnlessAnInfluenzaTestIsNegative() throws Exception {
    DunlinAppComponent component = (DunlinAppComponent)
        ((ComponentProvider) RuntimeEnvironment.getApplication()).getGeneratedComponent();
    Map scorers = (Map) component.scorersProvider.get();
    // One scorer per score type: the map's size must equal the number of ScoreType values.
    assertEquals(ScoreType.values().length, scorers.size());
    Scorer fluNearYou = (Scorer) scorers.get(ScoreType.FLU_NEAR_YOU);
    CheckInSurveyResponseEvent response = checkIn();
    response.feverSeverity = CheckInSurveyResponseEventEntity$SymptomSeverity.MILD;
    // One history object is shared by all four calls.
    ScoreHistory history = new ScoreHistory();

    // Fever alone scores 0.
    assertEquals(0.0, fluNearYou.score(null, response, history), 0.0);
    response.coughSeverity = CheckInSurveyResponseEventEntity$SymptomSeverity.SEVERE;
    // Fever with cough scores 1.
    assertEquals(1.0, fluNearYou.score(null, response, history), 0.0);
    response.influenzaATestResult = CheckInSurveyResponseEventEntity$TestResult.NEGATIVE;
    // A negative influenza A result brings the score back to 0 even with both symptoms.
    assertEquals(0.0, fluNearYou.score(null, response, history), 0.0);
    // A positive B test overrides the negative A test.
    response.influenzaBTestResult = CheckInSurveyResponseEventEntity$TestResult.POSITIVE;
    assertEquals(1.0, fluNearYou.score(null, response, history), 0.0);
  }
}
