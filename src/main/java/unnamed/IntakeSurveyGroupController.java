/*
 * Runs a multi-card intake questionnaire inside a carousel: bind fills the adapter with question
 * cards, the cards report answers back through notifyItemInteraction, and each answer is decoded
 * into the draft response builder. In survey mode, built by the fragment constructor, bind appends
 * every card from currentQuestion through a closing card, each answer advances currentQuestion and
 * the stored resume point, and yes-or-no answers insert or remove follow-up date and method cards
 * next to the answered card. In edit mode, built by the activity constructor, bind appends one
 * card prefilled from savedResponse, and answers change only the draft. refreshItems saves the
 * draft through the view model until openEditor sets editRequested. In survey mode the income
 * answer performs the closing save before openEditor runs.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity.DiagnosisMethod;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity.DiagnosisStatus;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity.FamilySize;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity.Gender;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity.HealthCondition;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity.IncomeBucket;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity.Question;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity.RaceEthnicity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity.SmokerStatus;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity.VaccinationStatus;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.ui.intakesurvey.EditResponseActivity;

import java.time.Month;
import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Inherits context, adapter, viewPager and listener from CarouselController and uses them without
 * declaring them. listener is checked for null before every callback in this class, so a
 * controller with no listener still updates the draft and the adapter.
 */
public final class IntakeSurveyGroupController extends CarouselController {

    /**
     * LOG receives the cases this controller drops instead of throwing: an interaction bundle
     * without a question key, question value or response, a response value that reads as null, an
     * unknown question key, and an edit-mode bind at NONE.
     */
    private static final Logger LOG = Logger.j("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController");
    /**
     * Answers accumulate here. It starts from defaultBuilder and is replaced by toBuilder of the
     * given response in either constructor. The answer branches of notifyItemInteraction write to
     * it, and refreshItems and the income branch build entities from it.
     */
    private IntakeSurveyResponseBuilder draft = IntakeSurveyResponseEntity.defaultBuilder();
    /**
     * In survey mode this is the first question bind appends, the step the answer branches
     * advance, and the step removeCurrentItem moves back. In edit mode it picks the one card bind
     * shows. It stays AGE when a constructor receives a null response.
     */
    private Question currentQuestion = Question.AGE;
    /**
     * True only after the activity constructor. While it is true, the answer branches leave
     * currentQuestion and questionToResume alone, bind shows a single prefilled card, and inserted
     * follow-up cards are prefilled from savedResponse.
     */
    private boolean editMode = false;
    /**
     * Set only by openEditor and not cleared anywhere in this class. Once it is true, refreshItems
     * no longer saves the draft.
     */
    private boolean editRequested = false;
    /**
     * Assigned only in the fragment constructor. Within this class its single use is openEditor,
     * which is reached from the survey-mode paths of bind and of the income answer.
     */
    private ActivityLauncher launcher;
    /**
     * Used once, for recordComplete at the end of a survey-mode bind.
     */
    private final AbstractEventLogger repository;
    /**
     * Supplies saveResponse and the executor that both saves run on.
     */
    private final RespiratoryViewModel viewModel;
    /**
     * The response this controller was built from, kept as it is while draft is edited. Edit-mode
     * cards, and follow-up cards inserted in edit mode, take their preselected answers from it. It
     * is null when no response was passed, and then edit-mode bind appends nothing.
     */
    private IntakeSurveyResponseEntity savedResponse;
    /**
     * The value of clock.a() is written with setTimestamp just before each save.
     */
    private final Clock clock;
    /**
     * Runs openEditor after the closing save in the income branch.
     */
    private final Executor backgroundExecutor;

    /**
     * Survey-mode constructor. With a response it resumes where that response says. Each answer
     * branch writes the next question into questionToResume, so a draft saved after the gender
     * answer reopens at RACE_ETHNICITY. A draft saved after income reopens at NONE, which makes
     * bind open the editor straight away. With null it starts at AGE with the default builder.
     */
    public IntakeSurveyGroupController(Fragment fragment, IntakeSurveyResponseEntity response, ActivityLauncher activityLauncher) {
        super(fragment.A());
        if (response != null) {
            // toBuilder starts the draft from the saved answers, so later saves write those
            // answers back together with any new ones.
            draft = response.toBuilder();
            savedResponse = response;
            currentQuestion = response.questionToResume;
        }
        // All four collaborators come from one component looked up through context.
        StudyExecutorComponent component = (StudyExecutorComponent) EntryPointAccessor.a(context, StudyExecutorComponent.class);
        repository = component.getAnalytics();
        clock = component.getConfig();
        backgroundExecutor = component.getExecutor();
        ViewModelFactory repositoryProvider = component.getRepository();
        viewModel = (RespiratoryViewModel) new ViewModelProvider(fragment, repositoryProvider).a(RespiratoryViewModel.class);
        launcher = activityLauncher;
    }

    /**
     * Gives each question a fixed rank, from AGE at 0 to NONE at 16, following the order in which
     * bind appends cards. The rank counts the optional date and method questions even when their
     * cards are absent. So resuming at AGE appends HAD_FLU as the fifth card, straight after
     * HAD_COVID, yet it ranks 6. The rank goes to onItemRangeChanged as the first argument, beside
     * 16, the rank of NONE.
     */
    private static int questionIndex(Question question) {
        Question defaultQuestion = Question.AGE;
        switch (question) {
            case AGE:
                return 0;
            case GENDER:
                return 1;
            case RACE_ETHNICITY:
                return 2;
            case HAD_COVID:
                return 3;
            case COVID_DATE:
                return 4;
            case COVID_DIAGNOSIS_METHOD:
                return 5;
            case HAD_FLU:
                return 6;
            case FLU_DATE:
                return 7;
            case FLU_DIAGNOSIS_METHOD:
                return 8;
            case FLU_VACCINE:
                return 9;
            case FLU_VACCINE_DATE:
                return 10;
            case HEALTH_CONDITIONS:
                return 11;
            case SMOKER_STATUS:
                return 12;
            case FAMILY_SIZE_ADULT:
                return 13;
            case FAMILY_SIZE_CHILDREN:
                return 14;
            case INCOME:
                return 15;
            case NONE:
                return 16;
            // Any Question constant outside the seventeen listed ranks -1, and that value is
            // passed on unchanged to onItemRangeChanged.
            default:
                return -1;
        }
    }

    /**
     * Turns a stored flu diagnosis method back into the label given to setSelectedAnswer. It uses
     * positions in the same string array the flu method answer branch reads: LAB_TEST is entry 0,
     * PHYSICIAN_NO_TEST 1, OTHER 2 and I_DONT_REMEMBER 3. Any other constant yields an empty
     * string, for example DID_NOT_RECEIVE_TEST, which a flu answer other than entry 0 stores. The
     * method must not be null, because equals is called on it.
     */
    private final String diagnosisMethodLabel(DiagnosisMethod method) {
        String[] labels = context.getResources().getStringArray(2130903051);
        if (method.equals(DiagnosisMethod.LAB_TEST)) {
            return labels[0];
        } else if (method.equals(DiagnosisMethod.PHYSICIAN_NO_TEST)) {
            return labels[1];
        } else if (method.equals(DiagnosisMethod.OTHER)) {
            return labels[2];
        } else if (method.equals(DiagnosisMethod.I_DONT_REMEMBER)) {
            return labels[3];
        }
        return "";
    }

    /**
     * Builds the preselected labels for the COVID method card from a stored set. It uses the array
     * positions the COVID method answer branch decodes: SWAB_TEST 0, BLOOD_ANTIBODY_TEST 1,
     * PHYSICIAN_NO_TEST 2 and OTHER 3. Constants outside those four add nothing, an empty set
     * gives an empty list, and the list follows the set's iteration order.
     */
    private final List diagnosisMethodLabels(Set methodsSelected) {
        List methodLabels = new ArrayList();
        String[] labels = context.getResources().getStringArray(2130903045);
        Iterator it = methodsSelected.iterator();
        while (it.hasNext()) {
            DiagnosisMethod method = (DiagnosisMethod) it.next();
            if (method.equals(DiagnosisMethod.SWAB_TEST)) {
                methodLabels.add(labels[0]);
            } else if (method.equals(DiagnosisMethod.BLOOD_ANTIBODY_TEST)) {
                methodLabels.add(labels[1]);
            } else if (method.equals(DiagnosisMethod.PHYSICIAN_NO_TEST)) {
                methodLabels.add(labels[2]);
            } else if (method.equals(DiagnosisMethod.OTHER)) {
                methodLabels.add(labels[3]);
            }
        }
        return methodLabels;
    }

    /**
     * Produces the preselected label for a month dropdown. A present month indexes the array by
     * its ISO number minus one, the reverse of the date branches, which store Month.of(index + 1).
     * An empty month returns the string resource that the flu date dropdowns use as their
     * unknown-option label.
     */
    private final String formatMonth(Optional month) {
        if (month.isPresent()) {
            Month normalizedMonth = (Month) month.get();
            String[] monthStrings = context.getResources().getStringArray(2130903062);
            // For example, MARCH has getValue 3 and so reads entry 2.
            return monthStrings[normalizedMonth.getValue() - 1];
        } else {
            return context.getString(2131951829);
        }
    }

    /**
     * Reads the label at position familySize.value in the array the family size dropdowns list.
     * The value must be a valid position in that array, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private final String familySizeLabel(FamilySize familySize) {
        String[] labels = context.getResources().getStringArray(2130903050);
        return labels[familySize.value];
    }

    /**
     * Runs the superclass refresh, then saves the draft unless the editor has been requested. Edit
     * mode does not stop the save; only editRequested does.
     */
    @Override
    public final void refreshItems() {
        super.refreshItems();
        if (!editRequested) {
            // Stamping before build makes the stored entity carry this refresh's timestamp.
            draft.setTimestamp(clock.a());
            RespiratoryViewModel respiratoryViewModel = viewModel;
            // The entity is built here on the calling thread and handed to the task. saveResponse
            // runs later on the view model's executor, and this method neither waits for nor
            // inspects the result.
            IntakeSurveyResponseEntity build = draft.build();
            respiratoryViewModel.executor.execute(() -> {
                respiratoryViewModel.saveResponse(build);
            });
        }
    }

