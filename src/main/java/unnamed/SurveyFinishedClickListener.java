/*
 * Submit-button handler of the finished card. It sends a Bundle whose question key is
 * "survey_finished_card", with no response, to the group controller together with the card's
 * adapter position.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class SurveyFinishedClickListener implements View.OnClickListener {
  private final SurveyFinishedCard card;
  private final ViewHolder callback;

  @Override
  public final void onClick(View v) {
    SurveyFinishedCard card = this.card;
    ViewHolder callback = this.callback;
    Bundle result = new Bundle();
    result.putString("question", "survey_finished_card");
    card.groupController.initialize(result, callback.getPosition());
  }

  public SurveyFinishedClickListener(SurveyFinishedCard card, ViewHolder callback) {
    this.card = card;
    this.callback = callback;
  }
}
