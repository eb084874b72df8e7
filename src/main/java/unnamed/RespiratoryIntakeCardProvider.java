/*
 * Supplies at most one card, for the intake survey. The stored intake response yields a card only
 * when it exists and its intakeFinished flag is set. countCards and loadCards apply the same test,
 * so they agree as long as the data doesn't change between calls. createFragment ignores the card
 * id and opens IntakeSurveyFragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.util.Optional;

public final class RespiratoryIntakeCardProvider implements CardProvider {
  private final Context context;
  private final IntakeSurveyDao intakeSurveyDao;

  public RespiratoryIntakeCardProvider(RespiratoryStudyDatabase database, Context context) {
    intakeSurveyDao = database.intakeSurveyDao();
    this.context = context;
  }
  @Override
  public int countCards() {
    // Gives 1 for a finished response and 0 when the response is absent or unfinished.
    Optional<IntakeSurvey> intakeResponse = intakeSurveyDao.findResponse();
    return intakeResponse.isPresent() &&
            intakeResponse.get().intakeFinished
           ? 1 : 0;

  }

  @Override
  public ImmutableList<Card> loadCards() {
    Optional<IntakeSurvey> intakeResponse = intakeSurveyDao.findResponse();
    if (intakeResponse.isPresent() && intakeResponse.get().intakeFinished) {
      IntakeSurvey intakeSurvey = intakeResponse.get();
      CardBuilder builder = CardFactory.create();
      builder.setTitle(context.getString(R.string.respiratory_card_title));
      builder.setDescription(context.getString(R.string.respiratory_intake_card_description));
      builder.setType(CardType.RESPIRATORY_INTAKE_SURVEY);
      // The card id comes from the intake entity, but createFragment does not use it.
      builder.setId(intakeSurvey.entityId);
      builder.setTimestamp(intakeSurvey.timestamp);
      return ImmutableList.of(builder.build());
    }
    return ImmutableList.of();
  }

  @Override
  public Fragment createFragment(long cardId) {
    Fragment fragment = new IntakeSurveyFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("edit_mode", false);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public String getTypeKey() {
    // Same key as the check-in provider, so both card kinds share one type key.
    return "respiratory_study";
  }
}
