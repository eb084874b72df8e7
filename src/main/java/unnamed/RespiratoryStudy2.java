/*
 * Supplies the respiratory study's screens and wiring: consent and data-usage checklist sections,
 * enrollment items, statistics, signal groups, tasks and consent files, mostly built from Android
 * resources through the injected context. The no-argument constructor only builds the
 * per-user-type consent map. RespiratoryStudyModule.get then fills every public field, so methods
 * that read context, executor, studyEnrollment or studyPreferences need that injection first.
 * Trusted-tester status comes from a future in studyEnrollment and counts as false until that
 * future completes; it switches the agreement prompt, the data-usage items and isLastQuestion.
 * Clearing and updating study data run as tasks submitted to the injected executor and are
 * returned as futures.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.android.apps.cerebra.dunlin.common.checklist.ChecklistFragment;
import com.google.android.apps.cerebra.dunlin.contribute.consent.checklist.ConsentChecklistFragment;
import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.time.Instant;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

public final class RespiratoryStudy2 implements Question {
    /**
     * Maps each of three user types to a ConsentFile pairing a resource id with a PDF name.
     * getChoices and getQuestionId look entries up by the resolved user type.
     */
    final ImmutableMap consentFilesByGroup;

    private static final int googlerConsentResId = 2131952116;
    /**
     * Besides its map entry, this id is the fallback getChoices returns when the resolved user
     * type has no entry.
     */
    private static final int publicConsentResId = 2131952117;
    private static final int testerConsentResId = 2131952118;
    /**
     * Written to at severe level when the federated flag can't be read, and at warning level when
     * the trusted-tester flag can't be read.
     */
    private static final Logger logger =
            Logger.forName("com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryStudy");
    /**
     * Holds the same three file names as the entries in consentFilesByGroup. getSelectedIds returns
     * this list as is, so a renamed PDF has to change in both places.
     */
    private static final ImmutableList consentFileNames = ImmutableList.of(
            "respiratory_study_consent_public.pdf",
            "respiratory_study_consent_tester.pdf",
            "respiratory_study_consent_googler.pdf"
    );
    /**
     * Set by the module after construction; every method that reads a string, array or typed array
     * goes through it.
     */
    public Context context;
    /**
     * Always included in getDetails, whatever the flags say.
     */
    public DependencyProvider checklistTask;
    /**
     * The eight signal fields from here down are returned by getButtons in declaration order.
     * getDisplayType groups only userStatus, dataUsageStatus, participationStatus and
     * enrollmentStatus.
     */
    public ActivitySignal userStatus;
    public ActivityTransitionSignal dataUsageStatus;
    public CachedSignal enrollmentStatus;
    public CachedSignal participationStatus;
    public CovidPrevalenceAdmin1Signal reportingStatus;
    public CovidPrevalenceAdmin2Signal federatedStatus;
    public IliPrevalenceSignal trustedTesterStatus;
    public PopulationStatsSignal dataDeletionStatus;
    public DependencyProvider loadTask;
    public DependencyProvider uploadTask;
    /**
     * Handed out by getQuestionOptions.
     */
    public RespiratoryStudyStatusChecker studyStatusChecker;
    /**
     * Runs the clearing task from getFuture and the update task from getAnswerAt.
     */
    public ExecutorService executor;
    public DataDepotDatabase dataDepotDatabase;
    public RespiratoryStudyDatabase respiratoryDatabase;
    public CancelScheduler studyRepository;
    /**
     * Two of its futures are read here: getSampleRate gates the federated task, and
     * getConfigVersion gives the trusted-tester flag. Both are read only once done, so no caller
     * blocks on them.
     */
    public FirstLaunchFlags studyEnrollment;
    /**
     * resolveUserType(this) selects which consent entry getChoices and getQuestionId use.
     */
    public UserTypeResolver studyPreferences;
    /**
     * Added to getDetails only when the sample-rate future has completed with true.
     */
    public DependencyProvider federatedTask;

    /**
     * Each builder gets a resource id and a file name before build, and the three entries go into
     * the map in this order. The names match those in consentFileNames.
     */
    public RespiratoryStudy2() {
        ImmutableMap.Builder groupBuilder = ImmutableMap.builder();
        ConsentFileBuilder googlerFile = ConsentFile.builder();
        googlerFile.setResId(googlerConsentResId);
        googlerFile.fileName = "respiratory_study_consent_googler.pdf";
        groupBuilder.put(UserType.GOOGLER, googlerFile.build());
        ConsentFileBuilder publicFile = ConsentFile.builder();
        publicFile.setResId(publicConsentResId);
        publicFile.fileName = "respiratory_study_consent_public.pdf";
        groupBuilder.put(UserType.PUBLIC, publicFile.build());
        ConsentFileBuilder testerFile = ConsentFile.builder();
        testerFile.setResId(testerConsentResId);
        testerFile.fileName = "respiratory_study_consent_tester.pdf";
        groupBuilder.put(UserType.TRUSTED_TESTER, testerFile.build());
        this.consentFilesByGroup = groupBuilder.build();
    }

    /**
     * Static and driven by the passed context, so getDisplayType can build the category key before
     * any group is attached.
     */
    public static SignalCategory buildPrivacyItem(Context context) {
        return SignalCategory.create(context.getString(R.string.study_user_status), R.drawable.ic_person);
    }

    /**
     * Category key for the two data groups in getDisplayType.
     */
    public static SignalCategory buildDataItem(Context context) {
        return SignalCategory.create(context.getString(R.string.study_participation_status), R.drawable.outline_sync_24);
    }

    @Override
    public final String getTitle() {
        return this.context.getString(R.string.study_checklist_prompt);
    }

    @Override
    public final int getTitleResourceId() {
        // Until the config-version future completes, isTrustedTester is false, so early calls get
        // the public prompt even for testers.
        return this.isTrustedTester() ? R.string.study_agreement_prompt_tester : R.string.study_agreement_prompt_public;
    }

    /**
     * Returns two sections in fixed order, the consent checklist and then data usage. Both are
     * rebuilt from resources on each call.
     */
    @Override
    public final ImmutableList getOptions() {
        ChecklistSectionBuilder sectionBuilder = ChecklistSection.builder();
        sectionBuilder.setTitle(R.string.study_checklist_section1_title);
        sectionBuilder.subtitleRes = Optional.of(R.string.study_checklist_section1_subtitle);

        List items = new ArrayList<>();
        // One ConsentItem per array entry, in resource order; an empty array yields a checklist
        // with no items.
        List studyChecklistItems = ImmutableList.copyOf(context.getResources().getStringArray(R.array.study_checklist_items));
        int itemCount = ((ImmutableList) studyChecklistItems).size;

        for (int i = 0; i < itemCount; i++) {
            String description = (String) studyChecklistItems.get(i);
            items.add(new ConsentItem(description));
        }
        ChecklistFragment checklistFragment = new ConsentChecklistFragment();
        checklistFragment.items = items;
        sectionBuilder.setContent(checklistFragment);
        ChecklistSection consentSection = sectionBuilder.build();

        // Build the data usage section
        sectionBuilder = ChecklistSection.builder();
        sectionBuilder.setTitle(R.string.study_checklist_section2_title);

        items = new ArrayList<>();
        List usageDescriptions;
        // The gtg array is used only for confirmed trusted testers. Any other user, or a pending
        // flag, gets the demo descriptions.
        if (isTrustedTester()) {
            usageDescriptions = ImmutableList.copyOf(context.getResources().getStringArray(R.array.study_checklist_section2_items_gtg));
        } else {
            usageDescriptions = ImmutableList.copyOf(context.getResources().getStringArray(R.array.study_checklist_section2_items_demo));
        }
        // The icons array is shared by both description sets and indexed by the same position i.
        TypedArray usageIconRes = context.getResources().obtainTypedArray(R.array.study_checklist_section2_icons);
        ImmutableList usageDescriptionList = (ImmutableList) usageDescriptions;
        // The description and icon arrays must have equal lengths. For example, 4 descriptions
        // against 3 icons fail here before any item is built.
        Preconditions.checkArgument(usageDescriptionList.size == usageIconRes.length(), "Must have an icon for each DataUsageItem.");
        for (int i = 0; i < usageDescriptionList.size; i++) {
            String usageDescription = (String) usageDescriptions.get(i);
            // A position whose icon isn't a resource reference yields -1, which the item receives
            // unchanged.
            int usageIcon = usageIconRes.getResourceId(i, -1);
            DataUsageItem dataUsageItem = new DataUsageItem(usageDescription, usageIcon);
            items.add(dataUsageItem);
        }

        // Recycled only after the loop's last getResourceId, since the TypedArray must not be read
        // after recycle.
        usageIconRes.recycle();
        DataUsageSection dataUsageSection = new DataUsageSection();
        dataUsageSection.items = items;
        sectionBuilder.setContent(dataUsageSection);
        ChecklistSection dataUsageSectionChecklist = sectionBuilder.build();
        // Return the ordered checklist sections
        return ImmutableList.of(consentSection, dataUsageSectionChecklist);
    }

    /**
     * Uses resource sets 1, 3 and 5 in that order. The third item gets no details, only a title
     * and subtitle.
     */
    @Override
    public final ImmutableList getTags() {
        EnrollmentItemBuilder builder = EnrollmentItem.builder();
        builder.setTitle(context.getString(R.string.study_enrollment_item_title_1));
        builder.setSubtitle(context.getString(R.string.study_enrollment_item_subtitle_1));
        builder.setDetails(context.getString(R.string.study_enrollment_item_details_1));
        EnrollmentItem enrollmentItem1 = builder.build();

        builder = EnrollmentItem.builder();
        builder.setTitle(context.getString(R.string.study_enrollment_item_title_3));
        builder.setSubtitle(context.getString(R.string.study_enrollment_item_subtitle_3));
        builder.setDetails(context.getString(R.string.study_enrollment_item_details_3));
        EnrollmentItem enrollmentItem2 = builder.build();

        builder = EnrollmentItem.builder();
        builder.setTitle(context.getString(R.string.study_enrollment_item_title_5));
        builder.setSubtitle(context.getString(R.string.study_enrollment_item_subtitle_5));
        EnrollmentItem enrollmentItem3 = builder.build();

        return ImmutableList.of(enrollmentItem1, enrollmentItem2, enrollmentItem3);
    }

    @Override
    public final ImmutableList getAnswers() {
        // Each parts array is read at indices 0 to 5, so it needs at least six entries. A shorter
        // array throws ArrayIndexOutOfBoundsException.
        String[] statistic1Parts = context.getResources().getStringArray(R.array.respiratory_case_samples_statistic_parts);
        String[] statistic2Parts = context.getResources().getStringArray(R.array.prevalence_for_admin2_statistic_parts);
        String[] statistic3Parts = context.getResources().getStringArray(R.array.params_sent_to_server_statistic_parts);
        String[] statistic4Parts = context.getResources().getStringArray(R.array.respiratory_prevalence_statistic_parts);
        String[] statistic5Parts = context.getResources().getStringArray(R.array.local_data_deleted_statistic_parts);

        // List order follows the builders, not the array variable numbering. The first statistic
        // uses the respiratory prevalence parts, the second the case samples, the third the admin2
        // prevalence, the fourth the server parameters and the fifth local deletion. The first and
        // fourth share one icon id.
        Statistic statistic1 = Statistic.newBuilder()
                .setValue(statistic4Parts[0])
                .setDescription(statistic4Parts[1])
                .setPopulation(statistic4Parts[2])
                .setTimeRange(statistic4Parts[3])
                .setSource(statistic4Parts[4])
                .setUrl(statistic4Parts[5])
                .setIconId(2131231036)
                .build();

        Statistic statistic2 = Statistic.newBuilder()
                .setValue(statistic1Parts[0])
                .setDescription(statistic1Parts[1])
                .setPopulation(statistic1Parts[2])
                .setTimeRange(statistic1Parts[3])
                .setSource(statistic1Parts[4])
                .setUrl(statistic1Parts[5])
                .setIconId(2131231046)
                .build();

        Statistic statistic3 = Statistic.newBuilder()
                .setValue(statistic2Parts[0])
                .setDescription(statistic2Parts[1])
                .setPopulation(statistic2Parts[2])
                .setTimeRange(statistic2Parts[3])
                .setSource(statistic2Parts[4])
                .setUrl(statistic2Parts[5])
                .setIconId(2131231028)
                .build();

        Statistic statistic4 = Statistic.newBuilder()
                .setValue(statistic3Parts[0])
                .setDescription(statistic3Parts[1])
                .setPopulation(statistic3Parts[2])
                .setTimeRange(statistic3Parts[3])
                .setSource(statistic3Parts[4])
                .setUrl(statistic3Parts[5])
                .setIconId(2131231036)
                .build();

        Statistic statistic5 = Statistic.newBuilder()
                .setValue(statistic5Parts[0])
                .setDescription(statistic5Parts[1])
                .setPopulation(statistic5Parts[2])
                .setTimeRange(statistic5Parts[3])
                .setSource(statistic5Parts[4])
                .setUrl(statistic5Parts[5])
                .setIconId(2131231024)
                .build();

        return ImmutableList.of(statistic1, statistic2, statistic3, statistic4, statistic5);
    }

    @Override
    public final ImmutableList getDetails() {
        // The result has three entries, or four with the federated task first.
        ImmutableList.Builder taskBuilder = ImmutableList.builder();
        try {
            // isDone keeps the get from blocking. A pending future simply leaves the federated
            // task out of this call.
            if (studyEnrollment.getSampleRate().isDone() && (Boolean) studyEnrollment.getSampleRate().get()) {
                taskBuilder.add(this.federatedTask);
            }
        } catch (Exception e) {
            // The interrupt flag is restored so code further up still sees the interruption. Any
            // failure, including a null result unboxed by the condition, is logged, and the
            // federated task is omitted.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.atSevere()).withCause(e))
                    .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryStudy", "getTasks", 304, "RespiratoryStudy.java"))
                    .log("Unable to determine if federated training flag is enabled.");
        }
        // The reminder and config providers are created anew on every call, each bound to this
        // study.
        taskBuilder.add(new DependencyProvider[]{this.checklistTask, new ReminderStateProvider(this), new RespiratoryConfigProvider(this)});
        return taskBuilder.build();
    }

    @Override
    public final ImmutableList getButtons() {
        // If the module hasn't injected the signals yet, these entries are null.
        return ImmutableList.of(this.userStatus, this.dataUsageStatus, this.participationStatus, this.enrollmentStatus, this.reportingStatus, this.federatedStatus, this.trustedTesterStatus, this.dataDeletionStatus);
    }

    /**
     * Builds two categories. The privacy category holds one group backed by userStatus and
     * dataUsageStatus. The data category holds two groups, backed by participationStatus and by
     * enrollmentStatus, in that order.
     */
    @Override
    public final ImmutableMap getDisplayType() {
        ImmutableMap.Builder resultBuilder = ImmutableMap.builder();

        SignalCategory privacyCategory = RespiratoryStudy2.buildPrivacyItem(this.context);
        ResponseGroupBuilder groupBuilder = ResponseGroup.newBuilder();
        groupBuilder.setName(context.getString(R.string.study_data_usage_status));
        groupBuilder.setDescription(context.getString(R.string.study_data_usage_status_description));
        groupBuilder.setIconRes(R.drawable.gs_sensors_vd_theme_24);
        groupBuilder.setUnderlyingSignals(this.userStatus, this.dataUsageStatus);
        ResponseGroup privacyResponseGroup = groupBuilder.build();

        resultBuilder.put(privacyCategory, ImmutableList.of(privacyResponseGroup));

        SignalCategory dataCategory = RespiratoryStudy2.buildDataItem(this.context);
        ResponseGroupBuilder dataGroupBuilder1 = ResponseGroup.newBuilder();
        dataGroupBuilder1.setName(context.getString(R.string.study_places_valid_place_count_description_title));
        dataGroupBuilder1.setDescription(context.getString(R.string.study_places_valid_place_count_description));
        dataGroupBuilder1.setIconRes(R.drawable.gs_location_chip_vd_theme_24);
        dataGroupBuilder1.setUnderlyingSignals(this.participationStatus);
        ResponseGroup dataResponseGroup1 = dataGroupBuilder1.build();

        ResponseGroupBuilder dataGroupBuilder2 = ResponseGroup.newBuilder();
        dataGroupBuilder2.setName(context.getString(R.string.study_enrollment_status));
        dataGroupBuilder2.setDescription(context.getString(R.string.study_enrollment_status_description));
        dataGroupBuilder2.setIconRes(R.drawable.quantum_gm_ic_people_vd_theme_24);
        dataGroupBuilder2.setUnderlyingSignals(this.enrollmentStatus);
        ResponseGroup dataResponseGroup2 = dataGroupBuilder2.build();

        resultBuilder.put(dataCategory, ImmutableList.of(dataResponseGroup1, dataResponseGroup2));

        return resultBuilder.build();
    }

    @Override
    public final StudyErrorState getAnswerState() {
        // A fixed state, neither blocking nor recoverable, independent of study data.
        StudyErrorStateBuilder stateBuilder = StudyErrorState.builder();
        stateBuilder.setBlocking(false);
        stateBuilder.setRecoverable(false);
        return stateBuilder.build();
    }

    @Override
    public final ListenableFuture getFuture() {
        // Submission returns at once; the clearing work runs later on the executor and completes
        // the returned future.
        return Futures.submit(new ClearRespiratoryStudyData(this), executor);
    }

    @Override
    public final ListenableFuture getAnswerAt(Instant timestamp) {
        // The timestamp is passed into the task, so the update uses the instant of the call, not
        // of execution.
        return Futures.submit(new RespiratoryDataUpdateTask(this, timestamp), this.executor);
    }

    @Override
    public final List getChoices() {
        // An unresolved or unmapped user type yields a null lookup, which falls back to the public
        // consent resource; the result always has one element.
        ConsentFile consentFile = (ConsentFile) consentFilesByGroup.get(studyPreferences.resolveUserType(this));
        return consentFile != null ? ImmutableList.of(consentFile.resId) : ImmutableList.of(publicConsentResId);
    }

    @Override
    public final String getQuestionId() {
        // Same lookup as getChoices. The fallback literal equals the file name of the public map
        // entry, so both methods agree on the public consent.
        ConsentFile consentFile = (ConsentFile) consentFilesByGroup.get(studyPreferences.resolveUserType(this));
        return consentFile != null ? consentFile.fileName : "respiratory_study_consent_public.pdf";
    }

    @Override
    public final Optional getLastAnswer() {
        // Each required field is assigned just below, so the null checks that follow find nothing.
        // The result holds these three resources.
        QuoteBuilder quoteBuilder = new QuoteBuilder();
        quoteBuilder.quoteRes = R.string.feed_quote_content;
        quoteBuilder.imageRes = R.drawable.ic_people_and_time;
        quoteBuilder.authorRes = R.string.feed_quote_author;

        // Collects the names of any null fields into one message, for example " quote image" when
        // two are unset.
        StringBuilder missingFields = new StringBuilder();
        if (quoteBuilder.quoteRes == null) {
            missingFields.append(" quote");
        }
        if (quoteBuilder.imageRes == null) {
            missingFields.append(" image");
        }
        if (quoteBuilder.authorRes == null) {
            missingFields.append(" author");
        }
        if (missingFields.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missingFields);
        }

        return Optional.of(new Quote(quoteBuilder.quoteRes, quoteBuilder.imageRes, quoteBuilder.authorRes));
    }

    @Override
    public final Optional getCustomAnswer() {
        // Each field is assigned just below, so the checks pass and the Optional always holds
        // these three resources.
        EnrollmentInfoBuilder infoBuilder = new EnrollmentInfoBuilder();
        infoBuilder.descriptionRes = R.string.feed_enrollment_description;
        infoBuilder.extendedDescriptionRes = R.string.feed_enrollment_extended_description;
        infoBuilder.imageRes = R.drawable.ic_study_enrolled;

        StringBuilder missingFields = new StringBuilder();
        if (infoBuilder.descriptionRes == null) {
            missingFields.append(" description");
        }
        if (infoBuilder.extendedDescriptionRes == null) {
            missingFields.append(" extended_description");
        }
        if (infoBuilder.imageRes == null) {
            missingFields.append(" image");
        }
        if (missingFields.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missingFields);
        }

        return Optional.of(new EnrollmentInfo(infoBuilder.descriptionRes, infoBuilder.extendedDescriptionRes, infoBuilder.imageRes));
    }

    @Override
    public final String getHint() {
        return context.getString(R.string.study_dismiss_hint);
    }

    @Override
    public final boolean isLastQuestion() {
        // True only when the config-version future has completed with true.
        return isTrustedTester();
    }

    /**
     * Never blocks: a pending future gives false, and get on a completed future returns at once. A
     * failed future is logged at warning level and also gives false.
     */
    public final boolean isTrustedTester() {
        if (!studyEnrollment.getConfigVersion().isDone()) {
            return false;
        }
        try {
            return (Boolean) studyEnrollment.getConfigVersion().get();
        } catch (ExecutionException | InterruptedException e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.atWarning()).withCause(e))
                    .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryStudy", "isTrustedTester", 520, "RespiratoryStudy.java"))
                    .log("Unable to determine if user is a respiratory trusted tester");
            return false;
        }
    }

    @Override
    public final EmptyMessage getCarousel() {
        return EmptyMessage.defaultInstance;
    }

    /**
     * All lifecycle callbacks down to onDetach do nothing for this study.
     */
    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onSaveState() {
    }

    @Override
    public final void onRestoreState() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final String getSubtitle() {
        // The registry and StudyRegistry lookups, and the start-time preference key, use this same
        // string. The status checker passes getSubtitle to getStartTime, and the checkpoint task
        // uses the literal, so changing it separates the two keys.
        return "respiratory_study";
    }

    @Override
    public final ImmutableList getSelectedIds() {
        // Returns all three consent file names regardless of user type. getQuestionId, by
        // contrast, returns only one.
        return consentFileNames;
    }

    @Override
    public final QuestionOptions getQuestionOptions() {
        // The checker the module injected; null until then.
        return this.studyStatusChecker;
    }

    @Override
    public final List getItems() {
        // Always an empty list.
        return ImmutableList.of();
    }

    /**
     * Showing and hiding the study trigger no work.
     */
    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    /**
     * Primary and secondary details are fixed string resources about editing being disabled.
     */
    @Override
    public final int getPrimaryDetail() {
        return R.string.study_summary_editing_disabled_message;
    }

    @Override
    public final int getSecondaryDetail() {
        return R.string.study_summary_editing_disabled_why;
    }

    @Override
    public final String getFirstValue() {
        // Both values are fixed literals, independent of study state.
        return "1";
    }

    @Override
    public final String getSecondValue() {
        return "6";
    }

    /**
     * Fixed drawable resources for the study icon and its trailing indicator.
     */
    @Override
    public final int getIconResource() {
        return R.drawable.study_icon_medication_heart;
    }

    @Override
    public final int getIndicatorResource() {
        return R.drawable.ic_chevron_right_grey_24dp;
    }
}
