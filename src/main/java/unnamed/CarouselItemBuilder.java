/*
 * Gathers the eleven constructor arguments of AddressEntryQuestionCardCarouselItem, each held
 * boxed or as a reference so that null means unset, and build() creates the item once every one is
 * present. Each property can be set under a primary setter or field, or under one of the setup
 * group's aliases. The alias setters forward straight to a primary setter. The alias fields are
 * copied into their primary fields by build() before it checks for gaps, so either naming works as
 * long as each property is set under one of them.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class CarouselItemBuilder {
    private Boolean shouldShowBackButton;
    public Fragment fragment;
    private AbstractEventLogger appUsageReporter;
    private Integer titleResourceId;
    private Integer subtitleResourceId;
    private Boolean shouldShowOtherOptionButtons;
    private Integer notAvailableButtonTextResourceId;
    private Integer negativeButtonTextResourceId;
    public String questionKeyValue;
    private Boolean isLastQuestion;
    public CarouselController groupController;

    /**
     * resolveAliases must run before the checks, or values given only through parentController,
     * appContext or id would be reported missing. Missing names are appended in the order checked:
     * a builder with everything set except fragment and isLastQuestion fails with Missing required
     * properties: fragment isLastQuestion.
     */
    public final AddressEntryQuestionCardCarouselItem build() {
        resolveAliases();
        String str = "";
        if (this.groupController == null) {
            str = str.concat(" groupController");
        }
        if (this.shouldShowBackButton == null) {
            str = str.concat(" shouldShowBackButton");
        }
        if (this.fragment == null) {
            str = String.valueOf(str).concat(" fragment");
        }
        if (this.appUsageReporter == null) {
            str = String.valueOf(str).concat(" appUsageReporter");
        }
        if (this.titleResourceId == null) {
            str = String.valueOf(str).concat(" titleResourceId");
        }
        if (this.subtitleResourceId == null) {
            str = String.valueOf(str).concat(" subtitleResourceId");
        }
        if (this.shouldShowOtherOptionButtons == null) {
            str = String.valueOf(str).concat(" shouldShowOtherOptionButtons");
        }
        if (this.notAvailableButtonTextResourceId == null) {
            str = String.valueOf(str).concat(" notAvailableButtonTextResourceId");
        }
        if (this.negativeButtonTextResourceId == null) {
            str = String.valueOf(str).concat(" negativeButtonTextResourceId");
        }
        if (this.isLastQuestion == null) {
            str = String.valueOf(str).concat(" isLastQuestion");
        }
        if (this.questionKeyValue == null) {
            str = String.valueOf(str).concat(" questionKeyValue");
        }
        // Reached only when no name was appended, so every boxed field is non-null when it is
        // unboxed below.
        if (str.isEmpty()) {
            return new AddressEntryQuestionCardCarouselItem(
                    this.groupController,
                    this.shouldShowBackButton.booleanValue(),
                    this.fragment,
                    this.appUsageReporter,
                    this.titleResourceId.intValue(),
                    this.subtitleResourceId.intValue(),
                    this.shouldShowOtherOptionButtons.booleanValue(),
                    this.notAvailableButtonTextResourceId.intValue(),
                    this.negativeButtonTextResourceId.intValue(),
                    this.isLastQuestion.booleanValue(),
                    this.questionKeyValue);
        }
        String valueOf = String.valueOf(str);
        throw new IllegalStateException(
                valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    /**
     * Rejects null at once with NullPointerException instead of waiting for build(); setNavigator
     * goes through here, so it rejects null the same way.
     */
    public final void setAppUsageReporter(AbstractEventLogger abstractEventLogger) {
        if (abstractEventLogger == null) {
            throw new NullPointerException("Null appUsageReporter");
        }
        this.appUsageReporter = abstractEventLogger;
    }

    public final void setNegativeButtonTextResourceId(int i) {
        this.negativeButtonTextResourceId = i;
    }

    public final void setNotAvailableButtonTextResourceId(int i) {
        this.notAvailableButtonTextResourceId = i;
    }

    public final void setShouldShowBackButton(boolean z) {
        this.shouldShowBackButton = z;
    }

    public final void setShouldShowOtherOptionButtons(boolean z) {
        this.shouldShowOtherOptionButtons = z;
    }

    public final void setSubtitleResourceId(int i) {
        this.subtitleResourceId = i;
    }

    public final void setTitleResourceId(int i) {
        this.titleResourceId = i;
    }

    public final void setIsLastQuestion(boolean z) {
        this.isLastQuestion = z;
    }

    // The setup group's names for the same properties: parentController, appContext, id,
    // setNavigator (usage reporter), setQuestionText (title), setImportanceText (subtitle),
    // setRequired (last question: submitting shows progress), setShowTitle (back button),
    // setOfferNonResponsiveOption (the two other options), setNonResponsiveOptionText (the
    // not-available option) and setHelpText (the negative option).
    public CarouselController parentController;
    /**
     * Like parentController and id, read only by resolveAliases, and used only when its matching
     * primary field (fragment here, questionKeyValue for id) is still null.
     */
    public Fragment appContext;
    public String id;

    /**
     * Each alias setter below forwards to one primary setter, so when both an alias and its
     * primary setter are called, whichever ran last wins.
     */
    public final void setNavigator(AbstractEventLogger abstractEventLogger) {
        setAppUsageReporter(abstractEventLogger);
    }

    public final void setQuestionText(int i) {
        setTitleResourceId(i);
    }

    public final void setImportanceText(int i) {
        setSubtitleResourceId(i);
    }

    public final void setRequired(boolean z) {
        setIsLastQuestion(z);
    }

    public final void setShowTitle(boolean z) {
        setShouldShowBackButton(z);
    }

    public final void setOfferNonResponsiveOption(boolean z) {
        setShouldShowOtherOptionButtons(z);
    }

    public final void setNonResponsiveOptionText(int i) {
        setNotAvailableButtonTextResourceId(i);
    }

    public final void setHelpText(int i) {
        setNegativeButtonTextResourceId(i);
    }

    // Properties set under the setup group's names count as set under their own.
    private void resolveAliases() {
        // A groupController set directly wins over parentController; if both are null the field
        // stays null and build() reports groupController missing.
        if (this.groupController == null) {
            this.groupController = this.parentController;
        }
        if (this.fragment == null) {
            this.fragment = this.appContext;
        }
        if (this.questionKeyValue == null) {
            this.questionKeyValue = this.id;
        }
        // The setup group's version offers the other options only when asked to.
        if (this.shouldShowOtherOptionButtons == null && this.parentController != null) {
            this.shouldShowOtherOptionButtons = false;
        }
    }
}
