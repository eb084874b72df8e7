/*
 * Collects the properties of a RadioSelectResponseCarouselItem and builds it only when every one
 * is set, otherwise failing with an IllegalStateException that lists the missing names.
 * RadioSelectResponseCarouselItem.builder presets the subtitle, prefilled answer, last-question
 * flag, back button, switching answers and button label, so callers usually add only the
 * controller, title, options array and question key. The second group of setters forwards to the
 * first.
 */
package unnamed;

public final class RadioSelectResponseBuilder {
    private Integer possibleAnswersArrayResourceId;
    private String prefilledResponse;
    private Integer subtitleResourceId;
    /**
     * groupController, isLastQuestion and questionKeyValue are public and assigned directly; the
     * other properties go through setters.
     */
    public CarouselController groupController;
    public Boolean isLastQuestion;
    private Integer continueButtonTextResourceId;
    private ImmutableSet continueSwitchResponses;
    private Integer titleResourceId;
    public String questionKeyValue;
    private Boolean shouldShowBackButton;

    public RadioSelectResponseBuilder() {
    }

    public final RadioSelectResponseCarouselItem build() {
        String str = "";
        // Missing names build up with a leading space each; e.g. groupController and
        // questionKeyValue unset gives " groupController questionKeyValue".
        String str2 = groupController == null ? " groupController" : str;
        if (shouldShowBackButton == null) {
            str2 = String.valueOf(str2).concat(" shouldShowBackButton");
        }
        if (titleResourceId == null) {
            str2 = String.valueOf(str2).concat(" titleResourceId");
        }
        if (subtitleResourceId == null) {
            str2 = String.valueOf(str2).concat(" subtitleResourceId");
        }
        if (possibleAnswersArrayResourceId == null) {
            str2 = String.valueOf(str2).concat(" possibleAnswersArrayResourceId");
        }
        if (continueButtonTextResourceId == null) {
            str2 = String.valueOf(str2).concat(" continueButtonTextResourceId");
        }
        if (continueSwitchResponses == null) {
            str2 = String.valueOf(str2).concat(" continueSwitchResponses");
        }
        if (prefilledResponse == null) {
            str2 = String.valueOf(str2).concat(" prefilledResponse");
        }
        if (questionKeyValue == null) {
            str2 = String.valueOf(str2).concat(" questionKeyValue");
        }
        if (isLastQuestion == null) {
            str2 = String.valueOf(str2).concat(" isLastQuestion");
        }
        if (str2.isEmpty()) {
            // The checks above guarantee no wrapper is null, so each unboxing succeeds.
            return new RadioSelectResponseCarouselItem(groupController, shouldShowBackButton.booleanValue(), titleResourceId.intValue(), subtitleResourceId.intValue(), possibleAnswersArrayResourceId.intValue(), continueButtonTextResourceId.intValue(), continueSwitchResponses, prefilledResponse, questionKeyValue, isLastQuestion.booleanValue());
        }
        String valueOf2 = String.valueOf(str2);
        // The collected string is never empty here, so the concat branch is the one taken.
        throw new IllegalStateException(valueOf2.length() != 0 ? "Missing required properties:".concat(valueOf2) : new String("Missing required properties:"));
    }

    public final void setPossibleAnswersArrayResourceId(int resId) {
        this.possibleAnswersArrayResourceId = resId;
    }

    public final void setPrefilledResponse(String str) {
        // An empty string is allowed and means no prefilled answer; only null is refused.
        if (str == null) {
            throw new NullPointerException("Null prefilledResponse");
        }
        this.prefilledResponse = str;
    }

    public final void setShouldShowBackButton(boolean shouldShowBackButton) {
        this.shouldShowBackButton = shouldShowBackButton;
    }

    public final void setSubtitleResourceId(int resId) {
        // Any int counts as set, -1 included, which bindItem reads as no subtitle.
        this.subtitleResourceId = resId;
    }

    public final void setContinueButtonTextResourceId(int resId) {
        this.continueButtonTextResourceId = resId;
    }

    public final void setContinueSwitchResponses(ImmutableSet continueSwitchResponses) {
        // Null is refused; an empty set means no answer switches the button to its alternate
        // label.
        if (continueSwitchResponses == null) {
            throw new NullPointerException("Null continueSwitchResponses");
        }
        this.continueSwitchResponses = continueSwitchResponses;
    }

    public final void setTitleResourceId(int resId) {
        this.titleResourceId = resId;
    }

    // The setters again, under the names that the intake survey's controller calls: the options'
    // array, the back button, the prefilled answer, the button's label, and the answers that
    // switch the button to its alternate label.

    public final void setTitle(int resId) {
        setTitleResourceId(resId);
    }

    public final void setSubtitle(int resId) {
        setSubtitleResourceId(resId);
    }

    public final void setOptions(int resId) {
        setPossibleAnswersArrayResourceId(resId);
    }

    public final void setBackEnabled(boolean shouldShowBackButton) {
        setShouldShowBackButton(shouldShowBackButton);
    }

    public final void setSelectedAnswer(String response) {
        setPrefilledResponse(response);
    }

    public final void setButtonLabel(int resId) {
        setContinueButtonTextResourceId(resId);
    }

    public final void setDisabledOptions(ImmutableSet responses) {
        setContinueSwitchResponses(responses);
    }
}
