/*
 * Renders a card listing several questions, each answered by picking one chip from a shared
 * string-array resource. bindItem builds a fresh ChipSelectAdapter over selectedResponses, which
 * serves as the list of question strings. It seeds the adapter with any answers saved in responses
 * and wires scroll-arrow listeners plus a SubmitClickListener2. On submit that listener hands the
 * answers to the group controller and snapshots them back into responses, so the next bind
 * restores them. builder() supplies a ChipSelectItemBuilder with the back button on by default.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import android.support.v7.widget.LinearLayoutManager;

public final class ChipSelectResponseQuestionCarouselItem extends CarouselItem2 {
  public final CarouselController groupController;
  private final boolean shouldShowBackButton;
  private final int titleResourceId;
  public final ImmutableList selectedResponses;
  private final int possibleAnswersArrayResourceId;
  public final String questionKeyValue;
  /**
   * Starts as hqy.a and is replaced by SubmitClickListener2 after each submit. It is not part of
   * equals, hashCode or toString.
   */
  ImmutableMap responses;

  public ChipSelectResponseQuestionCarouselItem() {
    // Always throws a NullPointerException, so instances come only from the full constructor,
    // normally through ChipSelectItemBuilder.build().
    throw null;
  }

  public ChipSelectResponseQuestionCarouselItem(CarouselController groupController, boolean shouldShowBackButton, int titleResourceId, ImmutableList selectedResponses, int possibleAnswersArrayResourceId, String questionKeyValue) {
    this.responses = hqy.a;
    this.groupController = groupController;
    this.shouldShowBackButton = shouldShowBackButton;
    this.titleResourceId = titleResourceId;
    this.selectedResponses = selectedResponses;
    this.possibleAnswersArrayResourceId = possibleAnswersArrayResourceId;
    this.questionKeyValue = questionKeyValue;
  }

  public static ChipSelectItemBuilder builder() {
    ChipSelectItemBuilder csb = new ChipSelectItemBuilder();
    csb.shouldShowBackButton = true;
    return csb;
  }

  @Override
  public void bindItem(View v, CarouselItemAdapter adapter, ViewHolder viewHolder) {
    super.bindItem(v, adapter, viewHolder);

    MaterialCardView materialCardView = (MaterialCardView) v.findViewById(2131361964);
    attachOutsideTouch(
        materialCardView, (ViewGroup) v.findViewById(2131362007), groupController);

    ((TextView) v.findViewById(2131362670)).setText(titleResourceId);

    RecyclerView questionsRecyclerView = (RecyclerView) v.findViewById(2131361985);
    questionsRecyclerView.setNestedScrollingEnabled(false);
    v.getContext();
    questionsRecyclerView.f(new LinearLayoutManager(1));

    MaterialButton submitButton = (MaterialButton) v.findViewById(2131362315);
    String[] possibleAnswers = v.getContext().getResources().getStringArray(this.possibleAnswersArrayResourceId);
    ChipSelectAdapter questionNumberAdapter = new ChipSelectAdapter(this.selectedResponses, new QuestionButtonHolder(this, submitButton), possibleAnswers);

    // Restores answers from an earlier submit into the new adapter before it is attached. An empty
    // snapshot skips this and leaves every chip unchecked.
    if (!this.responses.isEmpty()) {
      questionNumberAdapter.selectedResponses.putAll(this.responses);
      questionNumberAdapter.n();
    }
    
    questionsRecyclerView.d(questionNumberAdapter);
    // Clearing first means repeated binds of this card do not leave earlier scroll listeners
    // attached to the same RecyclerView.
    questionsRecyclerView.clearOnScrollListeners();
    questionsRecyclerView.ao(new ScrollArrowListener(questionsRecyclerView, v));
    ViewTreeObserver vto = questionsRecyclerView.getViewTreeObserver();
    // This listener unregisters itself on its first call, so each bind adds exactly one one-shot
    // check of the arrows.
    vto.addOnGlobalLayoutListener(new ScrollArrowLayoutListener(questionsRecyclerView, v));

    submitButton.setOnClickListener(new SubmitClickListener2(this, questionNumberAdapter, viewHolder));
  }

  @Override
  public int getItemType() {
    return 2131558450;
  }

  @Override
  public boolean shouldShowBackButton() {
    return shouldShowBackButton;
  }

  @Override
  public CarouselController getGroupController() {
    return groupController;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChipSelectResponseQuestionCarouselItem) {
      ChipSelectResponseQuestionCarouselItem that = (ChipSelectResponseQuestionCarouselItem) o;
      // Compares selectedResponses through hpo.d and the other fields directly; the saved
      // responses snapshot is ignored.
      return this.groupController.equals(that.groupController)
          && this.shouldShowBackButton == that.shouldShowBackButton
          && this.titleResourceId == that.titleResourceId
          && hpo.d(this.selectedResponses, that.selectedResponses)
          && this.possibleAnswersArrayResourceId == that.possibleAnswersArrayResourceId
          && this.questionKeyValue.equals(that.questionKeyValue);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return (((((this.groupController.hashCode() ^ 1000003) * 1000003
        ^ (this.shouldShowBackButton ? 1231 : 1237)) * 1000003
        ^ this.titleResourceId) * 1000003
        ^ this.selectedResponses.hashCode()) * 1000003
        ^ this.possibleAnswersArrayResourceId) * 1000003
        ^ this.questionKeyValue.hashCode();
  }

  @Override
  public String toString() {
    String controllerText = String.valueOf(this.groupController);
    boolean showBack = this.shouldShowBackButton;
    int titleId = this.titleResourceId;
    String responsesText = String.valueOf(this.selectedResponses);
    int answersArrayId = this.possibleAnswersArrayResourceId;
    String keyValue = this.questionKeyValue;
    return (new StringBuilder(183 + String.valueOf(controllerText).length() + String.valueOf(responsesText).length() + String.valueOf(keyValue).length())).append("ChipSelectResponseQuestionCarouselItem{groupController=").append(controllerText).append(", shouldShowBackButton=").append(showBack).append(", titleResourceId=").append(titleId).append(", selectedResponses=").append(responsesText).append(", possibleAnswersArrayResourceId=").append(answersArrayId).append(", questionKeyValue=").append(keyValue).append("}").toString();
  }
}