    /**
     * Moves currentQuestion back one step after the superclass removal. Where the earlier question
     * depends on a branch, the card at viewPager.c decides it. AGE keeps its value because no
     * branch matches it. With no listener attached, currentQuestion is not changed at all. In
     * every case the draft's questionToResume keeps its later value, since this method never
     * touches draft.
     */
    @Override
    public final void removeCurrentItem() {
        super.removeCurrentItem();
        CarouselListener carouselListener = listener;
        if (carouselListener != null) {
            // Step back to the question that was shown before the current one.
            Question toRemove = currentQuestion;
            if (toRemove.equals(Question.GENDER)) {
                toRemove = Question.AGE;
            } else if (currentQuestion.equals(Question.RACE_ETHNICITY)) {
                toRemove = Question.GENDER;
            } else if (currentQuestion.equals(Question.HAD_COVID)) {
                toRemove = Question.RACE_ETHNICITY;
            } else if (currentQuestion.equals(Question.COVID_DATE)) {
                toRemove = Question.HAD_COVID;
            } else if (currentQuestion.equals(Question.COVID_DIAGNOSIS_METHOD)) {
                toRemove = Question.COVID_DATE;
            } else if (currentQuestion.equals(Question.HAD_FLU)) {
                // HAD_FLU follows either the COVID method card, after a yes, or HAD_COVID
                // directly. A multiselect card at viewPager.c selects the former.
                if (adapter.getItem(viewPager.c) instanceof MultiselectQuestionCarouselItem) {
                    toRemove = Question.COVID_DIAGNOSIS_METHOD;
                } else {
                    toRemove = Question.HAD_COVID;
                }
            } else if (currentQuestion.equals(Question.FLU_DATE)) {
                toRemove = Question.HAD_FLU;
            } else if (currentQuestion.equals(Question.FLU_DIAGNOSIS_METHOD)) {
                toRemove = Question.FLU_DATE;
            } else if (currentQuestion.equals(Question.FLU_VACCINE)) {
                // FLU_VACCINE follows either the flu method card or HAD_FLU. Both are radio cards,
                // so the title resource separates them: 2131951876 is the title that bind and the
                // flu answer branch give the flu method card.
                CarouselItem item = adapter.getItem(viewPager.c);
                if (item instanceof RadioSelectResponseCarouselItem && ((RadioSelectResponseCarouselItem) item).titleResourceId == 2131951876) {
                    toRemove = Question.FLU_DIAGNOSIS_METHOD;
                } else {
                    toRemove = Question.HAD_FLU;
                }
            } else if (currentQuestion.equals(Question.FLU_VACCINE_DATE)) {
                toRemove = Question.FLU_VACCINE;
            } else if (currentQuestion.equals(Question.HEALTH_CONDITIONS)) {
                // HEALTH_CONDITIONS follows either the vaccine date dropdown or the FLU_VACCINE
                // radio card, so a SingleDropdownQuestionItem at viewPager.c selects
                // FLU_VACCINE_DATE.
                if (adapter.getItem(viewPager.c) instanceof SingleDropdownQuestionItem) {
                    toRemove = Question.FLU_VACCINE_DATE;
                } else {
                    toRemove = Question.FLU_VACCINE;
                }
            } else if (currentQuestion.equals(Question.SMOKER_STATUS)) {
                toRemove = Question.HEALTH_CONDITIONS;
            } else if (currentQuestion.equals(Question.FAMILY_SIZE_ADULT)) {
                toRemove = Question.SMOKER_STATUS;
            } else if (currentQuestion.equals(Question.FAMILY_SIZE_CHILDREN)) {
                toRemove = Question.FAMILY_SIZE_ADULT;
            } else if (currentQuestion.equals(Question.INCOME)) {
                toRemove = Question.FAMILY_SIZE_CHILDREN;
            } else if (currentQuestion.equals(Question.NONE)) {
                toRemove = Question.INCOME;
            }
            // The earlier question is stored before the listener hears of it. Stepping back from
            // FLU_DATE, for example, sets HAD_FLU and reports the pair (6, 16).
            currentQuestion = toRemove;
            carouselListener.onItemRangeChanged(questionIndex(toRemove), 16);
        }
    }

