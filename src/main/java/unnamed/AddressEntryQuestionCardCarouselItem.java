/*
 * Drives a carousel card that takes an address answer or one of two alternative answers. bindItem
 * sets the title and subtitle, shows or hides the two alternative buttons and wires their
 * listeners, restores the submit button's enabled state, and hooks a PlaceErrorListener into a
 * CustomAutocompleteFragment found through the host fragment. setSelectedOption then records an
 * alternative: it checks the matching button, enables submit and blanks the address input. Both
 * rely on bindItem having run first, because bindItem assigns the button and autocomplete fields.
 * equals, hashCode and toString cover only the constructor-supplied configuration, never answer
 * state such as selectedOption or the address fields.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.maps.search.CustomAutocompleteFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.Arrays;

public final class AddressEntryQuestionCardCarouselItem extends CarouselItem2 {
  public String questionKeyValue;
  public boolean isLastQuestion;
  private int negativeButtonTextResourceId;
  private int notAvailableButtonTextResourceId;
  public boolean shouldShowOtherOptionButtons;
  private int subtitleResourceId;
  private int titleResourceId;
  public AbstractEventLogger appUsageReporter;
  public Fragment fragment;
  public CarouselController groupController;
  private boolean shouldShowBackButton;
  /**
   * Starts false and, within this class, becomes true only in setSelectedOption. bindItem copies
   * it onto the submit button, so a card that is bound again keeps the enabled state it had.
   */
  public boolean submitEnabled = false;
  public MaterialButton notAvailableButton;
  public MaterialButton negativeButton;
  public MaterialButton submitButton;
  /**
   * Compared with 2 and 3 in setSelectedOption. 2 checks notAvailableButton, 3 checks
   * negativeButton, and any other value leaves both unchecked.
   */
  public int selectedOption;
  public String street = "";
  public String city = "";
  public String zipCode = "";
  public double latitude;
  public double longitude;
  private CustomAutocompleteFragment autocompleteFragment;
  /**
   * Reassigned on every bindItem call, so it holds viewHolder.d() from the most recent binding
   * only.
   */
  public int adapterPosition;
  public static final Logger typeKey = Logger.j("com/google/android/apps/cerebra/dunlin/studyapi/carouselcards/AddressEntryQuestionCardCarouselItem");

  public AddressEntryQuestionCardCarouselItem() {
  }

  public AddressEntryQuestionCardCarouselItem(CarouselController groupController, boolean shouldShowBackButton,
      Fragment fragment, AbstractEventLogger appUsageReporter, int titleResourceId, int subtitleResourceId,
      boolean shouldShowOtherOptionButtons, int notAvailableButtonTextResourceId,
      int negativeButtonTextResourceId, boolean isLastQuestion, String questionKeyValue) {
    this.groupController = groupController;
    this.shouldShowBackButton = shouldShowBackButton;
    this.fragment = fragment;
    this.appUsageReporter = appUsageReporter;
    this.titleResourceId = titleResourceId;
    this.subtitleResourceId = subtitleResourceId;
    this.shouldShowOtherOptionButtons = shouldShowOtherOptionButtons;
    this.notAvailableButtonTextResourceId = notAvailableButtonTextResourceId;
    this.negativeButtonTextResourceId = negativeButtonTextResourceId;
    this.isLastQuestion = isLastQuestion;
    this.questionKeyValue = questionKeyValue;
  }

  /**
   * Builds a new {@link AddressEntryQuestionCardCarouselItem}.
   */
  public static CarouselItemBuilder builder() {
    // Presets defaults that stand unless the caller overrides them. Both alternative-button text
    // ids are -1, the back button is shown, and the card is not marked as the last question.
    CarouselItemBuilder itemBuilder = new CarouselItemBuilder();
    itemBuilder.setNegativeButtonTextResourceId(-1);
    itemBuilder.setNotAvailableButtonTextResourceId(-1);
    itemBuilder.setShouldShowBackButton(true);
    itemBuilder.setIsLastQuestion(false);
    return itemBuilder;
  }

  @Override
  public void bindItem(View v, CarouselItemAdapter adapter, ViewHolder viewHolder) {
    super.bindItem(v, adapter, viewHolder);

    MaterialCardView materialCardView = (MaterialCardView) v.findViewById(2131361964);
    attachOutsideTouch(
        materialCardView, (ViewGroup) v.findViewById(2131362007), groupController);

    ((TextView) v.findViewById(2131362670)).setText(titleResourceId);
    ((TextView) v.findViewById(2131362065)).setText(subtitleResourceId);

    notAvailableButton = (MaterialButton) v.findViewById(2131362320);
    negativeButton = (MaterialButton) v.findViewById(2131362313);

    // When the buttons are hidden, their text resource ids are never passed to setText, so the -1
    // defaults from builder() are harmless in that branch. The buttons are still assigned in both
    // branches, so setSelectedOption can dereference them either way.
    if (shouldShowOtherOptionButtons){
      notAvailableButton.setText(notAvailableButtonTextResourceId);
      notAvailableButton.setOnClickListener(new ModeClickListener(this));
      notAvailableButton.e(new IconToggleListener(this));
      negativeButton.setText(negativeButtonTextResourceId);
      negativeButton.setOnClickListener(new ButtonThreeClickListener(this));
      negativeButton.e(new SecondaryIconToggleListener(this));
    } else {
      notAvailableButton.setVisibility(View.GONE);
      negativeButton.setVisibility(View.GONE);
    }

    submitButton = (MaterialButton) v.findViewById(2131362315);
    // Reapplies the stored flag instead of a fixed value. A card rebound after setSelectedOption
    // ran stays enabled; a fresh card starts disabled.
    submitButton.setEnabled(submitEnabled);

    // The lookup can return null. In that case no result callback or prediction filter is
    // installed, but the submit listener below is still attached.
    autocompleteFragment = (CustomAutocompleteFragment) fragment.C().g()
        .u(2131361931);
    PlaceErrorListener placeListener = new PlaceErrorListener(this, submitButton);
    if (autocompleteFragment != null) {
      autocompleteFragment.resultCallback = placeListener;
      // Autocomplete results are limited to localities and countries.
      autocompleteFragment.predictions = Arrays.asList(new PlaceType[] {PlaceType.LOCALITY, PlaceType.COUNTRY});
    }

    submitButton.setOnClickListener(
        new SubmitClickListener(this, v));

    adapterPosition = viewHolder.d();
  }

  @Override
  public void refresh() {
    // Refreshing only runs the fragment lookup-and-transaction below. The next bindItem repeats
    // the lookup and handles a null result.
    removeAutocompleteFragment();
  }

  @Override
  public int getItemType() {
    return 2131558435;
  }

  @Override
  public boolean shouldShowBackButton() {
    return shouldShowBackButton;
  }

  @Override
  public CarouselController getGroupController() {
    return groupController;
  }

  public void removeAutocompleteFragment() {
    Fragment f = fragment.C().g()
        .u(2131361931);

    // When the lookup finds nothing, no transaction is built, so calling this with nothing
    // attached does nothing.
    if (f != null) {
      FragmentTransaction ft = fragment.C().g().c();
      ft.j(f);
      ft.g();
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressEntryQuestionCardCarouselItem) {
      AddressEntryQuestionCardCarouselItem that = (AddressEntryQuestionCardCarouselItem) o;
      // Compares the same eleven configuration fields that hashCode mixes, which keeps equal items
      // hashing alike. Mutable answer state such as selectedOption, street or latitude plays no
      // part.
      return this.groupController.equals(that.groupController)
          && this.shouldShowBackButton == that.shouldShowBackButton
          && this.fragment.equals(that.fragment)
          && this.appUsageReporter.equals(that.appUsageReporter)
          && this.titleResourceId == that.titleResourceId
          && this.subtitleResourceId == that.subtitleResourceId
          && this.shouldShowOtherOptionButtons == that.shouldShowOtherOptionButtons
          && this.notAvailableButtonTextResourceId == that.notAvailableButtonTextResourceId
          && this.negativeButtonTextResourceId == that.negativeButtonTextResourceId
          && this.isLastQuestion == that.isLastQuestion
          && this.questionKeyValue.equals(that.questionKeyValue);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // At each step the running value is multiplied by 1000003 and XORed with the next field.
    // Booleans fold in as 1231 for true and 1237 for false, the values Boolean.hashCode uses. Int
    // overflow simply wraps.
    return ((((((((((this.groupController.hashCode() ^ 1000003) * 1000003
        ^ (this.shouldShowBackButton ? 1231 : 1237)) * 1000003
        ^ this.fragment.hashCode()) * 1000003
        ^ this.appUsageReporter.hashCode()) * 1000003
        ^ this.titleResourceId) * 1000003
        ^ this.subtitleResourceId) * 1000003
        ^ (this.shouldShowOtherOptionButtons ? 1231 : 1237)) * 1000003
        ^ this.notAvailableButtonTextResourceId) * 1000003
        ^ this.negativeButtonTextResourceId) * 1000003
        ^ (this.isLastQuestion ? 1231 : 1237)) * 1000003
        ^ this.questionKeyValue.hashCode();
  }

  @Override
  public String toString() {
    String controllerText = String.valueOf(this.groupController);
    boolean showBack = this.shouldShowBackButton;
    String fragmentText = String.valueOf(this.fragment);
    String reporterText = String.valueOf(this.appUsageReporter);
    int titleId = this.titleResourceId;
    int subtitleId = this.subtitleResourceId;
    boolean showOtherOptions = this.shouldShowOtherOptionButtons;
    int notAvailableTextId = this.notAvailableButtonTextResourceId;
    int negativeTextId = this.negativeButtonTextResourceId;
    boolean lastQuestion = this.isLastQuestion;
    String keyValue = this.questionKeyValue;
    // The StringBuilder capacity is only a sizing hint; a different figure would change
    // allocation, not the resulting text.
    return (new StringBuilder(188 + String.valueOf(controllerText).length() + String.valueOf(fragmentText).length() + String.valueOf(reporterText).length() + String.valueOf(keyValue).length())).append("AddressEntryQuestionCardCarouselItem{groupController=").append(controllerText).append(", shouldShowBackButton=").append(showBack).append(", fragment=").append(fragmentText).append(", appUsageReporter=").append(reporterText).append(", titleResourceId=").append(titleId).append(", subtitleResourceId=").append(subtitleId).append(", shouldShowOtherOptionButtons=").append(showOtherOptions).append(", notAvailableButtonTextResourceId=").append(notAvailableTextId).append(", negativeButtonTextResourceId=").append(negativeTextId).append(", isLastQuestion=").append(lastQuestion).append(", questionKeyValue=").append(keyValue).append("}").toString();
  }

  /**
   * Must run after bindItem, since it dereferences the buttons bindItem assigns. For example,
   * setSelectedOption(3) checks negativeButton, unchecks notAvailableButton and enables submit.
   */
  public final void setSelectedOption(int selectedOption) {
    this.selectedOption = selectedOption;
    notAvailableButton.setChecked(selectedOption == 2);
    negativeButton.setChecked(selectedOption == 3);
    submitEnabled = true;
    submitButton.setEnabled(true);
  
    if (autocompleteFragment != null) {
      // Clears any typed address once an alternative is chosen. This is skipped when bindItem
      // found no autocomplete fragment.
      autocompleteFragment.addressInput.setText("");
    }
  }
}
