/*
 * Runs a daily check-in survey as a carousel of question cards and turns the answers into one
 * CheckInSurveyResponseEvent. bind appends the fixed cards. Each answer then arrives in
 * notifyItemInteraction as a Bundle carrying a "question" key and a "response" value. That method
 * writes the answer into a single shared builder and inserts, replaces or removes follow-up cards
 * directly after the answered position. The workplace answer triggers the save: the builder gets a
 * timestamp, is built, and is inserted through the view model's executor, and the fragment
 * observes the outcome and the stored responses. bind must run first, because every follow-up card
 * is placed relative to the fixed cards' positions.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$ActionFrequency;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SicknessResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResult;

import java.util.Optional;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Works on the state it inherits from CarouselController: context, adapter, viewPager and
 * listener. A card's position in the adapter is the position argument that notifyItemInteraction
 * receives, so inserting or removing cards shifts the index of every card after them.
 */
public final class CheckInSurveyGroupController extends CarouselController {
    private static final Logger logger = Logger.j("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/checkinsurvey/CheckInSurveyGroupController");
    /**
     * Public so other code can reach it. This class calls recordSurveyStarted once per bind and
     * recordSurveyCompleted once per workplace answer.
     */
    public final AbstractEventLogger progressTracker;
    /**
     * One builder lives for the whole controller and gathers every answer. Answering a question
     * again overwrites the same fields. Fields never answered keep whatever builderWithDefaults
     * put there when the event is built.
     */
    private final CheckInSurveyResponseEventBuilder responseRecorder = CheckInSurveyResponseEvent.builderWithDefaults();

    /**
     * Supplies the executor and the database that are used only when the workplace question is
     * answered.
     */
    private final StudyStatusViewModel viewModel;
    /**
     * Only its a() value is read, and that value becomes the saved event's timestamp.
     */
    private final Clock appDependencies;
    /**
     * Acts as the ViewModelProvider owner, as the owner passed to both result observations, and as
     * the source of the activity for the quit dialog.
     */
    private final Fragment fragment;

    /**
     * The context used for the entry-point lookup is the inherited one, which is available once
     * super(fragment.A()) has run. The config, the analytics tracker and the view-model factory
     * all come from the same StudyComponent.
     */
    public CheckInSurveyGroupController(final Fragment fragment) {
        super(fragment.A());

        this.fragment = fragment;

        // Get app dependencies
        StudyComponent studyComponent = (StudyComponent) EntryPointAccessor.a(context, StudyComponent.class);
        appDependencies = studyComponent.getConfig();
        studyComponent.release();

        ViewModelFactory providerHolder = studyComponent.getPreferences();
        progressTracker = studyComponent.getAnalytics();
        // Because the provider is keyed on the fragment, the view model's scope is tied to that
        // fragment, and the StudyComponent factory is used to create it.
        viewModel = (StudyStatusViewModel) new ViewModelProvider(fragment, providerHolder).a(StudyStatusViewModel.class);
    }

    /**
     * Lets the superclass remove the card, then reports the range from the page now showing to the
     * new total. For example, with six cards left and page 2 showing, the listener receives (2,
     * 6).
     */
    @Override
    public final void removeCurrentItem() {
        super.removeCurrentItem();
        if (listener != null) {
            listener.onItemRangeChanged(
                    viewPager.getCurrentItem(),
                    adapter.getItemCount() /* passes the number of items currently remaining */
            );
        }
    }

