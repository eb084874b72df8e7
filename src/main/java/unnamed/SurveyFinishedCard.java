/*
 * A closing carousel card showing an illustration, a title, a subtitle and one button, whose click
 * sends a "survey_finished_card" result to the group controller. newBuilder supplies defaults to
 * SurveyFinishedCardBuilder, which checks every property before calling the constructor. equals,
 * hashCode and toString are value-based over all seven configuration fields.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class SurveyFinishedCard extends CarouselItem2 {
  /**
   * This field is public so that SurveyFinishedClickListener can call initialize on it.
   */
  public CarouselController groupController;
  private boolean shouldShowBackButton;
  private int illustrationResourceId;
  private int titleResourceId;
  private int subtitleResourceId;
  private int dismissButtonTextId;
  private boolean showProgressIndicatorOnClose;

  public SurveyFinishedCard() {}

  public static SurveyFinishedCardBuilder newBuilder() {
    SurveyFinishedCardBuilder builder = new SurveyFinishedCardBuilder();
    // The defaults are: progress shown on close, the finished illustration and button text, and no
    // back button. The controller, title and subtitle are left for the caller.
    builder.setShowProgressIndicatorOnClose(true);
    builder.setIllustrationResourceId(R.drawable.carousel_survey_finished);
    builder.setDismissButtonTextId(R.string.carousel_survey_finished_card_button_text);
    // Set through the public field; setBackEnabled writes the same field.
    builder.shouldShowBackButton = false;
    return builder;
  }

  @Override
  public final void bindItem(View itemView, CarouselItemAdapter adapter, ViewHolder callback) {
    // Unlike SingleDropdownQuestionItem, this does not call super.bindItem, so CarouselItem2's
    // back-button setup does not run here.
    MaterialCardView card = itemView.findViewById(R.id.carousel_card);
    ViewGroup parent = itemView.findViewById(R.id.carousel_parent);
    // Outside taps reach the controller's listener. The title and subtitle ids below must be real
    // string ids, since this card has no -1 hiding. The submit button gets a fresh
    // SurveyFinishedClickListener holding this bind's callback.
    attachOutsideTouch(card, parent, groupController);
    ((TextView) itemView.findViewById(R.id.carousel_button_item_title)).setText(titleResourceId);
    ((TextView) itemView.findViewById(R.id.carousel_button_item_subtitle)).setText(subtitleResourceId);
    ((ImageView) itemView.findViewById(R.id.carousel_button_item_illustration)).setImageResource(illustrationResourceId);
    ((MaterialButton) itemView.findViewById(R.id.carousel_submit_button)).setText(dismissButtonTextId);
    ((MaterialButton) itemView.findViewById(R.id.carousel_submit_button))
        .setOnClickListener(new SurveyFinishedClickListener(this, callback));
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SurveyFinishedCard) {
      SurveyFinishedCard that = (SurveyFinishedCard) o;
      // Must stay consistent with hashCode: both cover the same seven fields.
      return this.groupController.equals(that.groupController)
          && this.shouldShowBackButton == that.shouldShowBackButton
          && this.illustrationResourceId == that.illustrationResourceId
          && this.titleResourceId == that.titleResourceId
          && this.subtitleResourceId == that.subtitleResourceId
          && this.dismissButtonTextId == that.dismissButtonTextId
          && this.showProgressIndicatorOnClose == that.showProgressIndicatorOnClose;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A multiply-and-XOR chain by 1000003. Booleans give 1231 when true and 1237 when false; for
    // example, showProgressIndicatorOnClose true XORs in 1231 last.
    return ((((((this.groupController.hashCode() ^ 1000003) * 1000003
        ^ (true != this.shouldShowBackButton ? 1237 : 1231)) * 1000003
        ^ this.illustrationResourceId) * 1000003 ^ this.titleResourceId) * 1000003
        ^ this.subtitleResourceId) * 1000003 ^ this.dismissButtonTextId) * 1000003
        ^ (true == this.showProgressIndicatorOnClose ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    CarouselController controller = this.groupController;
    boolean showBack = this.shouldShowBackButton;
    int illustrationId = this.illustrationResourceId;
    int titleId = this.titleResourceId;
    int subtitleId = this.subtitleResourceId;
    int dismissTextId = this.dismissButtonTextId;
    boolean showProgress = this.showProgressIndicatorOnClose;
    // 230 plus the length of the controller string is only a starting capacity.
    StringBuilder sb = new StringBuilder(String.valueOf(controller).length() + 230);
    sb.append("SurveyFinishedCard{groupController=").append(controller).append(", shouldShowBackButton=").append(showBack)
        .append(", illustrationResourceId=").append(illustrationId).append(", titleResourceId=").append(titleId)
        .append(", subtitleResourceId=").append(subtitleId).append(", dismissButtonTextId=").append(dismissTextId)
        .append(", showProgressIndicatorOnClose=").append(showProgress).append("}");
    return sb.toString();
  }

  /**
   * Stores the values unchecked; the builder is the path that rejects unset ones.
   */
  public SurveyFinishedCard(CarouselController groupController, boolean shouldShowBackButton,
                            int illustrationResourceId, int titleResourceId, int subtitleResourceId,
                            int dismissButtonTextId, boolean showProgressIndicatorOnClose) {
    this.groupController = groupController;
    this.shouldShowBackButton = shouldShowBackButton;
    this.illustrationResourceId = illustrationResourceId;
    this.titleResourceId = titleResourceId;
    this.subtitleResourceId = subtitleResourceId;
    this.dismissButtonTextId = dismissButtonTextId;
    this.showProgressIndicatorOnClose = showProgressIndicatorOnClose;
  }

  @Override
  public final int getItemType() {
    // The item type is this card's layout id.
    return R.layout.carousel_survey_finished_item;
  }

  @Override
  public final CarouselController getGroupController() {
    return this.groupController;
  }

  @Override
  public final boolean shouldShowBackButton() {
    return this.shouldShowBackButton;
  }
}
