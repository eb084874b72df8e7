/*
 * Renders a carousel card with one text question and a continue button, then hands the submit
 * click to TextResponseSubmitListener together with this item, the input, its layout and the
 * holder. bindItem fills the title, an optional subtitle, the hint and the input type from
 * resource ids. It also restores the text shown and ties the button's enabled state to the input
 * through a watcher. The static builder() presets the back button, an empty prefilled answer and
 * the next label before the caller adds the rest. response is public and not final, so each bind
 * reads whatever it holds at that moment.
 */
package unnamed;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Carousel item for a question answered by typing, such as the intake survey's age. The typed
 * text is checked by the validator on submit; text it refuses shows the error message and is not
 * sent as a response.
 */
public final class AgeQuestionCarouselItem extends CarouselItem2 {
  public CarouselController groupController;
  public String questionKeyValue;
  public InputValidator validator;
  public int errorMessageResourceId;
  /** Empty until a valid answer is submitted; a rebind shows it again. */
  public String response = "";
  private final boolean shouldShowBackButton;
  private final int titleResourceId;
  private final int subtitleResourceId;
  private final int hintResourceId;
  private final int inputType;
  private final String prefilledResponse;
  private final int continueButtonTextResourceId;

  /**
   * Package-private; AgeQuestionCarouselItemBuilder.build() reaches it after checking the required
   * settings.
   */
  AgeQuestionCarouselItem(CarouselController groupController, boolean shouldShowBackButton, int titleResourceId,
      int subtitleResourceId, int hintResourceId, int inputType, String questionKeyValue, InputValidator validator,
      int errorMessageResourceId, String prefilledResponse, int continueButtonTextResourceId) {
    this.groupController = groupController;
    this.shouldShowBackButton = shouldShowBackButton;
    this.titleResourceId = titleResourceId;
    this.subtitleResourceId = subtitleResourceId;
    this.hintResourceId = hintResourceId;
    this.inputType = inputType;
    this.questionKeyValue = questionKeyValue;
    this.validator = validator;
    this.errorMessageResourceId = errorMessageResourceId;
    this.prefilledResponse = prefilledResponse;
    this.continueButtonTextResourceId = continueButtonTextResourceId;
  }

  /** Presets a visible back button, no prefilled answer and the "next" button label. */
  public static AgeQuestionCarouselItemBuilder builder() {
    AgeQuestionCarouselItemBuilder builder = new AgeQuestionCarouselItemBuilder();
    builder.setBackEnabled(true);
    builder.setSelectedAnswer("");
    builder.setButtonLabel(R.string.next);
    return builder;
  }

  @Override
  public int getItemType() {
    return R.layout.text_response_question_carousel_item;
  }

  @Override
  public void bindItem(View rootView, CarouselItemAdapter adapter, ViewHolder holder) {
    super.bindItem(rootView, adapter, holder);
    attachOutsideTouch((MaterialCardView) rootView.findViewById(R.id.root_card),
        (ViewGroup) rootView.findViewById(R.id.card_wrapper), groupController);
    ((TextView) rootView.findViewById(R.id.title)).setText(titleResourceId);
    // -1 means the card has no subtitle, and in that case the subtitle view is neither made
    // visible nor given text.
    if (subtitleResourceId != -1) {
      TextView subtitle = rootView.findViewById(R.id.subtitle);
      subtitle.setVisibility(View.VISIBLE);
      subtitle.setText(subtitleResourceId);
    }
    TextInputLayout inputLayout = rootView.findViewById(R.id.text_response_layout);
    TextInputEditText input = rootView.findViewById(R.id.text_response_input);
    input.setInputType(inputType);
    inputLayout.setHint(rootView.getContext().getString(hintResourceId));
    // Clears an error left on this layout by an earlier bind or a refused submit, so a rebound
    // card starts without one.
    inputLayout.setError(null);
    MaterialButton continueButton = rootView.findViewById(R.id.continue_button);
    continueButton.setText(continueButtonTextResourceId);
    // A submitted answer wins over the prefilled one.
    input.setText(response.isEmpty() ? prefilledResponse : response);
    // With nothing to show, for example an empty prefilled answer and an empty response, the
    // button starts disabled; the watcher then follows later edits.
    continueButton.setEnabled(input.length() > 0);
    // The watcher added by the last bind of this view is kept as a tag under the input's own id;
    // removing it first stops watchers from piling up when the same view is bound again.
    Object previousWatcher = input.getTag(R.id.text_response_input);
    if (previousWatcher instanceof TextWatcher) {
      input.removeTextChangedListener((TextWatcher) previousWatcher);
    }
    TextWatcher watcher = new ButtonEnableTextWatcher(inputLayout, continueButton);
    input.addTextChangedListener(watcher);
    input.setTag(R.id.text_response_input, watcher);
    // A new listener on each bind replaces the old one, so a click always acts on this item and
    // the views of the current bind.
    continueButton.setOnClickListener(
        new TextResponseSubmitListener(this, input, inputLayout, rootView, continueButton, holder));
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
