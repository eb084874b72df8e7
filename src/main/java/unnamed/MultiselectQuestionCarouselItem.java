/*
 * Shows a carousel card with a title, an optional subtitle, a scrollable list of answer buttons
 * that allows several checked at once, and a continue button. Each bind creates a fresh
 * MultiselectAnswerAdapter over the answer array and seeds its selection from the prefilled
 * answers and from selectedResponses. The adapter and the continue button are then handed to the
 * listeners. The continue listener writes the submitted answers back into selectedResponses, so
 * rebinding this item shows the last submitted selection. Escape responses act as the exclusive
 * answers in the answer click listener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Carousel item for a question that allows several answers to be selected.
 */
public final class MultiselectQuestionCarouselItem extends CarouselItem2 {
  /**
   * Starts empty and is filled only by the continue listener; it is not part of equals or
   * hashCode.
   */
  public ImmutableList<String> selectedResponses = ImmutableList.of();

  public CarouselController groupController;
  private boolean shouldShowBackButton;
  public int titleResourceId;
  private int subtitleResourceId;
  private int possibleAnswersArrayResourceId;
  private int continueButtonTextResourceId;
  /**
   * Answers that the click listener never leaves selected together with any other answer.
   */
  private ImmutableSet<String> escapeResponses;
  /**
   * Answers checked on first display; an empty list means none.
   */
  private ImmutableList<String> prefilledResponses;
  public String questionKeyValue;

  public MultiselectQuestionCarouselItem(
      CarouselController groupController,
      boolean shouldShowBackButton,
      int titleResourceId,
      int subtitleResourceId,
      int possibleAnswersArrayResourceId,
      int continueButtonTextResourceId,
      ImmutableSet<String> escapeResponses,
      ImmutableList<String> prefilledResponses,
      String questionKeyValue) {
    this.groupController = groupController;
    this.shouldShowBackButton = shouldShowBackButton;
    this.titleResourceId = titleResourceId;
    this.subtitleResourceId = subtitleResourceId;
    this.possibleAnswersArrayResourceId = possibleAnswersArrayResourceId;
    this.continueButtonTextResourceId = continueButtonTextResourceId;
    this.escapeResponses = escapeResponses;
    this.prefilledResponses = prefilledResponses;
    this.questionKeyValue = questionKeyValue;
  }

  public MultiselectQuestionCarouselItem() {}

  @Override
  public int getItemType() {
    return R.layout.multiselect_question_carousel_item;
  }

  /**
   * Defaults are no subtitle (-1), no prefilled answers, back button shown and the next string on
   * the continue button. Controller, title, answer array, escape responses and key must still be
   * set before build.
   */
  public static MultiselectQuestionCarouselItemBuilder builder() {
    MultiselectQuestionCarouselItemBuilder builder = new MultiselectQuestionCarouselItemBuilder();
    // For optional arguments.
    builder.setSubtitleResourceId(-1);
    builder.setPrefilledResponses(ImmutableList.of());
    builder.setShouldShowBackButton(/* value= */ true);
    builder.setContinueButtonTextResourceId(R.string.next);
    return builder;
  }

