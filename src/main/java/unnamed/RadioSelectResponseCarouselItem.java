/*
 * A carousel card asking one question whose answers, read from a string-array resource, show as a
 * list of checkable buttons. bindItem builds a fresh ResponseAdapter over those answers, restores
 * a prefilled or saved answer, and labels and enables the continue button. ResponseCheckedListener
 * then updates the answer and button as the user picks, and ContinueClickListener sends the answer
 * to the group controller. The response field carries the last sent answer across rebinds and is
 * kept out of equals and hashCode.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;
import android.support.v7.widget.LinearLayoutManager;

public final class RadioSelectResponseCarouselItem extends CarouselItem2 {
    public int continueButtonTextResourceId;
    /**
     * Answers for which the continue button shows the alternate label instead of
     * continueButtonTextResourceId.
     */
    public ImmutableSet continueSwitchResponses;
    public CarouselController groupController;
    public boolean isLastQuestion;
    public String questionKeyValue;
    /**
     * Last answer sent by ContinueClickListener, empty until then; bindItem applies it after
     * prefilledResponse, so it wins.
     */
    public String response = "";
    public int titleResourceId;
    private int possibleAnswersArrayResourceId;
    private String prefilledResponse;
    private boolean shouldShowBackButton;
    private int subtitleResourceId;

    public RadioSelectResponseCarouselItem() {
    }

    public static RadioSelectResponseBuilder builder() {
        RadioSelectResponseBuilder radioSelectResponseBuilder = new RadioSelectResponseBuilder();
        // -1 means no subtitle, and bindItem then hides the subtitle view.
        radioSelectResponseBuilder.setSubtitleResourceId(-1);
        // The other presets: no prefilled answer, not the last question, back button shown, no
        // switching answers and a default button label; build still needs the controller, title,
        // options array and question key.
        radioSelectResponseBuilder.setPrefilledResponse("");
        radioSelectResponseBuilder.isLastQuestion = false;
        radioSelectResponseBuilder.setShouldShowBackButton(true);
        radioSelectResponseBuilder.setContinueSwitchResponses(ImmutableSet.a);
        radioSelectResponseBuilder.setContinueButtonTextResourceId(2131952001);
        return radioSelectResponseBuilder;
    }

    @Override
    public final int getItemType() {
        return 2131558611;
    }

    @Override
    public final CarouselController getGroupController() {
        return this.groupController;
    }

    @Override
    public final boolean shouldShowBackButton() {
        return this.shouldShowBackButton;
    }

    public RadioSelectResponseCarouselItem(CarouselController carouselController, boolean shouldShowBackButton, int titleResourceId, int subtitleResourceId, int possibleAnswersArrayResourceId, int continueButtonTextResourceId, ImmutableSet continueSwitchResponses, String prefilledResponse, String questionKeyValue, boolean isLastQuestion) {
        this.groupController = carouselController;
        this.shouldShowBackButton = shouldShowBackButton;
        this.titleResourceId = titleResourceId;
        this.subtitleResourceId = subtitleResourceId;
        this.possibleAnswersArrayResourceId = possibleAnswersArrayResourceId;
        this.continueButtonTextResourceId = continueButtonTextResourceId;
        this.continueSwitchResponses = continueSwitchResponses;
        this.prefilledResponse = prefilledResponse;
        this.questionKeyValue = questionKeyValue;
        this.isLastQuestion = isLastQuestion;
    }

    @Override
    public final void bindItem(View view, CarouselItemAdapter adapter, ViewHolder holder) {
        super.bindItem(view, adapter, holder);
        MaterialCardView materialCardView = view.findViewById(R.id.card);
        ViewGroup viewGroup = view.findViewById(R.id.back_button_scroll);
        attachOutsideTouch(materialCardView, viewGroup, this.groupController);

        TextView textView = (TextView) view.findViewById(R.id.title);
        textView.setText(this.titleResourceId);

        int subtitleResourceId = this.subtitleResourceId;
        if (subtitleResourceId != -1) {
            TextView textView2 = (TextView) view.findViewById(R.id.question_subtitle);
            textView2.setVisibility(0);
            textView2.setText(subtitleResourceId);
        } else {
            TextView textView2 = (TextView) view.findViewById(R.id.question_subtitle);
            textView2.setVisibility(View.GONE);
            textView2.setText("");
        }

        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.continue_button);
        // Disabled until an answer exists; a prefilled or saved answer below enables it again.
        materialButton.setEnabled(false);
        // The alternate label applies only when a prefilled answer exists and either it or the
        // saved response is a switching answer. Example: prefilled "No", response "" and switches
        // {"No"} gives the alternate label; with prefilled "" the configured label is always used,
        // even if response is a switching answer.
        if (this.prefilledResponse.isEmpty() || !(this.continueSwitchResponses.contains(this.prefilledResponse) || this.continueSwitchResponses.contains(this.response))) {
            materialButton.setText(this.continueButtonTextResourceId);
        } else {
            materialButton.setText(2131951828);
        }

        RecyclerView recyclerView = view.findViewById(R.id.response_list);
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) view.findViewById(R.id.response_loading);
        // Ends any running item animations before the list gets a new adapter.
        ItemAnimator upVar = recyclerView.B;
        if (upVar != null) {
            ((BasicItemAnimator) upVar).endAnimations();
        }

        recyclerView.setNestedScrollingEnabled(false);
        view.getContext();
        recyclerView.f(new LinearLayoutManager(1));

        // A new binding and adapter are made on every bind, so no answer survives in the adapter;
        // it lives in prefilledResponse and response instead.
        CarouselItemBinding viewBinding = new CarouselItemBinding(this, materialButton);
        ResponseAdapter responseAdapter = new ResponseAdapter(viewBinding);
        List answers = ImmutableList.n(ImmutableList.p(view.getContext().getResources().getStringArray(this.possibleAnswersArrayResourceId)));
        responseAdapter.items = answers;

        String str = this.prefilledResponse;
        // The saved response is applied after the prefilled one, so it wins when both exist;
        // either one enables the button.
        if (!str.isEmpty()) {
            responseAdapter.setResponse(str);
            materialButton.setEnabled(true);
        }

        if (!this.response.isEmpty()) {
            responseAdapter.setResponse(this.response);
            materialButton.setEnabled(true);
        }

        // Attached only after its items and answer are in place.
        recyclerView.d(responseAdapter);

        // The scroll listener keeps the top and bottom hints current while scrolling; the layout
        // listener sets them once after the first layout and then removes itself.
        ScrollIndicatorListener scrollIndicatorListener = new ScrollIndicatorListener(recyclerView, view);
        recyclerView.ao(scrollIndicatorListener);

        ScrollIndicatorLayoutListener layoutListener = new ScrollIndicatorLayoutListener(recyclerView, view);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // The listener keeps the holder so the position it reports is read at tap time.
        ContinueClickListener clickListener = new ContinueClickListener(this, circularProgressIndicator, materialButton, responseAdapter, holder);
        materialButton.setOnClickListener(clickListener);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RadioSelectResponseCarouselItem) {
            RadioSelectResponseCarouselItem radioSelectResponseCarouselItem = (RadioSelectResponseCarouselItem) obj;
            // Compares every constructor field but not response, so a card with a sent answer
            // still equals a freshly built copy.
            if (this.groupController.equals(radioSelectResponseCarouselItem.groupController) && this.shouldShowBackButton == radioSelectResponseCarouselItem.shouldShowBackButton && this.titleResourceId == radioSelectResponseCarouselItem.titleResourceId && this.subtitleResourceId == radioSelectResponseCarouselItem.subtitleResourceId && this.possibleAnswersArrayResourceId == radioSelectResponseCarouselItem.possibleAnswersArrayResourceId && this.continueButtonTextResourceId == radioSelectResponseCarouselItem.continueButtonTextResourceId && this.continueSwitchResponses.equals(radioSelectResponseCarouselItem.continueSwitchResponses) && this.prefilledResponse.equals(radioSelectResponseCarouselItem.prefilledResponse) && this.questionKeyValue.equals(radioSelectResponseCarouselItem.questionKeyValue) && this.isLastQuestion == radioSelectResponseCarouselItem.isLastQuestion) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The same 1000003 multiply-and-XOR chain over the same fields as equals; each boolean
        // contributes 1231 or 1237.
        int result = ((((((((((((((((((groupController.hashCode() ^ 1000003) * 1000003) ^ (!shouldShowBackButton ? 1237 : 1231)) * 1000003) ^ titleResourceId) * 1000003) ^ subtitleResourceId) * 1000003) ^ possibleAnswersArrayResourceId) * 1000003) ^ continueButtonTextResourceId) * 1000003) ^ continueSwitchResponses.hashCode()) * 1000003) ^ prefilledResponse.hashCode()) * 1000003) ^ questionKeyValue.hashCode()) * 1000003) ^ (!isLastQuestion ? 1237 : 1231);
        return result;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(groupController);
        boolean z = shouldShowBackButton;
        int i = titleResourceId;
        int i2 = subtitleResourceId;
        int i3 = possibleAnswersArrayResourceId;
        int i4 = continueButtonTextResourceId;
        String valueOf2 = String.valueOf(continueSwitchResponses);
        String str2 = prefilledResponse;
        String str3 = questionKeyValue;
        boolean z2 = isLastQuestion;
        int length = String.valueOf(valueOf).length();
        int length2 = String.valueOf(valueOf2).length();
        int length3 = String.valueOf(str2).length();
        int length4 = String.valueOf(str3).length();
        // 319 covers the fixed text; the printed label is RadioSelectResponseQuestionCarouselItem.
        StringBuilder sb = new StringBuilder(length + 319 + length2 + length3 + length4);
        sb.append("RadioSelectResponseQuestionCarouselItem{groupController=");
        sb.append(valueOf);
        sb.append(", shouldShowBackButton=");
        sb.append(z);
        sb.append(", titleResourceId=");
        sb.append(i);
        sb.append(", subtitleResourceId=");
        sb.append(i2);
        sb.append(", possibleAnswersArrayResourceId=");
        sb.append(i3);
        sb.append(", continueButtonTextResourceId=");
        sb.append(i4);
        sb.append(", continueSwitchResponses=");
        sb.append(valueOf2);
        sb.append(", prefilledResponse=");
        sb.append(str2);
        sb.append(", questionKeyValue=");
        sb.append(str3);
        sb.append(", isLastQuestion=");
        sb.append(z2);
        sb.append("}");
        return sb.toString();
    }
}