    /**
     * Appends six cards in a fixed order: sickness, respiratory test, social distancing, mask
     * usage, workplace contact, then the finished card. If the adapter starts empty they sit at
     * indices 0 to 5, and follow-up cards are later inserted between them. Each call appends
     * another full set and records another survey start.
     */
    @Override
    public final void bind() {
        // Add static unchanging cards first
        CardFactoryBuilder sicknessQuestion = CardFactory.builder();
        sicknessQuestion.controller = this;
        sicknessQuestion.setTitleResourceId(R.string.check_in_sickness_question);
        sicknessQuestion.setPossibleAnswersArrayResourceId(R.array.check_in_sickness_responses);
        // Must equal a case label in notifyItemInteraction, because the card reports this key back
        // as the "question" entry and the switch picks the handler by it.
        sicknessQuestion.questionKeyValue = "sickness_question";
        // The only card with no suffix. Every other single-choice card below sets a suffix
        // resource instead.
        sicknessQuestion.setHasSuffix(false);
        adapter.appendItem(sicknessQuestion.build());

        MultiselectQuestionCarouselItemBuilder respiratoryTestQuestion = MultiselectQuestionCarouselItem.builder();
        respiratoryTestQuestion.controller = this;
        respiratoryTestQuestion.setTitleResourceId(R.string.check_in_respiratory_test_title);
        respiratoryTestQuestion.setContentResourceId(R.string.check_in_respiratory_test_content);
        respiratoryTestQuestion.setPossibleAnswersArrayResourceId(R.array.check_in_respiratory_test_results);
        // The not_tested string is the exclusive answer. The respiratory handler treats a
        // selection made up of only this string as "not tested".
        respiratoryTestQuestion.setExclusiveResponses(ImmutableSet.B(context.getString(R.string.not_tested)));
        respiratoryTestQuestion.questionKeyValue = "respiratory_test_question";
        adapter.appendItem(respiratoryTestQuestion.build());

        CardFactoryBuilder socialDistancingQuestion = CardFactory.builder();
        socialDistancingQuestion.controller = this;
        socialDistancingQuestion.setTitleResourceId(R.string.check_in_social_distancing_title);
        socialDistancingQuestion.setSuffixResourceId(R.string.check_in_common_action_suffix);
        // Social distancing and mask usage share this array, so the same answer index gives the
        // same ActionFrequency value for both.
        socialDistancingQuestion.setPossibleAnswersArrayResourceId(R.array.check_in_common_actions_frequency_responses);
        socialDistancingQuestion.questionKeyValue = "social_distancing_question";
        adapter.appendItem(socialDistancingQuestion.build());

        CardFactoryBuilder maskUsageQuestion = CardFactory.builder();
        maskUsageQuestion.controller = this;
        maskUsageQuestion.setTitleResourceId(R.string.check_in_masking_title);
        maskUsageQuestion.setSuffixResourceId(R.string.check_in_common_action_suffix);
        maskUsageQuestion.setPossibleAnswersArrayResourceId(R.array.check_in_common_actions_frequency_responses);
        maskUsageQuestion.questionKeyValue = "mask_usage_question";
        adapter.appendItem(maskUsageQuestion.build());

        CardFactoryBuilder workplaceContactQuestion = CardFactory.builder();
        workplaceContactQuestion.controller = this;
        workplaceContactQuestion.setTitleResourceId(R.string.check_in_workplace_contact_title);
        workplaceContactQuestion.setSuffixResourceId(R.string.check_in_places_common_action_suffix);
        // Uses a different answer array from the two cards above. Its index is still converted
        // with ActionFrequency.fromValue, so the array's order has to line up with that enum's
        // values.
        workplaceContactQuestion.setPossibleAnswersArrayResourceId(R.array.check_in_places_common_actions_frequency_responses);
        workplaceContactQuestion.questionKeyValue = "workplace_contact_question";
        adapter.appendItem(workplaceContactQuestion.build());

        // The finished card is always appended last, which matters for getOptionalDialog: only the
        // last page skips the quit dialog.
        SurveyFinishedCardBuilder surveyFinishedCard = SurveyFinishedCard.newBuilder();
        surveyFinishedCard.controller = this;
        surveyFinishedCard.setTitleResourceId(R.string.check_in_survey_complete_title);
        surveyFinishedCard.setContentResourceId(R.string.check_in_survey_complete_content_line_2);
        adapter.appendItem(surveyFinishedCard.build());
        progressTracker.recordSurveyStarted();

        // Reports the full range from index 0, for example (0, 6) after a first bind on an empty
        // adapter.
        if (listener != null) {
            listener.onItemRangeChanged(0, adapter.getItemCount());
        }
    }