  @Override
  public void bindItem(View rootView, CarouselItemAdapter adapter, ViewHolder holder) {
    super.bindItem(rootView, adapter, holder);

    attachOutsideTouch(
        (MaterialCardView) rootView.findViewById(R.id.root_card),
        (ViewGroup) rootView.findViewById(R.id.card_wrapper),
        groupController);

    TextView title = rootView.findViewById(R.id.title);
    title.setText(titleResourceId);

    // The -1 case hides the subtitle explicitly, so a reused view never shows a previous item's
    // subtitle.
    if (subtitleResourceId != -1) {
      TextView subtitle = rootView.findViewById(R.id.subtitle);
      subtitle.setVisibility(View.VISIBLE);
      subtitle.setText(subtitleResourceId);
    } else {
      rootView.findViewById(R.id.subtitle).setVisibility(View.GONE);
    }

    MaterialButton continueButton = rootView.findViewById(R.id.continue_button);
    // Disabled until the seeding below finds a selection; later, answer clicks change it through
    // the button holder.
    continueButton.setEnabled(false);
    continueButton.setText(continueButtonTextResourceId);

    RecyclerView answerSelectionRecyclerView = rootView.findViewById(R.id.answer_carousel);

    // The animator is cast to BasicItemAnimator, so this step expects that type whenever an
    // animator is set.
    ItemAnimator itemAnimator = answerSelectionRecyclerView.mItemAnimator;
    if (itemAnimator != null) {
      ((BasicItemAnimator) itemAnimator).endAnimations();
    }
    // Prevent Recycler View from messing up nested scroll views
    answerSelectionRecyclerView.setNestedScrollingEnabled(false);

    Context context = rootView.getContext();

    // Lay the answers out as a list
    answerSelectionRecyclerView.setLayoutManager(new LinearLayoutManager(1));
    // Fill the adapter with the possible answers from the string array resource
    MultiselectButtonHolder continueButtonHolder = new MultiselectButtonHolder(continueButton);
    // A new adapter is made on every bind, so the selection that survives rebinding lives in this
    // item and not in the adapter.
    MultiselectAnswerAdapter answerAdapter = new MultiselectAnswerAdapter(continueButtonHolder);

    answerAdapter.answers =
        ImmutableList.copyOf(
            ImmutableList.copyOf(
                context.getResources().getStringArray(possibleAnswersArrayResourceId)));

    // Assigned before setAdapter below, because view holders read it when they are created.
    answerAdapter.escapeResponses = ImmutableSet.copyOf(escapeResponses);

    List<String> prefilledResponses = this.prefilledResponses;
    // Prefilled and previously submitted answers both go into the selection set, so duplicates
    // collapse. For example, prefilled [A] and selected [A, B] give {A, B}.
    if (!prefilledResponses.isEmpty()) {
      answerAdapter.addSelectedResponses(prefilledResponses);
      continueButton.setEnabled(true);
    }

    if (!selectedResponses.isEmpty()) {
      answerAdapter.addSelectedResponses(selectedResponses);
      continueButton.setEnabled(true);
    }

    // Set only after the data and selection are in place, so the first layout already shows them.
    answerSelectionRecyclerView.setAdapter(answerAdapter);

    // Clearing first keeps scroll listeners from earlier binds from piling up on a reused list.
    answerSelectionRecyclerView.clearOnScrollListeners();
    answerSelectionRecyclerView.addOnScrollListener(
        new ScrollArrowsListener(answerSelectionRecyclerView, rootView));
    // This listener removes itself on its first call, so each bind adds one arrow setup pass.
    answerSelectionRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
        new ScrollArrowsLayoutListener(answerSelectionRecyclerView, rootView));

    continueButton.setOnClickListener(new MultiselectContinueClickListener(this, answerAdapter, holder));
  }

  /**
   * Compares only the constructor values. selectedResponses is ignored, so a submitted item and a
   * fresh one with the same configuration are equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof MultiselectQuestionCarouselItem) {
      MultiselectQuestionCarouselItem other = (MultiselectQuestionCarouselItem) obj;
      return groupController.equals(other.groupController)
          && shouldShowBackButton == other.shouldShowBackButton
          && titleResourceId == other.titleResourceId
          && subtitleResourceId == other.subtitleResourceId
          && possibleAnswersArrayResourceId == other.possibleAnswersArrayResourceId
          && continueButtonTextResourceId == other.continueButtonTextResourceId
          && escapeResponses.equals(other.escapeResponses)
          && ObjectsUtil.listsEqual(prefilledResponses, other.prefilledResponses)
          && questionKeyValue.equals(other.questionKeyValue);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same xor-and-multiply scheme over the fields, with int overflow wrapping. 1231 and
    // 1237 are Boolean.hashCode's values for true and false.
    int hash = 1000003;
    hash ^= groupController.hashCode();
    hash *= 1000003;
    hash ^= shouldShowBackButton ? 1231 : 1237;
    hash *= 1000003;
    hash ^= titleResourceId;
    hash *= 1000003;
    hash ^= subtitleResourceId;
    hash *= 1000003;
    hash ^= possibleAnswersArrayResourceId;
    hash *= 1000003;
    hash ^= continueButtonTextResourceId;
    hash *= 1000003;
    hash ^= escapeResponses.hashCode();
    hash *= 1000003;
    hash ^= prefilledResponses.hashCode();
    hash *= 1000003;
    hash ^= questionKeyValue.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return "MultiselectQuestionCarouselItem{groupController=" + groupController
        + ", shouldShowBackButton=" + shouldShowBackButton
        + ", titleResourceId=" + titleResourceId
        + ", subtitleResourceId=" + subtitleResourceId
        + ", possibleAnswersArrayResourceId=" + possibleAnswersArrayResourceId
        + ", continueButtonTextResourceId=" + continueButtonTextResourceId
        + ", escapeResponses=" + escapeResponses
        + ", prefilledResponses=" + prefilledResponses
        + ", questionKeyValue=" + questionKeyValue
        + "}";
  }

  @Override
  public CarouselController getGroupController() {
    return groupController;
  }

  @Override
  public boolean shouldShowBackButton() {
    return shouldShowBackButton;
  }
}
