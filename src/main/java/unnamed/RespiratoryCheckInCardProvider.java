/*
 * Supplies the check-in cards: one Card per stored check-in response, counted and loaded through
 * the survey DAO. Each response is converted by a CheckInCardMapper. The mapper reads this
 * provider's context and reportableSeverities. Selecting a card creates a
 * CheckInSurveyDetailFragment keyed by the card id.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity.SymptomSeverity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;


public final class RespiratoryCheckInCardProvider implements CardProvider {
  private final CheckInSurveyDao surveyDao;

  public final Context context;

  @Override
  public int countCards() {
    return surveyDao.getCount();
  }

  /**
   * Only these severities put a symptom's name into a card subtitle.
   */
  public static final ImmutableSet<SymptomSeverity> reportableSeverities =
          ImmutableSet.of(SymptomSeverity.MILD,
          SymptomSeverity.MODERATE,
          SymptomSeverity.SEVERE);

  public RespiratoryCheckInCardProvider(RespiratoryStudyDatabase database, Context context) {
    surveyDao = database.setupResponseDao();
    this.context = context;
  }

  @Override
  public ImmutableList<Card> loadCards() {
    // Each call builds a new list, in the order getResponses returns.
    return ImmutableList.copyOf(surveyDao.getResponses().stream().map(new CheckInCardMapper(this)).iterator());
  }

  @Override
  public Fragment createFragment(long cardId) {
    Fragment fragment = new CheckInSurveyDetailFragment();
    Bundle bundle = new Bundle();
    // The fragment requires this argument key and throws without it.
    bundle.putLong(CheckInSurveyDetailFragment.INSTANCE_STATE_CHECK_IN_SURVEY_ENTITY_ID, cardId);
    fragment.y(bundle);
    return fragment;
  }

  @Override
  public String getTypeKey() {
    return "respiratory_study";
  }
}