    /**
     * Fills the adapter for the current mode. Survey mode appends a run of cards that starts at
     * currentQuestion and ends with the closing card. Edit mode appends one prefilled card for
     * currentQuestion when savedResponse is present.
     */
    @Override
    public final void bind() {
        if (!editMode) {
            // Cards fall through so that every question from the current one onward is added.
            Question question = Question.AGE;
            // For example, resuming at AGE appends twelve cards, AGE through INCOME plus the
            // closing card, with no date or method cards. Resuming at FLU_DATE appends nine:
            // FLU_DATE, the flu method card, FLU_VACCINE, HEALTH_CONDITIONS, SMOKER_STATUS, both
            // family size cards, INCOME and the closing card.
            switch (currentQuestion) {
                case AGE:
                    CarouselItemAdapter carouselItemAdapter = adapter;
                    AgeQuestionCarouselItemBuilder builder = AgeQuestionCarouselItem.builder();
                    builder.groupController = this;
                    builder.applyTitle();
                    builder.applySubtitle();
                    builder.applyHint();
                    builder.applyInputType();
                    builder.applyQuestionKey();
                    builder.setValidator(AgeFieldValidator.INSTANCE);
                    builder.applyErrorMessage();
                    // Each card's back flag is computed from adapter.a() as it stands before that
                    // card's own appendItem call.
                    builder.setBackEnabled(adapter.a() > 0);
                    carouselItemAdapter.appendItem(builder.build());
                case GENDER:
                    CarouselItemAdapter carouselItemAdapter2 = adapter;
                    RadioSelectResponseBuilder cardBuilder2 = RadioSelectResponseCarouselItem.builder();
                    cardBuilder2.groupController = this;
                    cardBuilder2.setTitle(2131951885);
                    cardBuilder2.setSubtitle(2131951886);
                    cardBuilder2.setOptions(2130903052);
                    // questionKeyValue matches a case of the string switch in
                    // notifyItemInteraction, which decodes this card's answer.
                    cardBuilder2.questionKeyValue = "gender_select_question";
                    cardBuilder2.setBackEnabled(adapter.a() > 0);
                    carouselItemAdapter2.appendItem(cardBuilder2.build());
                case RACE_ETHNICITY:
                    CarouselItemAdapter carouselItemAdapter3 = adapter;
                    MultiselectQuestionCarouselItemBuilder builder2 = MultiselectQuestionCarouselItem.builder();
                    builder2.groupController = this;
                    builder2.setTitle(2131952105);
                    builder2.setSubtitle(2131952106);
                    builder2.setOptions(2130903068);
                    builder2.setExclusiveOptions(ImmutableSet.B(context.getString(2131952091)));
                    builder2.questionKeyValue = "race_ethnicity_select_question";
                    builder2.setBackEnabled(adapter.a() > 0);
                    carouselItemAdapter3.appendItem(builder2.build());
                case HAD_COVID:
                    CarouselItemAdapter carouselItemAdapter4 = adapter;
                    RadioSelectResponseBuilder cardBuilder3 = RadioSelectResponseCarouselItem.builder();
                    cardBuilder3.groupController = this;
                    cardBuilder3.setTitle(2131951794);
                    cardBuilder3.setSubtitle(2131951795);
                    cardBuilder3.setOptions(2130903064);
                    cardBuilder3.questionKeyValue = "covid_history_question";
                    cardBuilder3.setBackEnabled(adapter.a() > 0);
                    carouselItemAdapter4.appendItem(cardBuilder3.build());
                case COVID_DATE:
                    // The date card is appended only when bind starts exactly at COVID_DATE. When
                    // bind starts earlier, the HAD_COVID answer branch adds the date and method
                    // cards after a yes.
                    if (currentQuestion.equals(Question.COVID_DATE)) {
                        CarouselItemAdapter carouselItemAdapter5 = adapter;
                        DoubleDropdownResponseQuestionCarouselItemBuilder builder3 = DoubleDropdownResponseQuestionCarouselItem.builder();
                        builder3.groupController = this;
                        builder3.applyTitle();
                        builder3.applyFirstDropdownHint();
                        builder3.applySecondDropdownHint();
                        builder3.applyFirstOptions();
                        builder3.applySecondOptions();
                        builder3.setUnknownOptionLabel(2131951830);
                        builder3.applyQuestionKey();
                        builder3.setBackEnabled(adapter.a() > 0);
                        carouselItemAdapter5.appendItem(builder3.build());
                    }
                case COVID_DIAGNOSIS_METHOD:
                    // The method card is appended when bind starts at COVID_DATE, right after the
                    // date card, or at COVID_DIAGNOSIS_METHOD, where it is the first card.
                    if (currentQuestion.equals(Question.COVID_DATE) || currentQuestion.equals(Question.COVID_DIAGNOSIS_METHOD)) {
                        CarouselItemAdapter carouselItemAdapter6 = adapter;
                        MultiselectQuestionCarouselItemBuilder multiselectQuestionCarouselItemBuilder = MultiselectQuestionCarouselItem.builder();
                        multiselectQuestionCarouselItemBuilder.groupController = this;
                        multiselectQuestionCarouselItemBuilder.setTitle(2131951793);
                        multiselectQuestionCarouselItemBuilder.setOptions(2130903045);
                        multiselectQuestionCarouselItemBuilder.setExclusiveOptions(ImmutableSet.B(context.getString(2131952071)));
                        multiselectQuestionCarouselItemBuilder.questionKeyValue = "covid_diagnosis_method_question";
                        multiselectQuestionCarouselItemBuilder.setBackEnabled(adapter.a() > 0);
                        carouselItemAdapter6.appendItem(multiselectQuestionCarouselItemBuilder.build());
                    }
                case HAD_FLU:
                    CarouselItemAdapter carouselItemAdapter7 = adapter;
                    RadioSelectResponseBuilder cardBuilder4 = RadioSelectResponseCarouselItem.builder();
                    cardBuilder4.groupController = this;
                    cardBuilder4.setTitle(2131951878);
                    cardBuilder4.setSubtitle(2131951879);
                    cardBuilder4.setOptions(2130903080);
                    cardBuilder4.questionKeyValue = "flu_diagnosis_question";
                    cardBuilder4.setBackEnabled(adapter.a() > 0);
                    carouselItemAdapter7.appendItem(cardBuilder4.build());
                case FLU_DATE:
                    // Same rule as the COVID date card: only a bind starting at FLU_DATE appends
                    // it; otherwise the HAD_FLU answer branch inserts it.
                    if (currentQuestion.equals(Question.FLU_DATE)) {
                        CarouselItemAdapter carouselItemAdapter8 = adapter;
                        DropdownItemBuilder dropdownItemBuilder = SingleDropdownQuestionItem.newBuilder();
                        dropdownItemBuilder.groupController = this;
                        dropdownItemBuilder.setTitle(2131951877);
                        dropdownItemBuilder.setDropdownHint(2131951957);
                        dropdownItemBuilder.setOptions(2130903062);
                        dropdownItemBuilder.setUnknownOptionLabel(2131951829);
                        dropdownItemBuilder.questionKeyValue = "flu_date_question";
                        dropdownItemBuilder.setBackEnabled(adapter.a() > 0);
                        carouselItemAdapter8.appendItem(dropdownItemBuilder.build());
                    }
                case FLU_DIAGNOSIS_METHOD:
                    // Appended after the flu date card, or as the first card when bind starts at
                    // FLU_DIAGNOSIS_METHOD.
                    if (currentQuestion.equals(Question.FLU_DATE) || currentQuestion.equals(Question.FLU_DIAGNOSIS_METHOD)) {
                        CarouselItemAdapter carouselItemAdapter9 = adapter;
                        RadioSelectResponseBuilder cardBuilder6 = RadioSelectResponseCarouselItem.builder();
                        cardBuilder6.groupController = this;
                        cardBuilder6.setTitle(2131951876);
                        cardBuilder6.setOptions(2130903051);
                        cardBuilder6.questionKeyValue = "flu_diagnosis_method_question";
                        cardBuilder6.setBackEnabled(adapter.a() > 0);
                        carouselItemAdapter9.appendItem(cardBuilder6.build());
                    }
                case FLU_VACCINE:
                    CarouselItemAdapter carouselItemAdapter10 = adapter;
                    RadioSelectResponseBuilder cardBuilder7 = RadioSelectResponseCarouselItem.builder();
                    cardBuilder7.groupController = this;
                    cardBuilder7.setTitle(2131951880);
                    cardBuilder7.setSubtitle(2131951881);
                    cardBuilder7.setOptions(2130903080);
                    cardBuilder7.questionKeyValue = "flu_vaccine_question";
                    cardBuilder7.setBackEnabled(adapter.a() > 0);
                    carouselItemAdapter10.appendItem(cardBuilder7.build());
                case FLU_VACCINE_DATE:
                    // Only a bind starting at FLU_VACCINE_DATE appends the vaccine date card;
                    // otherwise the FLU_VACCINE answer branch inserts it.
                    if (currentQuestion.equals(Question.FLU_VACCINE_DATE)) {
                        CarouselItemAdapter carouselItemAdapter11 = adapter;
                        DropdownItemBuilder dropdownItemBuilder2 = SingleDropdownQuestionItem.newBuilder();
                        dropdownItemBuilder2.groupController = this;
                        dropdownItemBuilder2.setTitle(2131951882);
                        dropdownItemBuilder2.setDropdownHint(2131951957);
                        dropdownItemBuilder2.setOptions(2130903062);
                        dropdownItemBuilder2.setUnknownOptionLabel(2131951829);
                        dropdownItemBuilder2.questionKeyValue = "flu_vaccine_date_question";
                        dropdownItemBuilder2.setBackEnabled(adapter.a() > 0);
                        carouselItemAdapter11.appendItem(dropdownItemBuilder2.build());
                    }
                case HEALTH_CONDITIONS:
                    CarouselItemAdapter carouselItemAdapter12 = adapter;
                    MultiselectQuestionCarouselItemBuilder builder11 = MultiselectQuestionCarouselItem.builder();
                    builder11.groupController = this;
                    builder11.setTitle(2131951888);
                    builder11.setSubtitle(2131951889);
                    builder11.setOptions(2130903055);
                    builder11.setExclusiveOptions(ImmutableSet.B(context.getString(2131952005)));
                    builder11.questionKeyValue = "health_condition_select_question";
                    builder11.setBackEnabled(adapter.a() > 0);
                    carouselItemAdapter12.appendItem(builder11.build());
                case SMOKER_STATUS:
                    CarouselItemAdapter carouselItemAdapter13 = adapter;
                    RadioSelectResponseBuilder cardBuilder8 = RadioSelectResponseCarouselItem.builder();
                    cardBuilder8.groupController = this;
                    cardBuilder8.setTitle(2131952177);
                    cardBuilder8.setSubtitle(2131952178);
                    cardBuilder8.setOptions(2130903074);
                    cardBuilder8.questionKeyValue = "smoker_status_select_question";
                    cardBuilder8.setBackEnabled(adapter.a() > 0);
                    carouselItemAdapter13.appendItem(cardBuilder8.build());
                case FAMILY_SIZE_ADULT:
                    CarouselItemAdapter carouselItemAdapter14 = adapter;
                    DropdownItemBuilder dropdownItemBuilder3 = SingleDropdownQuestionItem.newBuilder();
                    dropdownItemBuilder3.groupController = this;
                    dropdownItemBuilder3.setTitle(2131951674);
                    dropdownItemBuilder3.setSubtitle(2131951865);
                    dropdownItemBuilder3.setDropdownHint(2131951863);
                    dropdownItemBuilder3.setOptions(2130903050);
                    dropdownItemBuilder3.questionKeyValue = "family_size_adult_question";
                    dropdownItemBuilder3.setBackEnabled(adapter.a() > 0);
                    carouselItemAdapter14.appendItem(dropdownItemBuilder3.build());
                case FAMILY_SIZE_CHILDREN:
                    CarouselItemAdapter carouselItemAdapter15 = adapter;
                    DropdownItemBuilder dropdownItemBuilder4 = SingleDropdownQuestionItem.newBuilder();
                    dropdownItemBuilder4.groupController = this;
                    dropdownItemBuilder4.setTitle(2131951717);
                    dropdownItemBuilder4.setSubtitle(2131951865);
                    dropdownItemBuilder4.setDropdownHint(2131951864);
                    dropdownItemBuilder4.setOptions(2130903050);
                    dropdownItemBuilder4.questionKeyValue = "family_size_children_question";
                    dropdownItemBuilder4.setBackEnabled(adapter.a() > 0);
                    carouselItemAdapter15.appendItem(dropdownItemBuilder4.build());
                case INCOME:
                    CarouselItemAdapter carouselItemAdapter16 = adapter;
                    RadioSelectResponseBuilder cardBuilder9 = RadioSelectResponseCarouselItem.builder();
                    cardBuilder9.groupController = this;
                    cardBuilder9.setTitle(2131951679);
                    cardBuilder9.setSubtitle(2131951680);
                    cardBuilder9.setOptions(2130903056);
                    cardBuilder9.questionKeyValue = "income_bucket_select_question";
                    cardBuilder9.setBackEnabled(adapter.a() > 0);
                    carouselItemAdapter16.appendItem(cardBuilder9.build());
                case NONE:
                    CarouselItemAdapter carouselItemAdapter17 = adapter;
                    // Every survey-mode bind whose currentQuestion matches a case falls through to
                    // this closing card, which has back disabled.
                    SurveyFinishedCardBuilder surveyFinishedCardBuilder = SurveyFinishedCard.newBuilder();
                    surveyFinishedCardBuilder.groupController = this;
                    surveyFinishedCardBuilder.setTitle(2131951904);
                    surveyFinishedCardBuilder.setSubtitle(2131951903);
                    surveyFinishedCardBuilder.setBackEnabled(false);
                    carouselItemAdapter17.appendItem(surveyFinishedCardBuilder.build());
                    // Resuming at NONE means the survey was already finished. bind opens the
                    // editor at once, which also sets editRequested and so stops refreshItems from
                    // saving again, and reports the carousel as empty.
                    if (currentQuestion.equals(Question.NONE)) {
                        openEditor();
                        CarouselListener carouselListener = listener;
                        if (carouselListener != null) {
                            carouselListener.onCarouselEmpty();
                        }
                    }
                    // Reported for any starting question. NONE ranks 16, which gives the pair (16,
                    // 16).
                    CarouselListener carouselListener2 = listener;
                    if (carouselListener2 != null) {
                        carouselListener2.onItemRangeChanged(questionIndex(currentQuestion), 16);
                    }
            }
            // Reached after the switch whatever currentQuestion holds, even a value no case
            // matches. The return keeps the edit-mode code below from running.
            repository.recordComplete();
            return;
        }
        // Edit mode needs savedResponse to preselect answers. When it is null, nothing is appended
        // and the listener is not told.
        IntakeSurveyResponseEntity response = savedResponse;
        if (response != null) {
            Question question2 = Question.AGE;
            // Unlike survey mode, every case ends in break, so at most one card is built, and it
            // has back disabled. The label 2131951828 is set as the button label on every card
            // except HAD_COVID, COVID_DATE, HAD_FLU, FLU_DATE and FLU_VACCINE. The three yes-or-no
            // cards among these can add follow-up cards after themselves.
            switch (currentQuestion) {
                case AGE:
                    CarouselItemAdapter carouselItemAdapter18 = adapter;
                    AgeQuestionCarouselItemBuilder ageQuestionCarouselItemBuilder = AgeQuestionCarouselItem.builder();
                    ageQuestionCarouselItemBuilder.groupController = this;
                    ageQuestionCarouselItemBuilder.applyTitle();
                    ageQuestionCarouselItemBuilder.applySubtitle();
                    ageQuestionCarouselItemBuilder.applyHint();
                    ageQuestionCarouselItemBuilder.applyInputType();
                    ageQuestionCarouselItemBuilder.applyQuestionKey();
                    ageQuestionCarouselItemBuilder.setValidator(AgeInputValidator.INSTANCE);
                    ageQuestionCarouselItemBuilder.applyErrorMessage();
                    // The age is preselected as its decimal text, the form the age answer branch
                    // reads back with Integer.parseInt.
                    ageQuestionCarouselItemBuilder.setSelectedAnswer(String.valueOf(response.age));
                    ageQuestionCarouselItemBuilder.setBackEnabled(false);
                    ageQuestionCarouselItemBuilder.setButtonLabel(2131951828);
                    carouselItemAdapter18.appendItem(ageQuestionCarouselItemBuilder.build());
                    break;
                case GENDER:
                    CarouselItemAdapter carouselItemAdapter19 = adapter;
                    RadioSelectResponseBuilder cardBuilder10 = RadioSelectResponseCarouselItem.builder();
                    cardBuilder10.groupController = this;
                    cardBuilder10.setTitle(2131951885);
                    cardBuilder10.setSubtitle(2131951886);
                    cardBuilder10.setOptions(2130903052);
                    cardBuilder10.questionKeyValue = "gender_select_question";
                    Gender gender = response.gender;
                    String[] stringArray = context.getResources().getStringArray(2130903052);
                    // The gender enum's value is used as the array position. The gender answer
                    // branch reverses this with Gender.fromValue on the matching position.
                    cardBuilder10.setSelectedAnswer(stringArray[gender.value]);
                    cardBuilder10.setBackEnabled(false);
                    cardBuilder10.setButtonLabel(2131951828);
                    carouselItemAdapter19.appendItem(cardBuilder10.build());
                    break;
                case RACE_ETHNICITY:
                    CarouselItemAdapter carouselItemAdapter20 = adapter;
                    MultiselectQuestionCarouselItemBuilder multiselectQuestionCarouselItemBuilder2 = MultiselectQuestionCarouselItem.builder();
                    multiselectQuestionCarouselItemBuilder2.groupController = this;
                    multiselectQuestionCarouselItemBuilder2.setTitle(2131952105);
                    multiselectQuestionCarouselItemBuilder2.setSubtitle(2131952106);
                    multiselectQuestionCarouselItemBuilder2.setOptions(2130903068);
                    multiselectQuestionCarouselItemBuilder2.setExclusiveOptions(ImmutableSet.B(context.getString(2131952091)));
                    multiselectQuestionCarouselItemBuilder2.questionKeyValue = "race_ethnicity_select_question";
                    Set raceEthnicitiesSelected = response.raceEthnicities;
                    List labels = new ArrayList();
                    String[] stringArray2 = context.getResources().getStringArray(2130903068);
                    // Labels are produced in the same positions the race answer branch decodes,
                    // entries 0 to 5. A constant outside those six adds no label, and the list
                    // follows the set's iteration order.
                    Iterator it = raceEthnicitiesSelected.iterator();
                    while (it.hasNext()) {
                        RaceEthnicity raceEthnicity = (RaceEthnicity) it.next();
                        if (raceEthnicity.equals(RaceEthnicity.AMERICAN_INDIAN_OR_ALASKA_NATIVE)) {
                            labels.add(stringArray2[0]);
                        } else if (raceEthnicity.equals(RaceEthnicity.ASIAN)) {
                            labels.add(stringArray2[1]);
                        } else if (raceEthnicity.equals(RaceEthnicity.BLACK_OR_AFRICAN_AMERICAN)) {
                            labels.add(stringArray2[2]);
                        } else if (raceEthnicity.equals(RaceEthnicity.HISPANIC_OR_LATINX)) {
                            labels.add(stringArray2[3]);
                        } else if (raceEthnicity.equals(RaceEthnicity.NATIVE_HAWAIIAN_OR_OTHER_PACIFIC_ISLANDER)) {
                            labels.add(stringArray2[4]);
                        } else if (raceEthnicity.equals(RaceEthnicity.WHITE)) {
                            labels.add(stringArray2[5]);
                        }
                    }
                    multiselectQuestionCarouselItemBuilder2.setSelectedAnswers(labels);
                    multiselectQuestionCarouselItemBuilder2.setBackEnabled(false);
                    multiselectQuestionCarouselItemBuilder2.setButtonLabel(2131951828);
                    carouselItemAdapter20.appendItem(multiselectQuestionCarouselItemBuilder2.build());
                    break;
                case HAD_COVID:
                    CarouselItemAdapter carouselItemAdapter21 = adapter;
                    RadioSelectResponseBuilder cardBuilder11 = RadioSelectResponseCarouselItem.builder();
                    cardBuilder11.groupController = this;
                    cardBuilder11.setTitle(2131951794);
                    cardBuilder11.setSubtitle(2131951795);
                    cardBuilder11.setOptions(2130903064);
                    // The option whose label is string resource 2131952002 is disabled; the
                    // HAD_FLU and FLU_VACCINE cards disable the same resource.
                    cardBuilder11.setDisabledOptions(ImmutableSet.B(context.getString(2131952002)));
                    cardBuilder11.questionKeyValue = "covid_history_question";
                    boolean hadCovidBeforeStudy = response.hadCovidBeforeStudy;
                    String[] stringArray3 = context.getResources().getStringArray(2130903064);
                    // Entry 0 stands for true, matching the answer branch, which stores true only
                    // for a response equal to entry 0. False selects entry 1.
                    cardBuilder11.setSelectedAnswer(hadCovidBeforeStudy ? stringArray3[0] : stringArray3[1]);
                    cardBuilder11.setBackEnabled(false);
                    carouselItemAdapter21.appendItem(cardBuilder11.build());
                    break;
                case COVID_DATE:
                    CarouselItemAdapter carouselItemAdapter22 = adapter;
                    DoubleDropdownResponseQuestionCarouselItemBuilder builder18 = DoubleDropdownResponseQuestionCarouselItem.builder();
                    builder18.groupController = this;
                    builder18.applyTitle();
                    builder18.applyFirstDropdownHint();
                    builder18.applySecondDropdownHint();
                    builder18.applyFirstOptions();
                    builder18.applySecondOptions();
                    builder18.setUnknownOptionLabel(2131951830);
                    // formatMonth turns an empty month into its fallback string, and the year is
                    // preselected as its decimal text.
                    builder18.setSelectedFirstAnswer(formatMonth(response.covidMonth));
                    builder18.setSelectedSecondAnswer(String.valueOf(response.covidYear));
                    builder18.applyQuestionKey();
                    builder18.setBackEnabled(false);
                    carouselItemAdapter22.appendItem(builder18.build());
                    break;
                case COVID_DIAGNOSIS_METHOD:
                    CarouselItemAdapter carouselItemAdapter23 = adapter;
                    MultiselectQuestionCarouselItemBuilder multiselectQuestionCarouselItemBuilder3 = MultiselectQuestionCarouselItem.builder();
                    multiselectQuestionCarouselItemBuilder3.groupController = this;
                    multiselectQuestionCarouselItemBuilder3.setTitle(2131951793);
                    multiselectQuestionCarouselItemBuilder3.setOptions(2130903045);
                    multiselectQuestionCarouselItemBuilder3.setExclusiveOptions(ImmutableSet.B(context.getString(2131952071)));
                    multiselectQuestionCarouselItemBuilder3.setSelectedAnswers(diagnosisMethodLabels(response.covidDiagnosisMethods));
                    multiselectQuestionCarouselItemBuilder3.questionKeyValue = "covid_diagnosis_method_question";
                    multiselectQuestionCarouselItemBuilder3.setBackEnabled(false);
                    multiselectQuestionCarouselItemBuilder3.setButtonLabel(2131951828);
                    carouselItemAdapter23.appendItem(multiselectQuestionCarouselItemBuilder3.build());
                    break;
                case HAD_FLU:
                    CarouselItemAdapter carouselItemAdapter24 = adapter;
                    RadioSelectResponseBuilder cardBuilder12 = RadioSelectResponseCarouselItem.builder();
                    cardBuilder12.groupController = this;
                    cardBuilder12.setTitle(2131951878);
                    cardBuilder12.setSubtitle(2131951879);
                    cardBuilder12.setOptions(2130903080);
                    // Both the 2131952002 option and the 2131951829 option are disabled here. The
                    // latter is the same resource formatMonth returns for an empty month.
                    cardBuilder12.setDisabledOptions(ImmutableSet.C(context.getString(2131952002), context.getString(2131951829)));
                    cardBuilder12.questionKeyValue = "flu_diagnosis_question";
                    DiagnosisStatus fluDiagnosisStatus = response.hadFluLastSeason;
                    String[] stringArray4 = context.getResources().getStringArray(2130903080);
                    // The status value is the position in the same array that the flu answer
                    // branch decodes with DiagnosisStatus.fromValue.
                    cardBuilder12.setSelectedAnswer(stringArray4[fluDiagnosisStatus.value]);
                    cardBuilder12.setBackEnabled(false);
                    carouselItemAdapter24.appendItem(cardBuilder12.build());
                    break;
                case FLU_DATE:
                    CarouselItemAdapter carouselItemAdapter25 = adapter;
                    DropdownItemBuilder dropdownItemBuilder5 = SingleDropdownQuestionItem.newBuilder();
                    dropdownItemBuilder5.groupController = this;
                    dropdownItemBuilder5.setTitle(2131951877);
                    dropdownItemBuilder5.setDropdownHint(2131951957);
                    dropdownItemBuilder5.setOptions(2130903062);
                    dropdownItemBuilder5.setUnknownOptionLabel(2131951829);
                    dropdownItemBuilder5.questionKeyValue = "flu_date_question";
                    dropdownItemBuilder5.setSelectedAnswer(formatMonth(response.fluMonth));
                    dropdownItemBuilder5.setBackEnabled(false);
                    carouselItemAdapter25.appendItem(dropdownItemBuilder5.build());
                    break;
                case FLU_DIAGNOSIS_METHOD:
                    CarouselItemAdapter carouselItemAdapter26 = adapter;
                    RadioSelectResponseBuilder cardBuilder13 = RadioSelectResponseCarouselItem.builder();
                    cardBuilder13.groupController = this;
                    cardBuilder13.setTitle(2131951876);
                    cardBuilder13.setOptions(2130903051);
                    cardBuilder13.questionKeyValue = "flu_diagnosis_method_question";
                    // diagnosisMethodLabel yields an empty string for DID_NOT_RECEIVE_TEST, which
                    // the draft holds after a flu answer other than entry 0.
                    cardBuilder13.setSelectedAnswer(diagnosisMethodLabel(response.fluDiagnosisMethod));
                    cardBuilder13.setBackEnabled(false);
                    cardBuilder13.setButtonLabel(2131951828);
                    carouselItemAdapter26.appendItem(cardBuilder13.build());
                    break;
                case FLU_VACCINE:
                    CarouselItemAdapter carouselItemAdapter27 = adapter;
                    RadioSelectResponseBuilder cardBuilder14 = RadioSelectResponseCarouselItem.builder();
                    cardBuilder14.groupController = this;
                    cardBuilder14.setTitle(2131951880);
                    cardBuilder14.setSubtitle(2131951881);
                    cardBuilder14.setOptions(2130903080);
                    cardBuilder14.setDisabledOptions(ImmutableSet.C(context.getString(2131952002), context.getString(2131951829)));
                    cardBuilder14.questionKeyValue = "flu_vaccine_question";
                    VaccinationStatus vaccinationStatus = response.hadFluVaccination;
                    String[] stringArray5 = context.getResources().getStringArray(2130903080);
                    // Uses the same array as HAD_FLU, indexed by the vaccination status value; the
                    // answer branch decodes it with VaccinationStatus.fromValue.
                    cardBuilder14.setSelectedAnswer(stringArray5[vaccinationStatus.value]);
                    cardBuilder14.setBackEnabled(false);
                    carouselItemAdapter27.appendItem(cardBuilder14.build());
                    break;
                case FLU_VACCINE_DATE:
                    CarouselItemAdapter carouselItemAdapter28 = adapter;
                    DropdownItemBuilder dropdownItemBuilder6 = SingleDropdownQuestionItem.newBuilder();
                    dropdownItemBuilder6.groupController = this;
                    dropdownItemBuilder6.setTitle(2131951882);
                    dropdownItemBuilder6.setDropdownHint(2131951957);
                    dropdownItemBuilder6.setOptions(2130903062);
                    dropdownItemBuilder6.setUnknownOptionLabel(2131951829);
                    dropdownItemBuilder6.questionKeyValue = "flu_vaccine_date_question";
                    // An empty vaccination month, which is stored after a vaccine answer other
                    // than entry 0, preselects the fallback string from formatMonth.
                    dropdownItemBuilder6.setSelectedAnswer(formatMonth(response.fluVaccinationMonth));
                    dropdownItemBuilder6.setBackEnabled(false);
                    dropdownItemBuilder6.setButtonLabel(2131951828);
                    carouselItemAdapter28.appendItem(dropdownItemBuilder6.build());
                    break;
                case HEALTH_CONDITIONS:
                    CarouselItemAdapter carouselItemAdapter29 = adapter;
                    MultiselectQuestionCarouselItemBuilder multiselectQuestionCarouselItemBuilder4 = MultiselectQuestionCarouselItem.builder();
                    multiselectQuestionCarouselItemBuilder4.groupController = this;
                    multiselectQuestionCarouselItemBuilder4.setTitle(2131951888);
                    multiselectQuestionCarouselItemBuilder4.setSubtitle(2131951889);
                    multiselectQuestionCarouselItemBuilder4.setOptions(2130903055);
                    multiselectQuestionCarouselItemBuilder4.setExclusiveOptions(ImmutableSet.B(context.getString(2131952005)));
                    multiselectQuestionCarouselItemBuilder4.questionKeyValue = "health_condition_select_question";
                    Set healthConditionsSelected = response.healthConditions;
                    List labels2 = new ArrayList();
                    String[] stringArray6 = context.getResources().getStringArray(2130903055);
                    // The label positions match the health answer branch, entries 0 to 7.
                    // Conditions outside those eight add nothing.
                    Iterator it2 = healthConditionsSelected.iterator();
                    while (it2.hasNext()) {
                        HealthCondition healthCondition = (HealthCondition) it2.next();
                        if (healthCondition.equals(HealthCondition.HEART_DISEASE)) {
                            labels2.add(stringArray6[0]);
                        } else if (healthCondition.equals(HealthCondition.HIGH_BLOOD_PRESSURE)) {
                            labels2.add(stringArray6[1]);
                        } else if (healthCondition.equals(HealthCondition.CHRONIC_LUNG_DISEASE)) {
                            labels2.add(stringArray6[2]);
                        } else if (healthCondition.equals(HealthCondition.DIABETES)) {
                            labels2.add(stringArray6[3]);
                        } else if (healthCondition.equals(HealthCondition.CANCER)) {
                            labels2.add(stringArray6[4]);
                        } else if (healthCondition.equals(HealthCondition.HIV)) {
                            labels2.add(stringArray6[5]);
                        } else if (healthCondition.equals(HealthCondition.LUPUS)) {
                            labels2.add(stringArray6[6]);
                        } else if (healthCondition.equals(HealthCondition.ON_IMMUNOSUPPRESSIVE_MEDICATIONS)) {
                            labels2.add(stringArray6[7]);
                        }
                    }
                    multiselectQuestionCarouselItemBuilder4.setSelectedAnswers(labels2);
                    multiselectQuestionCarouselItemBuilder4.setBackEnabled(false);
                    multiselectQuestionCarouselItemBuilder4.setButtonLabel(2131951828);
                    carouselItemAdapter29.appendItem(multiselectQuestionCarouselItemBuilder4.build());
                    break;
                case SMOKER_STATUS:
                    CarouselItemAdapter carouselItemAdapter30 = adapter;
                    RadioSelectResponseBuilder cardBuilder15 = RadioSelectResponseCarouselItem.builder();
                    cardBuilder15.groupController = this;
                    cardBuilder15.setTitle(2131952177);
                    cardBuilder15.setSubtitle(2131952178);
                    cardBuilder15.setOptions(2130903074);
                    cardBuilder15.questionKeyValue = "smoker_status_select_question";
                    SmokerStatus smokerStatus = response.smokerStatus;
                    String[] stringArray7 = context.getResources().getStringArray(2130903074);
                    // Indexed by SmokerStatus value, the reverse of SmokerStatus.fromValue in the
                    // smoker answer branch.
                    cardBuilder15.setSelectedAnswer(stringArray7[smokerStatus.value]);
                    cardBuilder15.setBackEnabled(false);
                    cardBuilder15.setButtonLabel(2131951828);
                    carouselItemAdapter30.appendItem(cardBuilder15.build());
                    break;
                case FAMILY_SIZE_ADULT:
                    CarouselItemAdapter carouselItemAdapter31 = adapter;
                    DropdownItemBuilder dropdownItemBuilder7 = SingleDropdownQuestionItem.newBuilder();
                    dropdownItemBuilder7.groupController = this;
                    dropdownItemBuilder7.setTitle(2131951674);
                    dropdownItemBuilder7.setSubtitle(2131951865);
                    dropdownItemBuilder7.setDropdownHint(2131951863);
                    dropdownItemBuilder7.setOptions(2130903050);
                    dropdownItemBuilder7.questionKeyValue = "family_size_adult_question";
                    // familySizeLabel reads the same array that these dropdowns list as options.
                    dropdownItemBuilder7.setSelectedAnswer(familySizeLabel(response.numberOfAdultsInHousehold));
                    dropdownItemBuilder7.setBackEnabled(false);
                    dropdownItemBuilder7.setButtonLabel(2131951828);
                    carouselItemAdapter31.appendItem(dropdownItemBuilder7.build());
                    break;
                case FAMILY_SIZE_CHILDREN:
                    CarouselItemAdapter carouselItemAdapter32 = adapter;
                    DropdownItemBuilder dropdownItemBuilder8 = SingleDropdownQuestionItem.newBuilder();
                    dropdownItemBuilder8.groupController = this;
                    dropdownItemBuilder8.setTitle(2131951717);
                    dropdownItemBuilder8.setSubtitle(2131951865);
                    dropdownItemBuilder8.setDropdownHint(2131951864);
                    dropdownItemBuilder8.setOptions(2130903050);
                    dropdownItemBuilder8.questionKeyValue = "family_size_children_question";
                    dropdownItemBuilder8.setSelectedAnswer(familySizeLabel(response.numberOfChildrenInHousehold));
                    dropdownItemBuilder8.setBackEnabled(false);
                    dropdownItemBuilder8.setButtonLabel(2131951828);
                    carouselItemAdapter32.appendItem(dropdownItemBuilder8.build());
                    break;
                case INCOME:
                    CarouselItemAdapter carouselItemAdapter33 = adapter;
                    RadioSelectResponseBuilder cardBuilder16 = RadioSelectResponseCarouselItem.builder();
                    cardBuilder16.groupController = this;
                    cardBuilder16.setTitle(2131951679);
                    cardBuilder16.setSubtitle(2131951680);
                    cardBuilder16.setOptions(2130903056);
                    cardBuilder16.questionKeyValue = "income_bucket_select_question";
                    IncomeBucket incomeBucket = response.annualHouseholdIncome;
                    String[] stringArray8 = context.getResources().getStringArray(2130903056);
                    // Indexed by IncomeBucket value, the reverse of IncomeBucket.fromValue in the
                    // income answer branch.
                    cardBuilder16.setSelectedAnswer(stringArray8[incomeBucket.value]);
                    cardBuilder16.setBackEnabled(false);
                    cardBuilder16.setButtonLabel(2131951828);
                    carouselItemAdapter33.appendItem(cardBuilder16.build());
                    break;
                case NONE:
                    // NONE has no card to edit, so only a warning is logged and nothing is
                    // appended. The listener below is still told the carousel is empty.
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "editModeCards", 1170, "IntakeSurveyGroupController.java").r("Attempted to edit NONE, which is invalid");
                    break;
                default:
                    break;
            }
            // In edit mode, onCarouselEmpty follows every bind that had a savedResponse, whichever
            // case ran.
            CarouselListener carouselListener3 = listener;
            if (carouselListener3 != null) {
                carouselListener3.onCarouselEmpty();
            }
        }
    }

    /**
     * Decodes one card's answer into draft. The bundle carries the card's key under "question" and
     * its answer under "response". The answer is a String for single choices, a String[] for
     * multiselects, or a nested Bundle of dropdown positions for dropdown cards; the closing card
     * sends only a key. After decoding, survey mode advances currentQuestion and questionToResume,
     * and yes-or-no answers add or drop follow-up cards at nextIndex + 1 and nextIndex + 2. The
     * tail then hands nextIndex + 1 to viewPager.f or ends the carousel.
     */
    @Override
    public final void notifyItemInteraction(Bundle bundle, int nextIndex) {
        CarouselItem nextItem;
        IntakeSurveyResponseEntity response = savedResponse;
        // A malformed bundle is logged and dropped here, before draft or the adapter is touched.
        if (!bundle.containsKey("question")) {
            LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 175, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but info bundle is missing question information");
            return;
        }
        String question = bundle.getString("question");
        if (question == null) {
            LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 182, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but info bundle is missing question value");
            return;
        }
        // The closing card is the one key allowed to arrive without a response.
        if (!question.equals("survey_finished_card") && !bundle.containsKey("response")) {
            LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 188, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but info bundle is missing response information");
            return;
        }
        // nextItem is the card at nextIndex + 1 when adapter.a() exceeds that position, and null
        // otherwise. The branch questions use its type to tell whether their follow-up cards are
        // already in place.
        int nextQuestionIndex = nextIndex + 1;
        if (adapter.a() > nextQuestionIndex) {
            nextItem = adapter.getItem(nextQuestionIndex);
        } else {
            nextItem = null;
        }
        // A response stored under a different type comes back null from the Bundle getter and
        // takes that case's logged early return.
        switch (question) {
            case "age_select_question":
                String numberValue = bundle.getString("response");
                if (numberValue == null) {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 200, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but response value is missing");
                    return;
                }
                // Integer.parseInt throws NumberFormatException on text that is not a decimal int,
                // and nothing here catches it.
                draft.setAge(Integer.parseInt(numberValue));
                if (!editMode) {
                    draft.setQuestionToResume(Question.GENDER);
                    currentQuestion = Question.GENDER;
                }
                break;
            case "gender_select_question":
                String genderSelected = bundle.getString("response");
                if (genderSelected == null) {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 213, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but response value is missing");
                    return;
                }
                IntakeSurveyResponseBuilder intakeSurveyResponseBuilder = draft;
                // PREFER_NOT_TO_SAY is kept when the response matches no label. The loop does not
                // stop on a match, so if labels repeat, the last matching position wins. Example:
                // a response equal to entry 2 stores Gender.fromValue(2).
                Gender gender = Gender.PREFER_NOT_TO_SAY;
                String[] genderLabels = context.getResources().getStringArray(2130903052);
                for (int i = 0; i < genderLabels.length; i++) {
                    if (genderSelected.equals(genderLabels[i])) {
                        gender = Gender.fromValue(i);
                    }
                }
                intakeSurveyResponseBuilder.setGender(gender);
                if (!editMode) {
                    draft.setQuestionToResume(Question.RACE_ETHNICITY);
                    currentQuestion = Question.RACE_ETHNICITY;
                }
                break;
            case "race_ethnicity_select_question":
                String[] raceEthnicitiesSelected2 = bundle.getStringArray("response");
                if (raceEthnicitiesSelected2 == null) {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 226, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but raceEthnicitiesSelected value is missing");
                    return;
                }
                IntakeSurveyResponseBuilder intakeSurveyResponseBuilder2 = draft;
                // Selections are matched against entries 0 to 5 only, and any other label adds
                // nothing, so the stored set can be empty. The HashSet drops repeated selections.
                Set raceEthnicities2 = new HashSet();
                String[] raceEthnicityLabels = context.getResources().getStringArray(2130903068);
                for (String selection : raceEthnicitiesSelected2) {
                    if (selection.equals(raceEthnicityLabels[0])) {
                        raceEthnicities2.add(RaceEthnicity.AMERICAN_INDIAN_OR_ALASKA_NATIVE);
                    } else if (selection.equals(raceEthnicityLabels[1])) {
                        raceEthnicities2.add(RaceEthnicity.ASIAN);
                    } else if (selection.equals(raceEthnicityLabels[2])) {
                        raceEthnicities2.add(RaceEthnicity.BLACK_OR_AFRICAN_AMERICAN);
                    } else if (selection.equals(raceEthnicityLabels[3])) {
                        raceEthnicities2.add(RaceEthnicity.HISPANIC_OR_LATINX);
                    } else if (selection.equals(raceEthnicityLabels[4])) {
                        raceEthnicities2.add(RaceEthnicity.NATIVE_HAWAIIAN_OR_OTHER_PACIFIC_ISLANDER);
                    } else if (selection.equals(raceEthnicityLabels[5])) {
                        raceEthnicities2.add(RaceEthnicity.WHITE);
                    }
                }
                intakeSurveyResponseBuilder2.setRaceEthnicities(raceEthnicities2);
                if (!editMode) {
                    draft.setQuestionToResume(Question.HAD_COVID);
                    currentQuestion = Question.HAD_COVID;
                }
                break;
            case "covid_history_question":
                String historyResponse = bundle.getString("response");
                if (historyResponse != null) {
                    // Only a response equal to entry 0 counts as yes; any other entry is a no.
                    if (historyResponse.equals(context.getResources().getStringArray(2130903064)[0])) {
                        draft.setHadCovidBeforeStudy(true);
                        if (!editMode) {
                            draft.setQuestionToResume(Question.COVID_DATE);
                            currentQuestion = Question.COVID_DATE;
                        }
                        // Insert the follow-up date and method cards unless they are already shown.
                        if (adapter.a() <= nextQuestionIndex || !(nextItem instanceof DoubleDropdownResponseQuestionCarouselItem)) {
                            // Both builders get the same settings bind uses for these two cards,
                            // so an inserted pair looks like an appended one.
                            DoubleDropdownResponseQuestionCarouselItemBuilder dateQuestionBuilder = DoubleDropdownResponseQuestionCarouselItem.builder();
                            dateQuestionBuilder.groupController = this;
                            dateQuestionBuilder.applyTitle();
                            dateQuestionBuilder.applyFirstDropdownHint();
                            dateQuestionBuilder.applySecondDropdownHint();
                            dateQuestionBuilder.applyFirstOptions();
                            dateQuestionBuilder.applySecondOptions();
                            dateQuestionBuilder.setUnknownOptionLabel(2131951830);
                            dateQuestionBuilder.applyQuestionKey();
                            MultiselectQuestionCarouselItemBuilder multiselectQuestionBuilder = MultiselectQuestionCarouselItem.builder();
                            multiselectQuestionBuilder.groupController = this;
                            multiselectQuestionBuilder.setTitle(2131951793);
                            multiselectQuestionBuilder.setOptions(2130903045);
                            multiselectQuestionBuilder.setExclusiveOptions(ImmutableSet.B(context.getString(2131952071)));
                            multiselectQuestionBuilder.questionKeyValue = "covid_diagnosis_method_question";
                            // When editing, the inserted cards start from the saved answers, and
                            // the method card gets the same button label the edit-mode cards
                            // carry.
                            if (editMode) {
                                if (response != null) {
                                    dateQuestionBuilder.setSelectedFirstAnswer(formatMonth(response.covidMonth));
                                    dateQuestionBuilder.setSelectedSecondAnswer(String.valueOf(response.covidYear));
                                    multiselectQuestionBuilder.setSelectedAnswers(diagnosisMethodLabels(response.covidDiagnosisMethods));
                                }
                                multiselectQuestionBuilder.setButtonLabel(2131951828);
                            }
                            // With nextIndex 3, the date card goes in at 4 and the method card at
                            // 5, nextIndex + 2, so the method card lands after the date card.
                            adapter.insertItem(dateQuestionBuilder.build(), nextQuestionIndex);
                            adapter.insertItem(multiselectQuestionBuilder.build(), nextIndex + 2);
                            break;
                        }
                        break;
                    }
                    draft.setHadCovidBeforeStudy(false);
                    // A date card at nextIndex + 1 marks the follow-ups as present. Removing twice
                    // at the same position takes both cards, because the method card moves into
                    // the date card's slot once the date card is gone.
                    if (adapter.a() > nextQuestionIndex && (nextItem instanceof DoubleDropdownResponseQuestionCarouselItem)) {
                        adapter.removeItem(nextQuestionIndex);
                        adapter.removeItem(nextQuestionIndex);
                    }
                    if (!editMode) {
                        draft.setQuestionToResume(Question.HAD_FLU);
                        currentQuestion = Question.HAD_FLU;
                    }
                    // A no clears whatever an earlier yes recorded. Month and year take the values
                    // the date branch stores for an unanswered date, and the method set is
                    // replaced with ImmutableSet.a.
                    draft.setCovidMonth(Optional.empty());
                    draft.setCovidYear(-1);
                    draft.setCovidDiagnosisMethods(ImmutableSet.a);
                    break;
                } else {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 240, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but response value is missing");
                    return;
                }
            case "covid_date_question":
                Bundle bundle2 = bundle.getBundle("response");
                if (bundle2 == null) {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 308, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but dateResponse value is missing");
                    return;
                }
                // Both dropdown positions are needed. The month position is zero-based, so 0
                // stores JANUARY and 11 stores DECEMBER, and Month.of throws DateTimeException for
                // any position outside 0 to 11. The year is stored as sent.
                if (bundle2.containsKey("dropdown_answer_one") && bundle2.containsKey("dropdown_answer_two")) {
                    int monthIndex = bundle2.getInt("dropdown_answer_one");
                    int year = bundle2.getInt("dropdown_answer_two");
                    draft.covidMonth = Optional.of(Month.of(monthIndex + 1));
                    draft.setCovidYear(year);
                } else {
                    // A date sent with either dropdown missing stores no month and year -1, the
                    // same pair a no answer on HAD_COVID writes.
                    draft.setCovidMonth(Optional.empty());
                    draft.setCovidYear(-1);
                }
                if (!editMode) {
                    draft.setQuestionToResume(Question.COVID_DIAGNOSIS_METHOD);
                    currentQuestion = Question.COVID_DIAGNOSIS_METHOD;
                }
                break;
            case "covid_diagnosis_method_question":
                String[] diagnosisMethodsSelected2 = bundle.getStringArray("response");
                if (diagnosisMethodsSelected2 == null) {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 339, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but diagnosisMethodsSelected value is missing");
                    return;
                }
                IntakeSurveyResponseBuilder intakeSurveyResponseBuilder3 = draft;
                Set diagnosisMethods2 = new HashSet();
                String[] diagnosisMethodLabels2 = context.getResources().getStringArray(2130903045);
                // Matched against entries 0 to 3, the positions diagnosisMethodLabels writes back;
                // other labels add nothing.
                for (String selection2 : diagnosisMethodsSelected2) {
                    if (selection2.equals(diagnosisMethodLabels2[0])) {
                        diagnosisMethods2.add(DiagnosisMethod.SWAB_TEST);
                    } else if (selection2.equals(diagnosisMethodLabels2[1])) {
                        diagnosisMethods2.add(DiagnosisMethod.BLOOD_ANTIBODY_TEST);
                    } else if (selection2.equals(diagnosisMethodLabels2[2])) {
                        diagnosisMethods2.add(DiagnosisMethod.PHYSICIAN_NO_TEST);
                    } else if (selection2.equals(diagnosisMethodLabels2[3])) {
                        diagnosisMethods2.add(DiagnosisMethod.OTHER);
                    }
                }
                intakeSurveyResponseBuilder3.setCovidDiagnosisMethods(diagnosisMethods2);
                if (!editMode) {
                    draft.setQuestionToResume(Question.HAD_FLU);
                    currentQuestion = Question.HAD_FLU;
                }
                break;
            case "flu_diagnosis_question":
                String historyResponse2 = bundle.getString("response");
                if (historyResponse2 != null) {
                    IntakeSurveyResponseBuilder intakeSurveyResponseBuilder4 = draft;
                    // DONT_REMEMBER is kept when no label matches; otherwise the matching position
                    // goes through DiagnosisStatus.fromValue.
                    DiagnosisStatus fluDiagnosisStatus2 = DiagnosisStatus.DONT_REMEMBER;
                    String[] diagnosisLabels = context.getResources().getStringArray(2130903080);
                    for (int i2 = 0; i2 < diagnosisLabels.length; i2++) {
                        if (historyResponse2.equals(diagnosisLabels[i2])) {
                            fluDiagnosisStatus2 = DiagnosisStatus.fromValue(i2);
                        }
                    }
                    intakeSurveyResponseBuilder4.setHadFluLastSeason(fluDiagnosisStatus2);
                    // Entry 0 of this array is the yes answer, both here and for the vaccine
                    // question, which reads the same array.
                    if (historyResponse2.equals(context.getResources().getStringArray(2130903080)[0])) {
                        if (!editMode) {
                            draft.setQuestionToResume(Question.FLU_DATE);
                            currentQuestion = Question.FLU_DATE;
                        }
                        // A dropdown card at nextIndex + 1 means the flu follow-ups are already
                        // present, so they are inserted only when it is absent.
                        if (adapter.a() <= nextQuestionIndex || !(nextItem instanceof SingleDropdownQuestionItem)) {
                            DropdownItemBuilder fluDropdownBuilder = SingleDropdownQuestionItem.newBuilder();
                            fluDropdownBuilder.groupController = this;
                            fluDropdownBuilder.setTitle(2131951877);
                            fluDropdownBuilder.setDropdownHint(2131951957);
                            fluDropdownBuilder.setOptions(2130903062);
                            fluDropdownBuilder.setUnknownOptionLabel(2131951829);
                            fluDropdownBuilder.questionKeyValue = "flu_date_question";
                            RadioSelectResponseBuilder multiselectQuestionBuilder2 = RadioSelectResponseCarouselItem.builder();
                            multiselectQuestionBuilder2.groupController = this;
                            multiselectQuestionBuilder2.setTitle(2131951876);
                            multiselectQuestionBuilder2.setOptions(2130903051);
                            multiselectQuestionBuilder2.questionKeyValue = "flu_diagnosis_method_question";
                            // Edit mode preselects the saved month and method and gives the method
                            // card the edit button label.
                            if (editMode) {
                                if (response != null) {
                                    fluDropdownBuilder.setSelectedAnswer(formatMonth(response.fluMonth));
                                    multiselectQuestionBuilder2.setSelectedAnswer(diagnosisMethodLabel(response.fluDiagnosisMethod));
                                }
                                multiselectQuestionBuilder2.setButtonLabel(2131951828);
                            }
                            // The date dropdown goes in at nextIndex + 1 and the method radio card
                            // after it at nextIndex + 2.
                            adapter.insertItem(fluDropdownBuilder.build(), nextQuestionIndex);
                            adapter.insertItem(multiselectQuestionBuilder2.build(), nextIndex + 2);
                            break;
                        }
                        break;
                    }
                    // The two flu follow-ups are removed together, the second shifting into the
                    // first one's position. After a no without follow-ups, the next card is the
                    // FLU_VACCINE radio card, so nothing is removed.
                    if (adapter.a() > nextQuestionIndex && (nextItem instanceof SingleDropdownQuestionItem)) {
                        adapter.removeItem(nextQuestionIndex);
                        adapter.removeItem(nextQuestionIndex);
                    }
                    if (!editMode) {
                        draft.setQuestionToResume(Question.FLU_VACCINE);
                        currentQuestion = Question.FLU_VACCINE;
                    }
                    // A no clears the flu month and records DID_NOT_RECEIVE_TEST, which
                    // diagnosisMethodLabel turns into an empty preselection.
                    draft.setFluMonth(Optional.empty());
                    draft.setFluDiagnosisMethod(DiagnosisMethod.DID_NOT_RECEIVE_TEST);
                    break;
                } else {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 353, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but fluDiagnosisResponse value is missing");
                    return;
                }
            case "flu_date_question":
                Bundle bundle3 = bundle.getBundle("response");
                if (bundle3 == null) {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 414, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but fluDateResponse value is missing");
                    return;
                }
                // One zero-based month position, so 2 stores MARCH. Without the position, the
                // month becomes empty.
                if (bundle3.containsKey("dropdown_answer")) {
                    int monthIndex2 = bundle3.getInt("dropdown_answer");
                    draft.fluMonth = Optional.of(Month.of(monthIndex2 + 1));
                } else {
                    draft.setFluMonth(Optional.empty());
                }
                if (!editMode) {
                    draft.setQuestionToResume(Question.FLU_DIAGNOSIS_METHOD);
                    currentQuestion = Question.FLU_DIAGNOSIS_METHOD;
                }
                break;
            case "flu_diagnosis_method_question":
                String fluDiagnosisMethodResponse = bundle.getString("response");
                if (fluDiagnosisMethodResponse == null) {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 437, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but fluDiagnosisMethodResponse value is missing");
                    return;
                }
                IntakeSurveyResponseBuilder intakeSurveyResponseBuilder5 = draft;
                // OTHER is the fallback, so a label matching no entry is stored the same way as
                // entry 2.
                DiagnosisMethod fluDiagnosisMethod2 = DiagnosisMethod.OTHER;
                String[] fluDiagnosisMethodLabels = context.getResources().getStringArray(2130903051);
                if (fluDiagnosisMethodResponse.equals(fluDiagnosisMethodLabels[0])) {
                    fluDiagnosisMethod2 = DiagnosisMethod.LAB_TEST;
                } else if (fluDiagnosisMethodResponse.equals(fluDiagnosisMethodLabels[1])) {
                    fluDiagnosisMethod2 = DiagnosisMethod.PHYSICIAN_NO_TEST;
                } else if (fluDiagnosisMethodResponse.equals(fluDiagnosisMethodLabels[2])) {
                    fluDiagnosisMethod2 = DiagnosisMethod.OTHER;
                } else if (fluDiagnosisMethodResponse.equals(fluDiagnosisMethodLabels[3])) {
                    fluDiagnosisMethod2 = DiagnosisMethod.I_DONT_REMEMBER;
                }
                intakeSurveyResponseBuilder5.setFluDiagnosisMethod(fluDiagnosisMethod2);
                if (!editMode) {
                    draft.setQuestionToResume(Question.FLU_VACCINE);
                    currentQuestion = Question.FLU_VACCINE;
                }
                break;
            case "flu_vaccine_question":
                String historyResponse3 = bundle.getString("response");
                if (historyResponse3 != null) {
                    IntakeSurveyResponseBuilder intakeSurveyResponseBuilder6 = draft;
                    // DONT_REMEMBER is kept when no label matches; otherwise
                    // VaccinationStatus.fromValue decodes the matching position.
                    VaccinationStatus hadFluVaccinationStatus = VaccinationStatus.DONT_REMEMBER;
                    String[] vaccinationStatusLabels = context.getResources().getStringArray(2130903080);
                    for (int i3 = 0; i3 < vaccinationStatusLabels.length; i3++) {
                        if (historyResponse3.equals(vaccinationStatusLabels[i3])) {
                            hadFluVaccinationStatus = VaccinationStatus.fromValue(i3);
                        }
                    }
                    intakeSurveyResponseBuilder6.setHadFluVaccination(hadFluVaccinationStatus);
                    if (historyResponse3.equals(context.getResources().getStringArray(2130903080)[0])) {
                        if (!editMode) {
                            draft.setQuestionToResume(Question.FLU_VACCINE_DATE);
                            currentQuestion = Question.FLU_VACCINE_DATE;
                        }
                        // Only a vaccine date dropdown follows this question, so a single card is
                        // inserted, at nextIndex + 1.
                        if (adapter.a() <= nextQuestionIndex || !(nextItem instanceof SingleDropdownQuestionItem)) {
                            DropdownItemBuilder vaccineDateDropdownBuilder = SingleDropdownQuestionItem.newBuilder();
                            vaccineDateDropdownBuilder.groupController = this;
                            vaccineDateDropdownBuilder.setTitle(2131951882);
                            vaccineDateDropdownBuilder.setDropdownHint(2131951957);
                            vaccineDateDropdownBuilder.setOptions(2130903062);
                            vaccineDateDropdownBuilder.setUnknownOptionLabel(2131951829);
                            vaccineDateDropdownBuilder.questionKeyValue = "flu_vaccine_date_question";
                            if (editMode) {
                                vaccineDateDropdownBuilder.setButtonLabel(2131951828);
                                if (response != null) {
                                    vaccineDateDropdownBuilder.setSelectedAnswer(formatMonth(response.fluVaccinationMonth));
                                }
                            }
                            adapter.insertItem(vaccineDateDropdownBuilder.build(), nextQuestionIndex);
                            break;
                        }
                        break;
                    }
                    // A single card is removed here. HEALTH_CONDITIONS, the card that follows
                    // otherwise, is a multiselect and is left in place.
                    if (adapter.a() > nextQuestionIndex && (nextItem instanceof SingleDropdownQuestionItem)) {
                        adapter.removeItem(nextQuestionIndex);
                    }
                    if (!editMode) {
                        draft.setQuestionToResume(Question.HEALTH_CONDITIONS);
                        currentQuestion = Question.HEALTH_CONDITIONS;
                    }
                    // A no clears any vaccination month from an earlier yes.
                    draft.setFluVaccinationMonth(Optional.empty());
                    break;
                } else {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 452, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but fluVaccineResponse value is missing");
                    return;
                }
            case "flu_vaccine_date_question":
                Bundle bundle4 = bundle.getBundle("response");
                if (bundle4 == null) {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 502, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but fluVaccineDateResponse value is missing");
                    return;
                }
                // Same zero-based month handling as the flu date, so position 0 stores JANUARY.
                if (bundle4.containsKey("dropdown_answer")) {
                    int monthIndex3 = bundle4.getInt("dropdown_answer");
                    draft.fluVaccinationMonth = Optional.of(Month.of(monthIndex3 + 1));
                } else {
                    draft.setFluVaccinationMonth(Optional.empty());
                }
                if (!editMode) {
                    draft.setQuestionToResume(Question.HEALTH_CONDITIONS);
                    currentQuestion = Question.HEALTH_CONDITIONS;
                }
                break;
            case "health_condition_select_question":
                String[] healthConditionsSelected2 = bundle.getStringArray("response");
                if (healthConditionsSelected2 == null) {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 525, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but healthConditionsSelected value is missing");
                    return;
                }
                IntakeSurveyResponseBuilder intakeSurveyResponseBuilder7 = draft;
                Set healthConditions2 = new HashSet();
                String[] healthConditionLabels = context.getResources().getStringArray(2130903055);
                // Entries 0 to 7 map to the eight conditions; other labels add nothing, and the
                // HashSet drops repeats.
                for (String selection3 : healthConditionsSelected2) {
                    if (selection3.equals(healthConditionLabels[0])) {
                        healthConditions2.add(HealthCondition.HEART_DISEASE);
                    } else if (selection3.equals(healthConditionLabels[1])) {
                        healthConditions2.add(HealthCondition.HIGH_BLOOD_PRESSURE);
                    } else if (selection3.equals(healthConditionLabels[2])) {
                        healthConditions2.add(HealthCondition.CHRONIC_LUNG_DISEASE);
                    } else if (selection3.equals(healthConditionLabels[3])) {
                        healthConditions2.add(HealthCondition.DIABETES);
                    } else if (selection3.equals(healthConditionLabels[4])) {
                        healthConditions2.add(HealthCondition.CANCER);
                    } else if (selection3.equals(healthConditionLabels[5])) {
                        healthConditions2.add(HealthCondition.HIV);
                    } else if (selection3.equals(healthConditionLabels[6])) {
                        healthConditions2.add(HealthCondition.LUPUS);
                    } else if (selection3.equals(healthConditionLabels[7])) {
                        healthConditions2.add(HealthCondition.ON_IMMUNOSUPPRESSIVE_MEDICATIONS);
                    }
                }
                intakeSurveyResponseBuilder7.setHealthConditions(healthConditions2);
                if (!editMode) {
                    draft.setQuestionToResume(Question.SMOKER_STATUS);
                    currentQuestion = Question.SMOKER_STATUS;
                }
                break;
            case "smoker_status_select_question":
                String smokerStatusResponse = bundle.getString("response");
                if (smokerStatusResponse == null) {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 539, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but smokerStatusResponse value is missing");
                    return;
                }
                IntakeSurveyResponseBuilder intakeSurveyResponseBuilder8 = draft;
                // NEVER is the fallback when no label matches.
                SmokerStatus smokerHistory = SmokerStatus.NEVER;
                String[] smokerStatusLabels = context.getResources().getStringArray(2130903074);
                for (int i4 = 0; i4 < smokerStatusLabels.length; i4++) {
                    if (smokerStatusResponse.equals(smokerStatusLabels[i4])) {
                        smokerHistory = SmokerStatus.fromValue(i4);
                    }
                }
                intakeSurveyResponseBuilder8.setSmokerStatus(smokerHistory);
                if (!editMode) {
                    draft.setQuestionToResume(Question.FAMILY_SIZE_ADULT);
                    currentQuestion = Question.FAMILY_SIZE_ADULT;
                }
                break;
            case "family_size_adult_question":
                Bundle numAdultsBundle = bundle.getBundle("response");
                if (numAdultsBundle == null) {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 553, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but familySizeAdultResponse value is missing");
                    return;
                }
                // Without a dropdown position, the draft keeps its earlier adult count, unlike the
                // date questions, which clear their month. The children question below behaves the
                // same way, and FamilySize.fromValue decodes the position.
                if (numAdultsBundle.containsKey("dropdown_answer")) {
                    int numAdultsIndex = numAdultsBundle.getInt("dropdown_answer");
                    draft.setNumberOfAdultsInHousehold(FamilySize.fromValue(numAdultsIndex));
                }
                if (!editMode) {
                    draft.setQuestionToResume(Question.FAMILY_SIZE_CHILDREN);
                    currentQuestion = Question.FAMILY_SIZE_CHILDREN;
                }
                break;
            case "family_size_children_question":
                Bundle numChildrenBundle = bundle.getBundle("response");
                if (numChildrenBundle == null) {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 573, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but familySizeChildrenResponse value is missing");
                    return;
                }
                if (numChildrenBundle.containsKey("dropdown_answer")) {
                    int numChildrenIndex = numChildrenBundle.getInt("dropdown_answer");
                    draft.setNumberOfChildrenInHousehold(FamilySize.fromValue(numChildrenIndex));
                }
                if (!editMode) {
                    draft.setQuestionToResume(Question.INCOME);
                    currentQuestion = Question.INCOME;
                }
                break;
            case "income_bucket_select_question":
                String incomeBucketResponse = bundle.getString("response");
                if (incomeBucketResponse == null) {
                    LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 594, "IntakeSurveyGroupController.java").r("Controller notified of interaction, but incomeBucketResponse value is missing");
                    return;
                }
                IntakeSurveyResponseBuilder intakeSurveyResponseBuilder9 = draft;
                // PREFER_NOT_TO_SAY is the fallback when no label matches.
                IncomeBucket annualHouseholdIncome2 = IncomeBucket.PREFER_NOT_TO_SAY;
                String[] incomeBucketLabels = context.getResources().getStringArray(2130903056);
                for (int i5 = 0; i5 < incomeBucketLabels.length; i5++) {
                    if (incomeBucketResponse.equals(incomeBucketLabels[i5])) {
                        annualHouseholdIncome2 = IncomeBucket.fromValue(i5);
                    }
                }
                intakeSurveyResponseBuilder9.setAnnualHouseholdIncome(annualHouseholdIncome2);
                // Income is the last question, so survey mode moves to NONE, the value that makes
                // a later bind open the editor.
                if (!editMode) {
                    draft.setQuestionToResume(Question.NONE);
                    currentQuestion = Question.NONE;
                }
                if (!this.editMode) {
                    // Stamped and built after questionToResume was set to NONE, so the saved
                    // entity resumes at NONE.
                    draft.setTimestamp(clock.a());
                    RespiratoryViewModel respiratoryViewModel = viewModel;
                    IntakeSurveyResponseEntity passed = draft.build();
                    // Save the finished survey, then open the editor once the save completes.
                    Futures.g(() -> respiratoryViewModel.saveResponse(passed), respiratoryViewModel.executor).a(this::openEditor, this.backgroundExecutor);
                }
                // Both modes report an empty carousel after the income answer.
                CarouselListener carouselListener = this.listener;
                if (carouselListener != null) {
                    carouselListener.onCarouselEmpty();
                }
                break;
            // The closing card only reports to the listener and leaves the draft unchanged. It
            // still reaches the navigation tail below.
            case "survey_finished_card":
                CarouselListener carouselListener2 = this.listener;
                if (carouselListener2 != null) {
                    carouselListener2.onCarouselLoaded();
                }
                break;
            // An unknown key returns before the navigation tail, so neither currentQuestion nor
            // the pager changes.
            default:
                LOG.c().n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/intakesurvey/IntakeSurveyGroupController", "notifyItemInteraction", 624, "IntakeSurveyGroupController.java").r("Unknown question answered, doing nothing");
                return;
        }
        // Survey mode passes nextIndex + 1 to viewPager.f when adapter.a() is above it, then
        // reports the new currentQuestion. After the age answer, for example, that report is (1,
        // 16).
        if (!editMode && nextQuestionIndex < adapter.a()) {
            viewPager.f(nextQuestionIndex);
            CarouselListener carouselListener3 = listener;
            if (carouselListener3 != null) {
                carouselListener3.onItemRangeChanged(questionIndex(currentQuestion), 16);
            }
        } else if (editMode) {
            // Edit mode ends through onCarouselLoaded when adapter.a() is at most 1 or not above
            // nextIndex + 1; otherwise nextIndex + 1 goes to viewPager.f.
            if (adapter.a() <= 1 || nextQuestionIndex >= adapter.a()) {
                CarouselListener carouselListener4 = listener;
                if (carouselListener4 != null) {
                    carouselListener4.onCarouselLoaded();
                    return;
                }
                return;
            }
            viewPager.f(nextQuestionIndex);
        }
    }

    /**
     * Marks the editor as requested before building the intent, so any later refreshItems skips
     * its save. It then passes an explicit intent for EditResponseActivity to launcher.b. It is
     * called by bind when resuming at NONE and, after the closing save, on backgroundExecutor.
     */
    public final void openEditor() {
        editRequested = true;
        Intent intent = new Intent(context, EditResponseActivity.class);
        launcher.b(intent);
    }

    /**
     * Edit-mode constructor. With a null response, currentQuestion stays AGE and savedResponse
     * stays null, so bind appends nothing.
     */
    public IntakeSurveyGroupController(BaseCompatActivity updateActivity, IntakeSurveyResponseEntity intakeSurveyResponseEntity, Question questionToResume) {
        super(updateActivity);
        if (intakeSurveyResponseEntity != null) {
            draft = intakeSurveyResponseEntity.toBuilder();
            savedResponse = intakeSurveyResponseEntity;
            // The question comes from the caller rather than from the response's questionToResume,
            // so any single question can be reopened regardless of where the survey stopped.
            currentQuestion = questionToResume;
        }
        StudyExecutorComponent component = (StudyExecutorComponent) EntryPointAccessor.a(context, StudyExecutorComponent.class);
        repository = component.getAnalytics();
        clock = component.getConfig();
        backgroundExecutor = component.getExecutor();
        ViewModelFactory repositoryProvider = component.getRepository();
        // The activity is the ViewModelProvider owner here, where the fragment constructor uses
        // the fragment.
        viewModel = (RespiratoryViewModel) new ViewModelProvider(updateActivity, repositoryProvider).a(RespiratoryViewModel.class);
        // Set last, after the collaborators are in place. This is the only place editMode becomes
        // true.
        editMode = true;
    }
}