    /**
     * position is the index of the answered card. The type of the "response" entry depends on the
     * card: a String for single-choice cards, a String[] for multiselect cards, and a serialized
     * HashMap of name to option for chip-select cards. Each case validates its input, updates
     * responseRecorder, and may change the card at position + 1. Afterwards the carousel advances
     * only if the switch ended with break.
     */
    @Override
    public final void notifyItemInteraction(final Bundle bundle, final int position) {
        // A bundle with no "question" key is answered by an early return. Nothing is recorded and
        // the page does not move.
        if (!bundle.containsKey("question")) {
            logger.c().n(
                            "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/checkinsurvey/CheckInSurveyGroupController",
                            "notifyItemInteraction",
                            154,
                            "CheckInSurveyGroupController.java")
                    .r(
                            "Controller notified of interaction, but info bundle is missing question information");
            return;
        }
        String questionKeyValue = bundle.getString("question");
        // The key can be present but still map to null, so this check covers a different case from
        // the one above. It also returns before any change is made.
        if (questionKeyValue == null) {
            logger.c().n(
                            "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/checkinsurvey/CheckInSurveyGroupController",
                            "notifyItemInteraction",
                            161,
                            "CheckInSurveyGroupController.java")
                    .r(
                            "Controller notified of interaction, but info bundle is missing question value");
            return;
        }
        // nextItem stays null when the answered card is the last one. Every instanceof test below
        // is then false, so follow-up cards are inserted rather than replaced or removed.
        CarouselItem nextItem = null;
        if (adapter.getItemCount() > position + 1) {
            nextItem = adapter.getItem(position + 1);
        }

        switch (questionKeyValue) {
            case "sickness_question":
                String feltSickResponse = bundle.getString("response");
                // A missing single-choice answer returns before any card or recorder change is
                // made.
                if (feltSickResponse == null) {
                    logger.c().n(
                                    "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/checkinsurvey/CheckInSurveyGroupController",
                                    "notifyItemInteraction",
                                    173,
                                    "CheckInSurveyGroupController.java")
                            .r(
                                    "Controller notified of interaction, but response value is missing");
                    return;
                }
                // Build symptom question and add after this depending on response
                if (feltSickResponse.equals(
                        context.getResources().getStringArray(R.array.check_in_sickness_responses)[0])) {
                    responseRecorder.setFeltSick(CheckInSurveyResponseEventEntity$SicknessResponse.YES);
                    // The symptom card is recognised by its title resource. It is inserted only
                    // when it is not already next, so answering YES twice does not stack two
                    // symptom cards.
                    if (!(nextItem instanceof MultiselectQuestionCarouselItem)
                            || ((MultiselectQuestionCarouselItem) nextItem).titleResourceId
                                    != R.string.check_in_symptoms_encountered_title) {
                        MultiselectQuestionCarouselItemBuilder symptomQuestion = MultiselectQuestionCarouselItem.builder();
                        symptomQuestion.controller = this;
                        symptomQuestion.setTitleResourceId(R.string.check_in_symptoms_encountered_title);
                        symptomQuestion.setContentResourceId(R.string.check_in_symptoms_encountered_content);
                        symptomQuestion.setPossibleAnswersArrayResourceId(R.array.check_in_symptoms);
                        symptomQuestion.setExclusiveResponses(ImmutableSet.B(context.getString(R.string.not_tested)));
                        symptomQuestion.questionKeyValue = "symptom_select_question";
                        // insertItem takes the item first and the index second, while replaceItem
                        // takes them the other way round.
                        adapter.insertItem(symptomQuestion.build(), position + 1);
                    }
                } else if (feltSickResponse.equals(
                        context.getResources().getStringArray(R.array.check_in_sickness_responses)[1])) {
                    // Switching away from YES removes the symptom card if it follows. The severity
                    // card, if present, sits right after it.
                    if ((nextItem instanceof MultiselectQuestionCarouselItem)
                            && ((MultiselectQuestionCarouselItem) nextItem).titleResourceId
                                    == R.string.check_in_symptoms_encountered_title) {
                        // After this removal, the card that was at position + 2 now sits at
                        // position + 1, so the next check looks at whatever followed the symptom
                        // card.
                        adapter.removeItem(position + 1);
                        // Only when a severity card existed are all twenty severities reset to
                        // DID_NOT_HAVE, so severities entered earlier do not survive in the
                        // builder once the user says they were not sick.
                        if (adapter.getItem(position + 1) instanceof ChipSelectResponseQuestionCarouselItem) {
                            adapter.removeItem(position + 1);
                            responseRecorder.setFeverSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setCoughSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setHeadacheSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setConfusionIrritabilitySeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setFatigueSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setChillsSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setNightSweatsSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setSoreThroatSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setBodyAchesSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setJointPainSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setMusclePainSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setRunnyStuffyNoseSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setSneezingSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setDiarrheaSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setStomachPainSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setShortnessOfBreathSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setNauseaSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setNoAppetiteSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setNoSenseOfSmellSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setNoSenseOfTasteSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                        }
                    }
                    // Set after the card cleanup, so the NO value holds whether or not any cards
                    // were removed.
                    responseRecorder.setFeltSick(CheckInSurveyResponseEventEntity$SicknessResponse.NO);
                } else {
                    // Same cleanup as the NO branch. It covers every answer that matched neither
                    // index 0 nor index 1.
                    if ((nextItem instanceof MultiselectQuestionCarouselItem)
                            && ((MultiselectQuestionCarouselItem) nextItem).titleResourceId
                                    == R.string.check_in_symptoms_encountered_title) {
                        adapter.removeItem(position + 1);
                        if (adapter.getItem(position + 1) instanceof ChipSelectResponseQuestionCarouselItem) {
                            adapter.removeItem(position + 1);
                            responseRecorder.setFeverSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setCoughSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setHeadacheSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setConfusionIrritabilitySeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setFatigueSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setChillsSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setNightSweatsSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setSoreThroatSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setBodyAchesSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setJointPainSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setMusclePainSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setRunnyStuffyNoseSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setSneezingSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setDiarrheaSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setStomachPainSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setShortnessOfBreathSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setNauseaSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setNoAppetiteSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setNoSenseOfSmellSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                            responseRecorder.setNoSenseOfTasteSeverity(
                                    CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
                        }
                    }
                    responseRecorder.setFeltSick(CheckInSurveyResponseEventEntity$SicknessResponse.CANT_REMEMBER);
                }
                break;

                // Symptoms selected, add or update the severity card for them
            case "symptom_select_question":
                // The multiselect card sends its choices as a String[].
                String[] symptomsSelectedResponses = bundle.getStringArray("response");
                if (symptomsSelectedResponses == null) {
                    logger.c().n(
                                    "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/checkinsurvey/CheckInSurveyGroupController",
                                    "notifyItemInteraction",
                                    266,
                                    "CheckInSurveyGroupController.java")
                            .r(
                                    "Controller notified of interaction, but symptomsSelected value is missing");
                    return;
                }
                int numberOfItemsSelected = symptomsSelectedResponses.length;
                // A selection of only not_tested leaves the severity card as it is, whether
                // present or absent, and records nothing. The break still lets the carousel
                // advance.
                if (numberOfItemsSelected == 1
                        && symptomsSelectedResponses[0].equals(context.getString(R.string.not_tested))) {
                    break;
                }
                // Sorts the bundle's array in place using the comparator hqk.b returns for the
                // symptom list. The severity card therefore receives its symptoms in a consistent
                // order.
                Arrays.sort(
                        symptomsSelectedResponses,
                        hqk.b(
                                Arrays.asList(
                                        context.getResources().getStringArray(R.array.check_in_symptoms))));

                if (nextItem instanceof ChipSelectResponseQuestionCarouselItem) {
                    ImmutableList prevResponses = ((ChipSelectResponseQuestionCarouselItem) nextItem).selectedResponses;
                    // containsAll together with equal sizes works as a set-equality test on
                    // distinct names. For example, a previous [Fever, Cough] against a new [Fever,
                    // Cough] breaks here and keeps the card, so severities already picked on it
                    // remain.
                    if (prevResponses.containsAll(Arrays.asList(symptomsSelectedResponses))
                            && prevResponses.size() == numberOfItemsSelected) {
                        break;
                    } else {
                        // The selection changed, so a fresh severity card replaces the old one at
                        // the same index and any choices shown on the old card are dropped.
                        ChipSelectItemBuilder severityQuestion = ChipSelectResponseQuestionCarouselItem.builder();
                        severityQuestion.controller = this;
                        severityQuestion.setSelectedResponses(ImmutableList.p(symptomsSelectedResponses));
                        severityQuestion.setTitleResourceId(R.string.check_in_symptoms_severity_title);
                        severityQuestion.setPossibleAnswersArrayResourceId(R.array.check_in_severity_options);
                        severityQuestion.questionKeyValue = "severity_select_question";
                        adapter.replaceItem(position + 1, severityQuestion.build());
                    }
                } else {
                    // No chip-select card follows yet, so a new severity card is inserted directly
                    // after the symptom card and pushes later cards back by one.
                    ChipSelectItemBuilder severityQuestion = ChipSelectResponseQuestionCarouselItem.builder();
                    severityQuestion.controller = this;
                    severityQuestion.setSelectedResponses(ImmutableList.p(symptomsSelectedResponses));
                    severityQuestion.setTitleResourceId(R.string.check_in_symptoms_severity_title);
                    severityQuestion.setPossibleAnswersArrayResourceId(R.array.check_in_severity_options);
                    severityQuestion.questionKeyValue = "severity_select_question";
                    adapter.insertItem(severityQuestion.build(), position + 1);
                }

                break;

            case "severity_select_question":
                // The severity card sends a HashMap from symptom name to the chosen severity
                // label.
                @SuppressWarnings("unchecked")
                final HashMap<String, String> severityResponses =
                        (HashMap<String, String>) bundle.getSerializable("response");
                // The message text repeats the symptom wording, but this branch guards the
                // severity map.
                if (severityResponses == null) {
                    logger.c().n(
                                    "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/checkinsurvey/CheckInSurveyGroupController",
                                    "notifyItemInteraction",
                                    314,
                                    "CheckInSurveyGroupController.java")
                            .r(
                                    "Controller notified of interaction, but symptomsSelected value is missing");
                    return;
                }
                for (final String key : severityResponses.keySet()) {
                    String value = severityResponses.get(key);
                    // symptomIndexValue is never changed, so the offsets below are plain positions
                    // 0 to 19 in check_in_symptoms.
                    int symptomIndexValue = 0;
                    CheckInSurveyResponseEventEntity$SymptomSeverity symptomResponseValue =
                            CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE;

                    final String[] severityArray = context.getResources().getStringArray(R.array.check_in_severity_options);
                    // The label's position in check_in_severity_options becomes the enum value
                    // through fromValue. For example, a label equal to severityArray[2] gives
                    // fromValue(2). A label that matches nothing leaves DID_NOT_HAVE. The loop
                    // does not break, so if labels repeat, the last match wins.
                    for (int i = 0; i < severityArray.length; i++) {
                        if (value.equals(severityArray[i])) {
                            symptomResponseValue = CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(i);
                        }
                    }
                    // The key's position in check_in_symptoms picks the setter, so this chain
                    // depends on that array's order. A key matching none of the twenty positions
                    // is ignored.
                    if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue])) {
                        responseRecorder.setFeverSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 1])) {
                        responseRecorder.setCoughSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 2])) {
                        responseRecorder.setHeadacheSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 3])) {
                        responseRecorder.setConfusionIrritabilitySeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 4])) {
                        responseRecorder.setFatigueSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 5])) {
                        responseRecorder.setChillsSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 6])) {
                        responseRecorder.setNightSweatsSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 7])) {
                        responseRecorder.setSoreThroatSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 8])) {
                        responseRecorder.setBodyAchesSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 9])) {
                        responseRecorder.setJointPainSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 10])) {
                        responseRecorder.setMusclePainSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 11])) {
                        responseRecorder.setRunnyStuffyNoseSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 12])) {
                        responseRecorder.setSneezingSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 13])) {
                        responseRecorder.setDiarrheaSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 14])) {
                        responseRecorder.setStomachPainSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 15])) {
                        responseRecorder.setShortnessOfBreathSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 16])) {
                        responseRecorder.setNoAppetiteSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 17])) {
                        responseRecorder.setNauseaSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 18])) {
                        responseRecorder.setNoSenseOfSmellSeverity(symptomResponseValue);
                    } else if (key.equals(
                            context.getResources().getStringArray(R.array.check_in_symptoms)[symptomIndexValue + 19])) {
                        responseRecorder.setNoSenseOfTasteSeverity(symptomResponseValue);
                    }
                }
                break;

            case "respiratory_test_question":
                // The multiselect test card sends its choices as a String[]. numberOfItemsSelected
                // is reused from the symptom case.
                String[] nextTestResults = bundle.getStringArray("response");
                if (nextTestResults == null) {
                    logger.c().n(
                                    "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/checkinsurvey/CheckInSurveyGroupController",
                                    "notifyItemInteraction",
                                    327,
                                    "CheckInSurveyGroupController.java")
                            .r(
                                    "Controller notified of interaction, but testsSelected value is missing");
                    return;
                }
                numberOfItemsSelected = nextTestResults.length;
                // Any selection other than exactly one not_tested counts as tested. That includes
                // an empty array of length 0.
                if (numberOfItemsSelected != 1
                        || !nextTestResults[0].equals(context.getString(R.string.not_tested))) {
                    // Sorted in place with the comparator hqk.b builds from the test list, like
                    // the symptom selection, so the comparison and the results card see a
                    // consistent order.
                    Arrays.sort(
                            nextTestResults,
                            hqk.b(
                                    Arrays.asList(
                                            context
                                                    .getResources()
                                                    .getStringArray(R.array.check_in_respiratory_test_results))));
                    responseRecorder.setGotTested(CheckInSurveyResponseEventEntity$TestResponse.YES);

                    // Same keep, replace or insert rule as the severity card. An identical
                    // selection keeps the existing results card and the results already chosen on
                    // it.
                    if (nextItem instanceof ChipSelectResponseQuestionCarouselItem) {
                        ImmutableList prevResponses = ((ChipSelectResponseQuestionCarouselItem) nextItem).selectedResponses;
                        if (prevResponses.containsAll(
                                        Arrays.asList(nextTestResults))
                                && prevResponses.size() == numberOfItemsSelected) {
                            break;
                        } else {
                            ChipSelectItemBuilder testResultsQuestion = ChipSelectResponseQuestionCarouselItem.builder();
                            testResultsQuestion.controller = this;
                            testResultsQuestion.setSelectedResponses(ImmutableList.p(nextTestResults));
                            testResultsQuestion.setTitleResourceId(R.string.check_in_test_result_select_content_title);
                            testResultsQuestion.setPossibleAnswersArrayResourceId(R.array.check_in_test_results);
                            testResultsQuestion.questionKeyValue = "respiratory_test_results_question";
                            adapter.replaceItem(position + 1, testResultsQuestion.build());
                        }
                    } else {
                        ChipSelectItemBuilder testResultsQuestion = ChipSelectResponseQuestionCarouselItem.builder();
                        testResultsQuestion.controller = this;
                        testResultsQuestion.setSelectedResponses(ImmutableList.p(nextTestResults));
                        testResultsQuestion.setTitleResourceId(R.string.check_in_test_result_select_content_title);
                        testResultsQuestion.setPossibleAnswersArrayResourceId(R.array.check_in_test_results);
                        testResultsQuestion.questionKeyValue = "respiratory_test_results_question";
                        adapter.insertItem(testResultsQuestion.build(), position + 1);
                    }
                } else {
                    // Not tested: any chip-select card that follows is removed, and all five test
                    // results are reset so earlier results are not saved.
                    responseRecorder.setGotTested(CheckInSurveyResponseEventEntity$TestResponse.NO);
                    if (nextItem instanceof ChipSelectResponseQuestionCarouselItem) {
                        adapter.removeItem(position + 1);
                        responseRecorder.setInfluenzaATestResult(CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE);
                        responseRecorder.setInfluenzaBTestResult(CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE);
                        responseRecorder.setCovid19PastInfectionTest(CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE);
                        responseRecorder.setCovid19CurrentInfectionTest(CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE);
                        responseRecorder.setRsvTestResult(CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE);
                    }
                }
                break;

            case "respiratory_test_results_question":
                // The results card sends a HashMap from test name to result label.
                @SuppressWarnings("unchecked")
                final HashMap<String, String> testResults =
                        (HashMap<String, String>) bundle.getSerializable("response");
                if (testResults == null) {
                    logger.c().n(
                                    "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/checkinsurvey/CheckInSurveyGroupController",
                                    "notifyItemInteraction",
                                    391,
                                    "CheckInSurveyGroupController.java")
                            .r(
                                    "Controller notified of interaction, but testResults value is missing");
                    return;
                }
                for (final String key : testResults.keySet()) {
                    String value = testResults.get(key);
                    int testIndexValue = 0;
                    CheckInSurveyResponseEventEntity$TestResult testResultValue =
                            CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE;

                    final String[] testResultsArray = context.getResources().getStringArray(R.array.check_in_test_results);
                    // The label's index in check_in_test_results becomes TestResult.fromValue(i).
                    // An unmatched label keeps DID_NOT_RECEIVE.
                    for (int i = 0; i < testResultsArray.length; i++) {
                        if (value.equals(testResultsArray[i])) {
                            testResultValue = CheckInSurveyResponseEventEntity$TestResult.fromValue(i);
                        }
                    }
                    // The key's position in the same test array the question card offers picks the
                    // setter. Index 2 is the current-infection test and index 3 the past-infection
                    // test. Unknown keys are ignored.
                    if (key.equals(
                            context
                                    .getResources()
                                    .getStringArray(R.array.check_in_respiratory_test_results)[testIndexValue])) {
                        responseRecorder.setInfluenzaATestResult(testResultValue);
                    } else if (key.equals(
                            context
                                    .getResources()
                                    .getStringArray(R.array.check_in_respiratory_test_results)[testIndexValue + 1])) {
                        responseRecorder.setInfluenzaBTestResult(testResultValue);
                    } else if (key.equals(
                            context
                                    .getResources()
                                    .getStringArray(R.array.check_in_respiratory_test_results)[testIndexValue + 2])) {
                        responseRecorder.setCovid19CurrentInfectionTest(testResultValue);
                    } else if (key.equals(
                            context
                                    .getResources()
                                    .getStringArray(R.array.check_in_respiratory_test_results)[testIndexValue + 3])) {
                        responseRecorder.setCovid19PastInfectionTest(testResultValue);
                    } else if (key.equals(
                            context
                                    .getResources()
                                    .getStringArray(R.array.check_in_respiratory_test_results)[testIndexValue + 4])) {
                        responseRecorder.setRsvTestResult(testResultValue);
                    }
                }
                break;

            case "social_distancing_question":
                final String socialDistancingResponse = bundle.getString("response");
                if (socialDistancingResponse == null) {
                    logger.c().n(
                                    "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/checkinsurvey/CheckInSurveyGroupController",
                                    "notifyItemInteraction",
                                    405,
                                    "CheckInSurveyGroupController.java")
                            .r(
                                    "Controller notified of interaction, but socialDistancingResponse value is missing");
                    return;
                }
                // i is declared here and reused by the mask and workplace cases, which reset it
                // before use.
                int i = 0;
                final String[] actionArray = context.getResources().getStringArray(R.array.check_in_common_actions_frequency_responses);
                // The answer's index becomes ActionFrequency.fromValue(i). For example, matching
                // actionArray[1] gives fromValue(1). An answer that matches no entry leaves the
                // frequency unchanged.
                while (i < actionArray.length) {
                    if (socialDistancingResponse.equals(actionArray[i])) {
                        responseRecorder.setSocialDistanceFrequency(
                                CheckInSurveyResponseEventEntity$ActionFrequency.fromValue(i));
                    }
                    i++;
                }
                break;

            case "mask_usage_question":
                final String maskUsageResponse = bundle.getString("response");
                if (maskUsageResponse == null) {
                    logger.c().n(
                                    "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/checkinsurvey/CheckInSurveyGroupController",
                                    "notifyItemInteraction",
                                    421,
                                    "CheckInSurveyGroupController.java")
                            .r(
                                    "Controller notified of interaction, but maskUsageResponse value is missing");
                    return;
                }
                i = 0;
                final String[] maskActionArray = context.getResources().getStringArray(R.array.check_in_common_actions_frequency_responses);
                // Same mapping as social distancing, over the same array, written to the mask
                // field.
                while (i < maskActionArray.length) {
                    if (maskUsageResponse.equals(maskActionArray[i])) {
                        responseRecorder.setMaskUsageFrequency(
                                CheckInSurveyResponseEventEntity$ActionFrequency.fromValue(i));
                    }
                    i++;
                }
                break;

            case "workplace_contact_question":
                final String workplaceContactResponse = bundle.getString("response");
                if (workplaceContactResponse == null) {
                    logger.c().n(
                                    "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/checkinsurvey/CheckInSurveyGroupController",
                                    "notifyItemInteraction",
                                    437,
                                    "CheckInSurveyGroupController.java")
                            .r(
                                    "Controller notified of interaction, but workplaceContactResponse value is missing");
                    return;
                }
                final String[] contactArray = context.getResources().getStringArray(R.array.check_in_places_common_actions_frequency_responses);
                // This answer also completes the survey. Every later step in this case runs on
                // each workplace answer, so answering it again builds and submits another event
                // from the same builder.
                for (i = 0; i < contactArray.length; i++) {
                    if (workplaceContactResponse.equals(contactArray[i])) {
                        responseRecorder.setWorkplaceContactFrequency(
                                CheckInSurveyResponseEventEntity$ActionFrequency.fromValue(i));
                    }
                }

                if (listener != null) {
                    listener.onCarouselEmpty();
                }

                // Records the new response to DB
                StudyStatusViewModel newViewModel = viewModel;
                // The event takes whatever the builder holds at this moment, after the timestamp
                // is set from appDependencies.a().
                CheckInSurveyResponseEvent newCheckInResponse =
                        responseRecorder.setTimestamp(appDependencies.a()).build();
                // The same LiveResult goes to the insert task and to ResultObserver, and it
                // connects the submitted write to the observer, which also receives position.
                LiveResult insertionStatus = new LiveResult();

                // The insert is handed to the view model's executor first. The observation of its
                // outcome is registered right after.
                newViewModel.executor.execute(new InsertResponseTask(newViewModel, insertionStatus, newCheckInResponse));
                insertionStatus.b(
                        fragment,
                        new ResultObserver(this, insertionStatus, position));

                // Observes all stored responses, oldest first
                StudyStatusViewModel perfectViewModel = viewModel;
                CheckInSurveyDao responseDao = perfectViewModel.database.responseDao();
                RoomSQLiteQuery allResponsesQuery = RoomSQLiteQuery.a("SELECT * FROM CheckInSurveyResponseEventEntity ORDER BY timestamp ASC", 0);
                CheckInResponseDaoImpl responseDaoImpl = (CheckInResponseDaoImpl) responseDao;
                // The table name in the query also appears in the table-name array passed
                // alongside the fetcher. StudyEligibilityCheck is given the view model, and
                // ToggleObserver receives the result under the fragment.
                db.m(
                                responseDaoImpl.database.c.c(
                                        new String[] {"CheckInSurveyResponseEventEntity"},
                                        new CheckInResponseFetcher(responseDaoImpl, allResponsesQuery)),
                                new StudyEligibilityCheck(perfectViewModel))
                        .b(
                                fragment,
                                new ToggleObserver(this));

                progressTracker.recordSurveyCompleted();
                break;

            // Reached when the finished card reports an interaction. It only notifies the
            // listener, then falls through to the advance check.
            case "survey_finished_card":
                // End of survey
                if (listener != null) {
                    listener.onCarouselLoaded();
                }
                break;

            default:
                // An unknown key returns here, so the advance check below is skipped.
                logger.c().n(
                                "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/checkinsurvey/CheckInSurveyGroupController",
                                "notifyItemInteraction",
                                485,
                                "CheckInSurveyGroupController.java")
                        .r("Unknown question answered, doing nothing");
                return;
        }
        // Advances only if a card exists at position + 2. For example, with six cards, an answer
        // at index 3 gives 5 < 6 and moves to page 4. The workplace card at index 4 gives 6 < 6,
        // which is false, so the page stays.
        if (position + 2 < adapter.getItemCount()) {
            // Passes the answered index. advanceTo adds one itself.
            advanceTo(position);
        }
    }

    /**
     * Asks for confirmation before leaving on any page but the last. Because the finished card is
     * appended last, reaching it means nothing can be lost. For example, with six cards, page 5
     * returns empty and pages 0 to 4 get the dialog.
     */
    @Override
    public final Optional getOptionalDialog(final Dialog dialog) {
        if (viewPager.getCurrentItem() != adapter.getItemCount() - 1) {
            // The built dialog receives dialog::cancel as its callback, along with the keep and
            // discard button texts.
            return Optional.of(
                    ProgressLossAlertDialog.builder()
                            .setActivity(fragment.C())
                            .setDialogTitle(R.string.quit_survey_dialog_title)
                            .setDialogMessage(R.string.discard_progress_content)
                            .setPositiveMessage(R.string.keep_survey_button_text)
                            .setNegativeMessage(R.string.discard_survey_button_text)
                            .build()
                            .createDialog(dialog::cancel));
        } else {
            return Optional.empty();
        }
    }

    /**
     * index is the page just answered, not the target. The pager moves to index + 1, then the
     * listener gets the new current page together with the total count.
     */
    public final void advanceTo(int index) {
        viewPager.setCurrentItem(index + 1);
        if (listener != null) {
            listener.onItemRangeChanged(viewPager.getCurrentItem(), adapter.getItemCount());
        }
    }

}
