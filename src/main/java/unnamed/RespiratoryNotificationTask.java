/*
 * Runs a scheduled job whose interval is one day; each run first checks the stored task list and,
 * if it is empty, builds twelve fixed task definitions and writes them through saveTasks. Each
 * definition carries notification content and a group of conditions. The private static helpers
 * each return an unbuilt message builder for one condition or one notification body, so the
 * seeding code can still set stage or priority fields before building. After seeding, a run
 * requests the app version and the notification fetch at the same time, then hands both futures to
 * a callable once both have finished. saveTasks turns definitions into stored entities and
 * replaces the whole stored set when any new entity has no equal stored counterpart.
 */
package unnamed;

import java.time.Duration;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Through the ScheduleOptions overrides, getTaskConfig tells the scheduler when and how to run
 * this job, getFuture does the work of one run, and the remaining overrides return fixed metadata.
 */
public final class RespiratoryNotificationTask implements ScheduleOptions {
    /**
     * Shared logger; getFuture uses it to record an info line at the start of every run.
     */
    public static final Logger LOGGER = Logger.forClassName("com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryNotificationTask");
    /**
     * Scheduling interval: one day is 86,400,000 milliseconds once getTaskConfig converts it with
     * toMillis.
     */
    private static final Duration ONE_DAY = Duration.ofDays(1);
    /**
     * Runs both the fetch callback and the callable that combines the version and fetch results,
     * so neither runs on the thread that called runNotificationTask.
     */
    private final ExecutorService executor;
    /**
     * runNotificationTask calls recordEnd on this at the start of every run, before the stored
     * task list is read.
     */
    public final AbstractEventLogger eventLogger;
    private final CerebraHealthEpiDataFetcher dataFetcher;
    public final NotificationSelector notificationSelector;
    public final CancelScheduler cancelScheduler;
    public final NotificationCreator notificationCreator;
    /**
     * Supplies the task DAO: runNotificationTask reads it to decide whether to seed, and saveTasks
     * reads and rewrites it.
     */
    private final CensusRepository censusRepository;
    /**
     * saveTasks reads this once for each definition to stamp that entity's creation time.
     */
    private final Clock clock;
    /**
     * runNotificationTask asks this for a version future, which the combining callable receives
     * together with the fetch result.
     */
    private final AppVersionProvider versionProvider;

    /**
     * Builds a TaskCondition builder wrapping a StateCondition whose contributionStatus is the
     * number of the given state. Every condition made here shares the same questionState of 4;
     * only the state varies. Each call returns a fresh builder, so repeated calls with the same
     * state give separate messages.
     */
    private static MessageBuilder userStateCondition(UserState state) {
        MessageBuilder builder = TaskCondition.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder stateBuilder = StateCondition.DEFAULT_INSTANCE.newBuilder();
        // Before any field write, the guard checks the built flag and, if it is set, calls
        // copyOnWrite and clears the flag. On a builder that has just been created the branch does
        // not run, but the same guard comes before every later write in this class.
        if (stateBuilder.built) {
            stateBuilder.copyOnWrite();
            stateBuilder.built = false;
        }
        StateCondition stateCondition = (StateCondition) stateBuilder.instance;
        // Fixed value 4, written together with bit 1 of flags; a state condition always carries
        // both.
        stateCondition.questionState = 4;
        stateCondition.flags |= 1;
        if (stateBuilder.built) {
            stateBuilder.copyOnWrite();
            stateBuilder.built = false;
        }
        StateCondition stateCondition2 = (StateCondition) stateBuilder.instance;
        // Stores the enum's number rather than the enum itself, together with bit 4 of flags.
        stateCondition2.contributionStatus = state.getNumber();
        stateCondition2.flags |= 4;
        // Builds only after both fields are written, so the StateCondition placed into the task
        // condition already holds questionState and contributionStatus.
        StateCondition stateCondition3 = (StateCondition) stateBuilder.build();
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        TaskCondition taskCondition = (TaskCondition) builder.instance;
        // getClass throws NullPointerException if build returned null, so the assignment below
        // never stores null.
        stateCondition3.getClass();
        taskCondition.conditionValue = stateCondition3;
        // A condition value is always stored together with its case number. Within this class, 5
        // goes with StateCondition, 3 with PermissionCondition and 7 with DaysCondition.
        taskCondition.conditionCase = 5;
        // Returns the builder, not a built message; runNotificationTask passes it straight to
        // addCondition on a ConditionGroup builder.
        return builder;
    }

    /**
     * Builds a TaskCondition builder wrapping a PermissionCondition with kind 4 and a nested
     * PermissionRule whose surveyStatus is 2, timeUnit is 1 and count is 7. Nothing is taken as
     * input, so every call yields an equal but separate condition; runNotificationTask uses it for
     * check_in_survey_task and check_in_survey_greyed_out_task.
     */
    private static MessageBuilder permissionCondition() {
        MessageBuilder builder = TaskCondition.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder permissionBuilder = PermissionCondition.DEFAULT_INSTANCE.newBuilder();
        if (permissionBuilder.built) {
            permissionBuilder.copyOnWrite();
            permissionBuilder.built = false;
        }
        PermissionCondition permissionCondition = (PermissionCondition) permissionBuilder.instance;
        // kind 4 is written together with bit 4 of presentFlags; bit 8 is added later when the
        // rule is attached.
        permissionCondition.kind = 4;
        permissionCondition.presentFlags |= 4;
        // The rule is built in its own builder and only joined to the permission condition after
        // all three of its fields are set.
        MessageBuilder ruleBuilder = PermissionRule.DEFAULT_INSTANCE.newBuilder();
        if (ruleBuilder.built) {
            ruleBuilder.copyOnWrite();
            ruleBuilder.built = false;
        }
        PermissionRule permissionRule = (PermissionRule) ruleBuilder.instance;
        // surveyStatus 2 goes with bit 1 of the rule's bitField.
        permissionRule.surveyStatus = 2;
        permissionRule.bitField |= 1;
        if (ruleBuilder.built) {
            ruleBuilder.copyOnWrite();
            ruleBuilder.built = false;
        }
        PermissionRule permissionRule2 = (PermissionRule) ruleBuilder.instance;
        // timeUnit 1 goes with bit 2.
        permissionRule2.timeUnit = 1;
        permissionRule2.bitField |= 2;
        if (ruleBuilder.built) {
            ruleBuilder.copyOnWrite();
            ruleBuilder.built = false;
        }
        PermissionRule permissionRule3 = (PermissionRule) ruleBuilder.instance;
        permissionRule3.bitField |= 4;
        // count 7 goes with bit 4; bits 1, 2 and 4 together give a bitField of 7 once all three
        // fields are written.
        permissionRule3.count = 7;
        if (permissionBuilder.built) {
            permissionBuilder.copyOnWrite();
            permissionBuilder.built = false;
        }
        PermissionCondition permissionCondition2 = (PermissionCondition) permissionBuilder.instance;
        // ruleBuilder.build runs only after the three rule fields are written, so the attached
        // rule holds all of them; a rule field written after this line would not reach the stored
        // rule.
        PermissionRule permissionRule4 = (PermissionRule) ruleBuilder.build();
        permissionRule4.getClass();
        permissionCondition2.rule = permissionRule4;
        permissionCondition2.presentFlags |= 8;
        // The permission condition is built after both kind and rule are set, then wrapped in the
        // task condition.
        PermissionCondition permissionCondition3 = (PermissionCondition) permissionBuilder.build();
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        TaskCondition taskCondition = (TaskCondition) builder.instance;
        permissionCondition3.getClass();
        taskCondition.conditionValue = permissionCondition3;
        // Case 3 marks conditionValue as holding the PermissionCondition.
        taskCondition.conditionCase = 3;
        return builder;
    }

    /**
     * Builds notification content with a fixed update title, the given subtitle as text, and an
     * action whose payload is a Text holding a fixed store address string. runNotificationTask
     * uses it for the required and the recommended update tasks and then sets their stage itself.
     */
    private static MessageBuilder appUpdateContent(String subtitle) {
        MessageBuilder builder = NotificationContent.DEFAULT_INSTANCE.newBuilder();
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        NotificationContent notificationContent = (NotificationContent) builder.instance;
        "Update Acme Research App".getClass();
        // Title goes with bit 2 and text with bit 1, the same bits notificationContent uses for
        // these two fields.
        notificationContent.bitField |= 2;
        notificationContent.title = "Update Acme Research App";
        // Throws NullPointerException for a null subtitle before the text field or its bit is
        // written.
        subtitle.getClass();
        notificationContent.bitField |= 1;
        notificationContent.text = subtitle;
        // The action is a Contact; here its payload is a Text, while notificationContent puts a
        // Measure there instead.
        MessageBuilder actionBuilder = Contact.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder textBuilder = Text.DEFAULT_INSTANCE.newBuilder();
        if (textBuilder.built) {
            textBuilder.copyOnWrite();
            textBuilder.built = false;
        }
        Text text = (Text) textBuilder.instance;
        "https://play.google.com/store/apps/details?id=YOUR_APP_ID".getClass();
        text.bitField |= 1;
        text.value = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
        Text text2 = (Text) textBuilder.build();
        if (actionBuilder.built) {
            actionBuilder.copyOnWrite();
            actionBuilder.built = false;
        }
        Contact contact = (Contact) actionBuilder.instance;
        text2.getClass();
        contact.payload = text2;
        // payloadCase 1 marks the payload as Text; notificationContent sets 2 when the payload is
        // a Measure.
        contact.payloadCase = 1;
        Contact contact2 = (Contact) actionBuilder.build();
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        NotificationContent notificationContent2 = (NotificationContent) builder.instance;
        contact2.getClass();
        notificationContent2.action = contact2;
        // The action is attached with bit 8, the same bit notificationContent uses for its action.
        notificationContent2.bitField |= 8;
        // Returned unbuilt so the caller can still set stage (bit 32) before building.
        return builder;
    }

    /**
     * Builds notification content from a title, a subtitle and an action code. Code 0 means no
     * action: title and text are set and the action field and bit 8 are left unset. Any other code
     * adds a Contact whose Measure payload holds the code minus one.
     */
    private static MessageBuilder notificationContent(String title, String subtitle, int actionCode) {
        MessageBuilder builder = NotificationContent.DEFAULT_INSTANCE.newBuilder();
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        NotificationContent notificationContent = (NotificationContent) builder.instance;
        // A null title throws NullPointerException here, before bit 2 is set.
        title.getClass();
        notificationContent.bitField |= 2;
        notificationContent.title = title;
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        NotificationContent notificationContent2 = (NotificationContent) builder.instance;
        // A null subtitle throws NullPointerException here, before bit 1 is set.
        subtitle.getClass();
        notificationContent2.bitField |= 1;
        notificationContent2.text = subtitle;
        // The greyed-out intake and check-in tasks pass 0, so their content has no action; every
        // other caller passes 9 to 13.
        if (actionCode != 0) {
            MessageBuilder actionBuilder = Contact.DEFAULT_INSTANCE.newBuilder();
            MessageBuilder measureBuilder = Measure.DEFAULT_INSTANCE.newBuilder();
            if (measureBuilder.built) {
                measureBuilder.copyOnWrite();
                measureBuilder.built = false;
            }
            Measure measure = (Measure) measureBuilder.instance;
            // Stores the code minus one: code 10 gives height 9 and code 13 gives height 12. No
            // range check is made, so a negative code would store an even lower value.
            measure.height = actionCode - 1;
            measure.bitField |= 1;
            if (actionBuilder.built) {
                actionBuilder.copyOnWrite();
                actionBuilder.built = false;
            }
            Contact contact = (Contact) actionBuilder.instance;
            Measure measure2 = (Measure) measureBuilder.build();
            measure2.getClass();
            contact.payload = measure2;
            // payloadCase 2 marks the payload as Measure.
            contact.payloadCase = 2;
            Contact contact2 = (Contact) actionBuilder.build();
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            NotificationContent notificationContent3 = (NotificationContent) builder.instance;
            contact2.getClass();
            // The action is attached only on this branch, together with bit 8.
            notificationContent3.action = contact2;
            notificationContent3.bitField |= 8;
        }
        // Returned unbuilt so runNotificationTask can add stage and, for greyed-out tasks,
        // priority.
        return builder;
    }

    /**
     * Wraps a DaysCondition in a TaskCondition builder; the stored unit is the argument minus one.
     * Callers pass 2, 3 or 4, which store 1, 2 or 3. An argument of 0 would store -1, since
     * nothing is checked.
     */
    private static MessageBuilder daysCondition(int days) {
        MessageBuilder builder = TaskCondition.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder daysConditionBuilder = DaysCondition.DEFAULT_INSTANCE.newBuilder();
        if (daysConditionBuilder.built) {
            daysConditionBuilder.copyOnWrite();
            daysConditionBuilder.built = false;
        }
        DaysCondition daysCondition = (DaysCondition) daysConditionBuilder.instance;
        daysCondition.unit = days - 1;
        // The unit goes with bit 2 of bits; no other DaysCondition field is written.
        daysCondition.bits |= 2;
        DaysCondition daysCondition2 = (DaysCondition) daysConditionBuilder.build();
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        TaskCondition taskCondition = (TaskCondition) builder.instance;
        daysCondition2.getClass();
        taskCondition.conditionValue = daysCondition2;
        // Case 7 marks conditionValue as holding the DaysCondition.
        taskCondition.conditionCase = 7;
        return builder;
    }

    @Override
    public final TaskConfig getTaskConfig() {
        TaskConfigBuilder taskConfigBuilder = TaskConfig.builder();
        // Stored as a plain integer on the config builder; no other config field is set here.
        taskConfigBuilder.requiredNetworkType = 2;
        TaskScheduleConfigBuilder taskScheduleConfigBuilder = TaskScheduleConfig.builder();
        // A fixed constant, so every call returns a schedule with the same job id.
        taskScheduleConfigBuilder.setJobId(-835162726);
        // ONE_DAY.toMillis gives 86,400,000, the gap between runs.
        taskScheduleConfigBuilder.setIntervalMs(ONE_DAY.toMillis());
        TaskScheduleConfig config = taskScheduleConfigBuilder.build();
        // Exactly one schedule entry; singletonList gives a list that cannot be changed.
        taskConfigBuilder.setTaskScheduleConfigs(Collections.singletonList(config));
        return taskConfigBuilder.build();
    }

    @Override
    public final ListenableFuture getFuture() {
        ((LogBuilder) LOGGER.atInfo()).withLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryNotificationTask", "runTask", 154, "RespiratoryNotificationTask.java").log("Running the Respiratory Notification Task.");
        // The flag is passed on unchanged to RespiratoryNotificationCallable; this method does not
        // read it.
        return runNotificationTask(true);
    }

    @Override
    public final String getTitle() {
        // Fixed title string that the scheduler side reads through ScheduleOptions.
        return "RespiratoryNotificationTask";
    }

    @Override
    public final String getSubtitle() {
        // Fixed subtitle string, returned on every call.
        return "respiratory_study";
    }

    @Override
    public final boolean isRequired() {
        // Fixed answers: not required, runnable and cancelable, returned on every call.
        return false;
    }

    @Override
    public final boolean isRunnable() {
        return true;
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    /**
     * Seeds default task definitions when the store is empty, then starts the app version lookup
     * and the notification fetch together. It returns a future that finishes after the combining
     * callable has run. The store read and any seeding happen on the calling thread, before the
     * first future exists. The flag and the stopwatch are passed to the callable so it can act on
     * them once both inputs are done.
     */
    public final ListenableFuture runNotificationTask(boolean afterCollectingCensusData) {
        // Started before seeding and fetching, so elapsed time read by the callback or the
        // callable includes both.
        Stopwatch stopwatch = Stopwatch.createStarted(Ticker.SYSTEM);
        // Called on every run, whether or not seeding happens.
        this.eventLogger.recordEnd();
        // Seeds the default task definitions when none are stored yet.
        if (this.censusRepository.taskDao().getAll().isEmpty()) {
            // First definition: intake_survey_task with sortOrder 7, actionType 1, action code 10
            // (height 9), stage 2 and six conditions ending in daysCondition(4).
            MessageBuilder builder = TaskDefinition.DEFAULT_INSTANCE.newBuilder();
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            TaskDefinition taskDefinition = (TaskDefinition) builder.instance;
            "intake_survey_task".getClass();
            taskDefinition.bitField |= 1;
            taskDefinition.name = "intake_survey_task";
            taskDefinition.bitField |= 4;
            taskDefinition.sortOrder = 7;
            // setKind is a builder method here, so it is not preceded by a copy guard like the
            // direct field writes.
            builder.setKind(TaskKind.TASK);
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            ((TaskDefinition) builder.instance).actionType = 1;
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            TaskDefinition taskDefinition2 = (TaskDefinition) builder.instance;
            taskDefinition2.bitField |= 2;
            // Action code 10 stores height 9 in the Measure payload.
            MessageBuilder notificationContent = notificationContent("Answer one-time questions", "Respiratory Health Study (10min)", 10);
            if (notificationContent.built) {
                notificationContent.copyOnWrite();
                notificationContent.built = false;
            }
            NotificationContent notificationContent2 = (NotificationContent) notificationContent.instance;
            NotificationContent notificationContent3 = NotificationContent.DEFAULT_INSTANCE;
            // Stage 2 goes with bit 32 and is written on the helper's builder before it is built,
            // so the built content includes it.
            notificationContent2.stage = 2;
            notificationContent2.bitField |= 32;
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            TaskDefinition taskDefinition3 = (TaskDefinition) builder.instance;
            // Built only after the stage is set; writing stage after this line would not reach the
            // stored notification.
            NotificationContent notificationContent4 = (NotificationContent) notificationContent.build();
            notificationContent4.getClass();
            taskDefinition3.notification = notificationContent4;
            taskDefinition3.bitField |= 8;
            // Six conditions are added in order: five user states and daysCondition(4), which
            // stores unit 3.
            MessageBuilder addCondition = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addCondition.addCondition(userStateCondition(UserState.CONSENTED));
            addCondition.addCondition(userStateCondition(UserState.COMPLETED_SETUP));
            addCondition.addCondition(userStateCondition(UserState.NOT_ONBOARDED));
            addCondition.addCondition(userStateCondition(UserState.COMPLIANT_PERMISSIONS));
            addCondition.addCondition(userStateCondition(UserState.IN_PROGRESS));
            addCondition.addCondition(daysCondition(4));
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            TaskDefinition taskDefinition4 = (TaskDefinition) builder.instance;
            ConditionGroup conditionGroup = (ConditionGroup) addCondition.build();
            conditionGroup.getClass();
            taskDefinition4.conditions = conditionGroup;
            taskDefinition4.bitField |= 16;
            // Built after conditions are attached; each definition below repeats the same pattern
            // with its own name, order, content and conditions.
            TaskDefinition intakeSurveyTaskDef = (TaskDefinition) builder.build();
            // check_in_survey_task: sortOrder 6, actionType 1, action code 11 (height 10) and
            // stage 3. Its conditions use ONBOARDED and also include permissionCondition().
            MessageBuilder builder2 = TaskDefinition.DEFAULT_INSTANCE.newBuilder();
            if (builder2.built) {
                builder2.copyOnWrite();
                builder2.built = false;
            }
            TaskDefinition taskDefinition5 = (TaskDefinition) builder2.instance;
            "check_in_survey_task".getClass();
            taskDefinition5.bitField |= 1;
            taskDefinition5.name = "check_in_survey_task";
            taskDefinition5.bitField |= 4;
            taskDefinition5.sortOrder = 6;
            builder2.setKind(TaskKind.TASK);
            if (builder2.built) {
                builder2.copyOnWrite();
                builder2.built = false;
            }
            ((TaskDefinition) builder2.instance).actionType = 1;
            if (builder2.built) {
                builder2.copyOnWrite();
                builder2.built = false;
            }
            TaskDefinition taskDefinition6 = (TaskDefinition) builder2.instance;
            taskDefinition6.bitField |= 2;
            MessageBuilder notificationContent5 = notificationContent("Report health status", "Respiratory Health Study. Once per week. (1 min)", 11);
            if (notificationContent5.built) {
                notificationContent5.copyOnWrite();
                notificationContent5.built = false;
            }
            NotificationContent notificationContent6 = (NotificationContent) notificationContent5.instance;
            notificationContent6.stage = 3;
            notificationContent6.bitField |= 32;
            if (builder2.built) {
                builder2.copyOnWrite();
                builder2.built = false;
            }
            TaskDefinition taskDefinition7 = (TaskDefinition) builder2.instance;
            NotificationContent notificationContent7 = (NotificationContent) notificationContent5.build();
            notificationContent7.getClass();
            taskDefinition7.notification = notificationContent7;
            taskDefinition7.bitField |= 8;
            MessageBuilder addCondition2 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addCondition2.addCondition(userStateCondition(UserState.CONSENTED));
            addCondition2.addCondition(userStateCondition(UserState.COMPLETED_SETUP));
            addCondition2.addCondition(userStateCondition(UserState.ONBOARDED));
            addCondition2.addCondition(userStateCondition(UserState.COMPLIANT_PERMISSIONS));
            // One of two uses of permissionCondition; the other is the greyed-out check-in task.
            addCondition2.addCondition(permissionCondition());
            addCondition2.addCondition(userStateCondition(UserState.IN_PROGRESS));
            addCondition2.addCondition(daysCondition(4));
            if (builder2.built) {
                builder2.copyOnWrite();
                builder2.built = false;
            }
            TaskDefinition taskDefinition8 = (TaskDefinition) builder2.instance;
            ConditionGroup conditionGroup2 = (ConditionGroup) addCondition2.build();
            conditionGroup2.getClass();
            taskDefinition8.conditions = conditionGroup2;
            taskDefinition8.bitField |= 16;
            TaskDefinition checkInSurveyTaskDef = (TaskDefinition) builder2.build();
            // complete_setup_task: sortOrder 8, action code 9 (height 8), stage 4. Its four
            // conditions are CONSENTED, NOT_COMPLETED_SETUP, IN_PROGRESS and days 4.
            MessageBuilder builder3 = TaskDefinition.DEFAULT_INSTANCE.newBuilder();
            if (builder3.built) {
                builder3.copyOnWrite();
                builder3.built = false;
            }
            TaskDefinition taskDefinition9 = (TaskDefinition) builder3.instance;
            "complete_setup_task".getClass();
            taskDefinition9.bitField |= 1;
            taskDefinition9.name = "complete_setup_task";
            taskDefinition9.bitField |= 4;
            taskDefinition9.sortOrder = 8;
            builder3.setKind(TaskKind.TASK);
            if (builder3.built) {
                builder3.copyOnWrite();
                builder3.built = false;
            }
            ((TaskDefinition) builder3.instance).actionType = 1;
            if (builder3.built) {
                builder3.copyOnWrite();
                builder3.built = false;
            }
            TaskDefinition taskDefinition10 = (TaskDefinition) builder3.instance;
            taskDefinition10.bitField |= 2;
            MessageBuilder notificationContent8 = notificationContent("Complete Setup", "Respiratory Health Study (10 min)", 9);
            if (notificationContent8.built) {
                notificationContent8.copyOnWrite();
                notificationContent8.built = false;
            }
            NotificationContent notificationContent9 = (NotificationContent) notificationContent8.instance;
            notificationContent9.stage = 4;
            notificationContent9.bitField |= 32;
            if (builder3.built) {
                builder3.copyOnWrite();
                builder3.built = false;
            }
            TaskDefinition taskDefinition11 = (TaskDefinition) builder3.instance;
            NotificationContent notificationContent10 = (NotificationContent) notificationContent8.build();
            notificationContent10.getClass();
            taskDefinition11.notification = notificationContent10;
            taskDefinition11.bitField |= 8;
            MessageBuilder addCondition3 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addCondition3.addCondition(userStateCondition(UserState.CONSENTED));
            addCondition3.addCondition(userStateCondition(UserState.NOT_COMPLETED_SETUP));
            addCondition3.addCondition(userStateCondition(UserState.IN_PROGRESS));
            addCondition3.addCondition(daysCondition(4));
            if (builder3.built) {
                builder3.copyOnWrite();
                builder3.built = false;
            }
            TaskDefinition taskDefinition12 = (TaskDefinition) builder3.instance;
            ConditionGroup conditionGroup3 = (ConditionGroup) addCondition3.build();
            conditionGroup3.getClass();
            taskDefinition12.conditions = conditionGroup3;
            taskDefinition12.bitField |= 16;
            TaskDefinition completeSetupTaskDef = (TaskDefinition) builder3.build();
            // location_non_compliance_task: actionType 2 instead of 1, sortOrder 10, action code
            // 12 (height 11) and stage 1. It is gated on NON_COMPLIANT_PERMISSIONS_LOCATION.
            MessageBuilder builder4 = TaskDefinition.DEFAULT_INSTANCE.newBuilder();
            if (builder4.built) {
                builder4.copyOnWrite();
                builder4.built = false;
            }
            TaskDefinition taskDefinition13 = (TaskDefinition) builder4.instance;
            "location_non_compliance_task".getClass();
            taskDefinition13.bitField |= 1;
            taskDefinition13.name = "location_non_compliance_task";
            taskDefinition13.bitField |= 4;
            taskDefinition13.sortOrder = 10;
            builder4.setKind(TaskKind.TASK);
            if (builder4.built) {
                builder4.copyOnWrite();
                builder4.built = false;
            }
            ((TaskDefinition) builder4.instance).actionType = 2;
            if (builder4.built) {
                builder4.copyOnWrite();
                builder4.built = false;
            }
            TaskDefinition taskDefinition14 = (TaskDefinition) builder4.instance;
            taskDefinition14.bitField |= 2;
            MessageBuilder notificationContent11 = notificationContent("Allow always-on location access", "Set permission to 'Allow all the time'", 12);
            if (notificationContent11.built) {
                notificationContent11.copyOnWrite();
                notificationContent11.built = false;
            }
            NotificationContent notificationContent12 = (NotificationContent) notificationContent11.instance;
            notificationContent12.stage = 1;
            notificationContent12.bitField |= 32;
            if (builder4.built) {
                builder4.copyOnWrite();
                builder4.built = false;
            }
            TaskDefinition taskDefinition15 = (TaskDefinition) builder4.instance;
            NotificationContent notificationContent13 = (NotificationContent) notificationContent11.build();
            notificationContent13.getClass();
            taskDefinition15.notification = notificationContent13;
            taskDefinition15.bitField |= 8;
            MessageBuilder addCondition4 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addCondition4.addCondition(userStateCondition(UserState.CONSENTED));
            addCondition4.addCondition(userStateCondition(UserState.NON_COMPLIANT_PERMISSIONS_LOCATION));
            addCondition4.addCondition(userStateCondition(UserState.IN_PROGRESS));
            addCondition4.addCondition(daysCondition(4));
            if (builder4.built) {
                builder4.copyOnWrite();
                builder4.built = false;
            }
            TaskDefinition taskDefinition16 = (TaskDefinition) builder4.instance;
            ConditionGroup conditionGroup4 = (ConditionGroup) addCondition4.build();
            conditionGroup4.getClass();
            taskDefinition16.conditions = conditionGroup4;
            taskDefinition16.bitField |= 16;
            TaskDefinition locationNonComplianceTaskDef = (TaskDefinition) builder4.build();
            // activity_non_compliance_task mirrors the location task with action code 13 (height
            // 12) and the NON_COMPLIANT_PERMISSIONS_ACTIVITY state.
            MessageBuilder builder5 = TaskDefinition.DEFAULT_INSTANCE.newBuilder();
            if (builder5.built) {
                builder5.copyOnWrite();
                builder5.built = false;
            }
            TaskDefinition taskDefinition17 = (TaskDefinition) builder5.instance;
            "activity_non_compliance_task".getClass();
            taskDefinition17.bitField |= 1;
            taskDefinition17.name = "activity_non_compliance_task";
            taskDefinition17.bitField |= 4;
            taskDefinition17.sortOrder = 10;
            builder5.setKind(TaskKind.TASK);
            if (builder5.built) {
                builder5.copyOnWrite();
                builder5.built = false;
            }
            ((TaskDefinition) builder5.instance).actionType = 2;
            if (builder5.built) {
                builder5.copyOnWrite();
                builder5.built = false;
            }
            TaskDefinition taskDefinition18 = (TaskDefinition) builder5.instance;
            taskDefinition18.bitField |= 2;
            MessageBuilder notificationContent14 = notificationContent("Allow physical activity access", "Set permission to 'Allow'", 13);
            if (notificationContent14.built) {
                notificationContent14.copyOnWrite();
                notificationContent14.built = false;
            }
            NotificationContent notificationContent15 = (NotificationContent) notificationContent14.instance;
            notificationContent15.stage = 1;
            notificationContent15.bitField |= 32;
            if (builder5.built) {
                builder5.copyOnWrite();
                builder5.built = false;
            }
            TaskDefinition taskDefinition19 = (TaskDefinition) builder5.instance;
            NotificationContent notificationContent16 = (NotificationContent) notificationContent14.build();
            notificationContent16.getClass();
            taskDefinition19.notification = notificationContent16;
            taskDefinition19.bitField |= 8;
            MessageBuilder addCondition5 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addCondition5.addCondition(userStateCondition(UserState.CONSENTED));
            addCondition5.addCondition(userStateCondition(UserState.NON_COMPLIANT_PERMISSIONS_ACTIVITY));
            addCondition5.addCondition(userStateCondition(UserState.IN_PROGRESS));
            addCondition5.addCondition(daysCondition(4));
            if (builder5.built) {
                builder5.copyOnWrite();
                builder5.built = false;
            }
            TaskDefinition taskDefinition20 = (TaskDefinition) builder5.instance;
            ConditionGroup conditionGroup5 = (ConditionGroup) addCondition5.build();
            conditionGroup5.getClass();
            taskDefinition20.conditions = conditionGroup5;
            taskDefinition20.bitField |= 16;
            TaskDefinition activityNonComplianceTaskDef = (TaskDefinition) builder5.build();
            // required_app_update_task: actionType 2, sortOrder 10, update content with a Text
            // action and stage 5. Its condition group holds only daysCondition(3), with no
            // user-state conditions.
            MessageBuilder builder6 = TaskDefinition.DEFAULT_INSTANCE.newBuilder();
            if (builder6.built) {
                builder6.copyOnWrite();
                builder6.built = false;
            }
            TaskDefinition taskDefinition21 = (TaskDefinition) builder6.instance;
            "required_app_update_task".getClass();
            taskDefinition21.bitField |= 1;
            taskDefinition21.name = "required_app_update_task";
            taskDefinition21.bitField |= 4;
            taskDefinition21.sortOrder = 10;
            builder6.setKind(TaskKind.TASK);
            if (builder6.built) {
                builder6.copyOnWrite();
                builder6.built = false;
            }
            ((TaskDefinition) builder6.instance).actionType = 2;
            if (builder6.built) {
                builder6.copyOnWrite();
                builder6.built = false;
            }
            TaskDefinition taskDefinition22 = (TaskDefinition) builder6.instance;
            taskDefinition22.bitField |= 2;
            // The subtitle passed here becomes the notification text; the title is fixed inside
            // appUpdateContent.
            MessageBuilder appUpdateContent = appUpdateContent("To continue contributing to the study, update Acme Research App");
            if (appUpdateContent.built) {
                appUpdateContent.copyOnWrite();
                appUpdateContent.built = false;
            }
            NotificationContent notificationContent17 = (NotificationContent) appUpdateContent.instance;
            notificationContent17.stage = 5;
            notificationContent17.bitField |= 32;
            if (builder6.built) {
                builder6.copyOnWrite();
                builder6.built = false;
            }
            TaskDefinition taskDefinition23 = (TaskDefinition) builder6.instance;
            NotificationContent notificationContent18 = (NotificationContent) appUpdateContent.build();
            notificationContent18.getClass();
            taskDefinition23.notification = notificationContent18;
            taskDefinition23.bitField |= 8;
            MessageBuilder addCondition6 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addCondition6.addCondition(daysCondition(3));
            if (builder6.built) {
                builder6.copyOnWrite();
                builder6.built = false;
            }
            TaskDefinition taskDefinition24 = (TaskDefinition) builder6.instance;
            ConditionGroup conditionGroup6 = (ConditionGroup) addCondition6.build();
            conditionGroup6.getClass();
            taskDefinition24.conditions = conditionGroup6;
            taskDefinition24.bitField |= 16;
            TaskDefinition updateAppTaskDef = (TaskDefinition) builder6.build();
            // recommended_app_update_task: actionType 1, sortOrder 9 and stage 5. Its group holds
            // two day conditions, daysCondition(2) and daysCondition(4), which store units 1 and
            // 3.
            MessageBuilder builder7 = TaskDefinition.DEFAULT_INSTANCE.newBuilder();
            if (builder7.built) {
                builder7.copyOnWrite();
                builder7.built = false;
            }
            TaskDefinition taskDefinition25 = (TaskDefinition) builder7.instance;
            "recommended_app_update_task".getClass();
            taskDefinition25.bitField |= 1;
            taskDefinition25.name = "recommended_app_update_task";
            taskDefinition25.bitField |= 4;
            taskDefinition25.sortOrder = 9;
            builder7.setKind(TaskKind.TASK);
            if (builder7.built) {
                builder7.copyOnWrite();
                builder7.built = false;
            }
            ((TaskDefinition) builder7.instance).actionType = 1;
            if (builder7.built) {
                builder7.copyOnWrite();
                builder7.built = false;
            }
            TaskDefinition taskDefinition26 = (TaskDefinition) builder7.instance;
            taskDefinition26.bitField |= 2;
            MessageBuilder appUpdateContent2 = appUpdateContent("There is an update available for Acme Research App");
            if (appUpdateContent2.built) {
                appUpdateContent2.copyOnWrite();
                appUpdateContent2.built = false;
            }
            NotificationContent notificationContent19 = (NotificationContent) appUpdateContent2.instance;
            notificationContent19.stage = 5;
            notificationContent19.bitField |= 32;
            if (builder7.built) {
                builder7.copyOnWrite();
                builder7.built = false;
            }
            TaskDefinition taskDefinition27 = (TaskDefinition) builder7.instance;
            NotificationContent notificationContent20 = (NotificationContent) appUpdateContent2.build();
            notificationContent20.getClass();
            taskDefinition27.notification = notificationContent20;
            taskDefinition27.bitField |= 8;
            MessageBuilder addCondition7 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addCondition7.addCondition(daysCondition(2));
            addCondition7.addCondition(daysCondition(4));
            if (builder7.built) {
                builder7.copyOnWrite();
                builder7.built = false;
            }
            TaskDefinition taskDefinition28 = (TaskDefinition) builder7.instance;
            ConditionGroup conditionGroup7 = (ConditionGroup) addCondition7.build();
            conditionGroup7.getClass();
            taskDefinition28.conditions = conditionGroup7;
            taskDefinition28.bitField |= 16;
            TaskDefinition recommendedUpdateTaskDef = (TaskDefinition) builder7.build();
            // location_non_compliance_greyed_out_task uses the same text and action code 12 as the
            // location task. It differs in priority 1 (bit 16) and in daysCondition(3), which
            // stores unit 2, in place of 4.
            MessageBuilder builder8 = TaskDefinition.DEFAULT_INSTANCE.newBuilder();
            if (builder8.built) {
                builder8.copyOnWrite();
                builder8.built = false;
            }
            TaskDefinition taskDefinition29 = (TaskDefinition) builder8.instance;
            "location_non_compliance_greyed_out_task".getClass();
            taskDefinition29.bitField |= 1;
            taskDefinition29.name = "location_non_compliance_greyed_out_task";
            taskDefinition29.bitField |= 4;
            taskDefinition29.sortOrder = 10;
            builder8.setKind(TaskKind.TASK);
            if (builder8.built) {
                builder8.copyOnWrite();
                builder8.built = false;
            }
            ((TaskDefinition) builder8.instance).actionType = 2;
            if (builder8.built) {
                builder8.copyOnWrite();
                builder8.built = false;
            }
            TaskDefinition taskDefinition30 = (TaskDefinition) builder8.instance;
            taskDefinition30.bitField |= 2;
            MessageBuilder notificationContent21 = notificationContent("Allow always-on location access", "Set permission to 'Allow all the time'", 12);
            if (notificationContent21.built) {
                notificationContent21.copyOnWrite();
                notificationContent21.built = false;
            }
            NotificationContent notificationContent22 = (NotificationContent) notificationContent21.instance;
            // Priority and stage are both written on the same content builder before it is built,
            // so the stored notification carries bits 16 and 32.
            notificationContent22.priority = 1;
            notificationContent22.bitField |= 16;
            if (notificationContent21.built) {
                notificationContent21.copyOnWrite();
                notificationContent21.built = false;
            }
            NotificationContent notificationContent23 = (NotificationContent) notificationContent21.instance;
            notificationContent23.stage = 1;
            notificationContent23.bitField |= 32;
            if (builder8.built) {
                builder8.copyOnWrite();
                builder8.built = false;
            }
            TaskDefinition taskDefinition31 = (TaskDefinition) builder8.instance;
            NotificationContent notificationContent24 = (NotificationContent) notificationContent21.build();
            notificationContent24.getClass();
            taskDefinition31.notification = notificationContent24;
            taskDefinition31.bitField |= 8;
            MessageBuilder addCondition8 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addCondition8.addCondition(userStateCondition(UserState.CONSENTED));
            addCondition8.addCondition(userStateCondition(UserState.NON_COMPLIANT_PERMISSIONS_LOCATION));
            addCondition8.addCondition(userStateCondition(UserState.IN_PROGRESS));
            addCondition8.addCondition(daysCondition(3));
            if (builder8.built) {
                builder8.copyOnWrite();
                builder8.built = false;
            }
            TaskDefinition taskDefinition32 = (TaskDefinition) builder8.instance;
            ConditionGroup conditionGroup8 = (ConditionGroup) addCondition8.build();
            conditionGroup8.getClass();
            taskDefinition32.conditions = conditionGroup8;
            taskDefinition32.bitField |= 16;
            TaskDefinition locationNonComplianceGreyOutTaskDef = (TaskDefinition) builder8.build();
            // activity_non_compliance_greyed_out_task mirrors the activity task with priority 1
            // and daysCondition(3).
            MessageBuilder builder9 = TaskDefinition.DEFAULT_INSTANCE.newBuilder();
            if (builder9.built) {
                builder9.copyOnWrite();
                builder9.built = false;
            }
            TaskDefinition taskDefinition33 = (TaskDefinition) builder9.instance;
            "activity_non_compliance_greyed_out_task".getClass();
            taskDefinition33.bitField |= 1;
            taskDefinition33.name = "activity_non_compliance_greyed_out_task";
            taskDefinition33.bitField |= 4;
            taskDefinition33.sortOrder = 10;
            builder9.setKind(TaskKind.TASK);
            if (builder9.built) {
                builder9.copyOnWrite();
                builder9.built = false;
            }
            ((TaskDefinition) builder9.instance).actionType = 2;
            if (builder9.built) {
                builder9.copyOnWrite();
                builder9.built = false;
            }
            TaskDefinition taskDefinition34 = (TaskDefinition) builder9.instance;
            taskDefinition34.bitField |= 2;
            MessageBuilder notificationContent25 = notificationContent("Allow physical activity access", "Set permission to 'Allow'", 13);
            if (notificationContent25.built) {
                notificationContent25.copyOnWrite();
                notificationContent25.built = false;
            }
            NotificationContent notificationContent26 = (NotificationContent) notificationContent25.instance;
            notificationContent26.priority = 1;
            notificationContent26.bitField |= 16;
            if (notificationContent25.built) {
                notificationContent25.copyOnWrite();
                notificationContent25.built = false;
            }
            NotificationContent notificationContent27 = (NotificationContent) notificationContent25.instance;
            notificationContent27.stage = 1;
            notificationContent27.bitField |= 32;
            if (builder9.built) {
                builder9.copyOnWrite();
                builder9.built = false;
            }
            TaskDefinition taskDefinition35 = (TaskDefinition) builder9.instance;
            NotificationContent notificationContent28 = (NotificationContent) notificationContent25.build();
            notificationContent28.getClass();
            taskDefinition35.notification = notificationContent28;
            taskDefinition35.bitField |= 8;
            MessageBuilder addCondition9 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addCondition9.addCondition(userStateCondition(UserState.CONSENTED));
            addCondition9.addCondition(userStateCondition(UserState.NON_COMPLIANT_PERMISSIONS_ACTIVITY));
            addCondition9.addCondition(userStateCondition(UserState.IN_PROGRESS));
            addCondition9.addCondition(daysCondition(3));
            if (builder9.built) {
                builder9.copyOnWrite();
                builder9.built = false;
            }
            TaskDefinition taskDefinition36 = (TaskDefinition) builder9.instance;
            ConditionGroup conditionGroup9 = (ConditionGroup) addCondition9.build();
            conditionGroup9.getClass();
            taskDefinition36.conditions = conditionGroup9;
            taskDefinition36.bitField |= 16;
            TaskDefinition activityNonComplianceGreyOutTaskDef = (TaskDefinition) builder9.build();
            // intake_survey_greyed_out_task: sortOrder 2, subtitle telling the user to complete
            // setup first, action code 0 and so no action, priority 1 and stage 2.
            MessageBuilder builder10 = TaskDefinition.DEFAULT_INSTANCE.newBuilder();
            if (builder10.built) {
                builder10.copyOnWrite();
                builder10.built = false;
            }
            TaskDefinition taskDefinition37 = (TaskDefinition) builder10.instance;
            "intake_survey_greyed_out_task".getClass();
            taskDefinition37.bitField |= 1;
            taskDefinition37.name = "intake_survey_greyed_out_task";
            taskDefinition37.bitField |= 4;
            taskDefinition37.sortOrder = 2;
            builder10.setKind(TaskKind.TASK);
            if (builder10.built) {
                builder10.copyOnWrite();
                builder10.built = false;
            }
            ((TaskDefinition) builder10.instance).actionType = 1;
            if (builder10.built) {
                builder10.copyOnWrite();
                builder10.built = false;
            }
            TaskDefinition taskDefinition38 = (TaskDefinition) builder10.instance;
            taskDefinition38.bitField |= 2;
            // Action code 0 skips the Contact branch, so bit 8 stays unset on this content.
            MessageBuilder notificationContent29 = notificationContent("Answer one-time questions", "Complete setup first", 0);
            if (notificationContent29.built) {
                notificationContent29.copyOnWrite();
                notificationContent29.built = false;
            }
            NotificationContent notificationContent30 = (NotificationContent) notificationContent29.instance;
            notificationContent30.priority = 1;
            notificationContent30.bitField |= 16;
            if (notificationContent29.built) {
                notificationContent29.copyOnWrite();
                notificationContent29.built = false;
            }
            NotificationContent notificationContent31 = (NotificationContent) notificationContent29.instance;
            notificationContent31.stage = 2;
            notificationContent31.bitField |= 32;
            if (builder10.built) {
                builder10.copyOnWrite();
                builder10.built = false;
            }
            TaskDefinition taskDefinition39 = (TaskDefinition) builder10.instance;
            NotificationContent notificationContent32 = (NotificationContent) notificationContent29.build();
            notificationContent32.getClass();
            taskDefinition39.notification = notificationContent32;
            taskDefinition39.bitField |= 8;
            // This main group has no day condition; the day condition goes in a separate group
            // below.
            MessageBuilder addCondition10 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addCondition10.addCondition(userStateCondition(UserState.CONSENTED));
            addCondition10.addCondition(userStateCondition(UserState.NOT_ONBOARDED));
            addCondition10.addCondition(userStateCondition(UserState.IN_PROGRESS));
            if (builder10.built) {
                builder10.copyOnWrite();
                builder10.built = false;
            }
            TaskDefinition taskDefinition40 = (TaskDefinition) builder10.instance;
            ConditionGroup conditionGroup10 = (ConditionGroup) addCondition10.build();
            conditionGroup10.getClass();
            taskDefinition40.conditions = conditionGroup10;
            taskDefinition40.bitField |= 16;
            // Three more single-condition groups are added to the task builder through
            // addConditionGroup, separate from the conditions group set just above:
            // NOT_COMPLETED_SETUP, NON_COMPLIANT_PERMISSIONS and daysCondition(3).
            MessageBuilder addConditionGroup = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addConditionGroup.addCondition(userStateCondition(UserState.NOT_COMPLETED_SETUP));
            builder10.addConditionGroup(addConditionGroup);
            MessageBuilder addConditionGroup2 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addConditionGroup2.addCondition(userStateCondition(UserState.NON_COMPLIANT_PERMISSIONS));
            builder10.addConditionGroup(addConditionGroup2);
            MessageBuilder addConditionGroup3 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addConditionGroup3.addCondition(daysCondition(3));
            builder10.addConditionGroup(addConditionGroup3);
            TaskDefinition intakeSurveyGreyOutTaskDef = (TaskDefinition) builder10.build();
            // check_in_survey_greyed_out_task: sortOrder 1, no action, priority 1 and stage 3. Its
            // main group holds CONSENTED, IN_PROGRESS and permissionCondition().
            MessageBuilder builder11 = TaskDefinition.DEFAULT_INSTANCE.newBuilder();
            if (builder11.built) {
                builder11.copyOnWrite();
                builder11.built = false;
            }
            TaskDefinition taskDefinition41 = (TaskDefinition) builder11.instance;
            "check_in_survey_greyed_out_task".getClass();
            taskDefinition41.bitField |= 1;
            taskDefinition41.name = "check_in_survey_greyed_out_task";
            taskDefinition41.bitField |= 4;
            taskDefinition41.sortOrder = 1;
            builder11.setKind(TaskKind.TASK);
            if (builder11.built) {
                builder11.copyOnWrite();
                builder11.built = false;
            }
            ((TaskDefinition) builder11.instance).actionType = 1;
            if (builder11.built) {
                builder11.copyOnWrite();
                builder11.built = false;
            }
            TaskDefinition taskDefinition42 = (TaskDefinition) builder11.instance;
            taskDefinition42.bitField |= 2;
            MessageBuilder notificationContent33 = notificationContent("Report health status", "Complete setup first", 0);
            if (notificationContent33.built) {
                notificationContent33.copyOnWrite();
                notificationContent33.built = false;
            }
            NotificationContent notificationContent34 = (NotificationContent) notificationContent33.instance;
            notificationContent34.priority = 1;
            notificationContent34.bitField |= 16;
            if (notificationContent33.built) {
                notificationContent33.copyOnWrite();
                notificationContent33.built = false;
            }
            NotificationContent notificationContent35 = (NotificationContent) notificationContent33.instance;
            notificationContent35.stage = 3;
            notificationContent35.bitField |= 32;
            if (builder11.built) {
                builder11.copyOnWrite();
                builder11.built = false;
            }
            TaskDefinition taskDefinition43 = (TaskDefinition) builder11.instance;
            NotificationContent notificationContent36 = (NotificationContent) notificationContent33.build();
            notificationContent36.getClass();
            taskDefinition43.notification = notificationContent36;
            taskDefinition43.bitField |= 8;
            MessageBuilder addCondition11 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addCondition11.addCondition(userStateCondition(UserState.CONSENTED));
            addCondition11.addCondition(userStateCondition(UserState.IN_PROGRESS));
            addCondition11.addCondition(permissionCondition());
            if (builder11.built) {
                builder11.copyOnWrite();
                builder11.built = false;
            }
            TaskDefinition taskDefinition44 = (TaskDefinition) builder11.instance;
            ConditionGroup conditionGroup11 = (ConditionGroup) addCondition11.build();
            conditionGroup11.getClass();
            taskDefinition44.conditions = conditionGroup11;
            taskDefinition44.bitField |= 16;
            // Four single-condition groups follow: NOT_COMPLETED_SETUP, NON_COMPLIANT_PERMISSIONS,
            // NOT_ONBOARDED and daysCondition(3).
            MessageBuilder addConditionGroup4 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addConditionGroup4.addCondition(userStateCondition(UserState.NOT_COMPLETED_SETUP));
            builder11.addConditionGroup(addConditionGroup4);
            MessageBuilder addConditionGroup5 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addConditionGroup5.addCondition(userStateCondition(UserState.NON_COMPLIANT_PERMISSIONS));
            builder11.addConditionGroup(addConditionGroup5);
            MessageBuilder addConditionGroup6 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addConditionGroup6.addCondition(userStateCondition(UserState.NOT_ONBOARDED));
            builder11.addConditionGroup(addConditionGroup6);
            MessageBuilder addConditionGroup7 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addConditionGroup7.addCondition(daysCondition(3));
            builder11.addConditionGroup(addConditionGroup7);
            TaskDefinition checkInSurveyGreyOutTaskDef = (TaskDefinition) builder11.build();
            // complete_setup_greyed_out_task repeats complete_setup_task with priority 1 and
            // daysCondition(3); both keep sortOrder 8 and action code 9.
            MessageBuilder builder12 = TaskDefinition.DEFAULT_INSTANCE.newBuilder();
            if (builder12.built) {
                builder12.copyOnWrite();
                builder12.built = false;
            }
            TaskDefinition taskDefinition45 = (TaskDefinition) builder12.instance;
            "complete_setup_greyed_out_task".getClass();
            taskDefinition45.bitField |= 1;
            taskDefinition45.name = "complete_setup_greyed_out_task";
            taskDefinition45.bitField |= 4;
            taskDefinition45.sortOrder = 8;
            builder12.setKind(TaskKind.TASK);
            if (builder12.built) {
                builder12.copyOnWrite();
                builder12.built = false;
            }
            ((TaskDefinition) builder12.instance).actionType = 1;
            if (builder12.built) {
                builder12.copyOnWrite();
                builder12.built = false;
            }
            TaskDefinition taskDefinition46 = (TaskDefinition) builder12.instance;
            taskDefinition46.bitField |= 2;
            MessageBuilder notificationContent37 = notificationContent("Complete Setup", "Respiratory Health Study (10 min)", 9);
            if (notificationContent37.built) {
                notificationContent37.copyOnWrite();
                notificationContent37.built = false;
            }
            NotificationContent notificationContent38 = (NotificationContent) notificationContent37.instance;
            notificationContent38.priority = 1;
            notificationContent38.bitField |= 16;
            if (notificationContent37.built) {
                notificationContent37.copyOnWrite();
                notificationContent37.built = false;
            }
            NotificationContent notificationContent39 = (NotificationContent) notificationContent37.instance;
            notificationContent39.stage = 4;
            notificationContent39.bitField |= 32;
            if (builder12.built) {
                builder12.copyOnWrite();
                builder12.built = false;
            }
            TaskDefinition taskDefinition47 = (TaskDefinition) builder12.instance;
            NotificationContent notificationContent40 = (NotificationContent) notificationContent37.build();
            notificationContent40.getClass();
            taskDefinition47.notification = notificationContent40;
            taskDefinition47.bitField |= 8;
            MessageBuilder addCondition12 = ConditionGroup.DEFAULT_INSTANCE.newBuilder();
            addCondition12.addCondition(userStateCondition(UserState.CONSENTED));
            addCondition12.addCondition(userStateCondition(UserState.NOT_COMPLETED_SETUP));
            addCondition12.addCondition(userStateCondition(UserState.IN_PROGRESS));
            addCondition12.addCondition(daysCondition(3));
            if (builder12.built) {
                builder12.copyOnWrite();
                builder12.built = false;
            }
            TaskDefinition taskDefinition48 = (TaskDefinition) builder12.instance;
            ConditionGroup conditionGroup12 = (ConditionGroup) addCondition12.build();
            conditionGroup12.getClass();
            taskDefinition48.conditions = conditionGroup12;
            taskDefinition48.bitField |= 16;
            TaskDefinition completeSetupGreyOutTaskDef = (TaskDefinition) builder12.build();
            // Saves all twelve definitions in this order; because the store was just found empty,
            // the first new entity has no stored match, so saveTasks inserts the full set.
            saveTasks(ImmutableList.of(intakeSurveyTaskDef, checkInSurveyTaskDef, completeSetupTaskDef, locationNonComplianceTaskDef, activityNonComplianceTaskDef, updateAppTaskDef, recommendedUpdateTaskDef, locationNonComplianceGreyOutTaskDef, activityNonComplianceGreyOutTaskDef, intakeSurveyGreyOutTaskDef, checkInSurveyGreyOutTaskDef, completeSetupGreyOutTaskDef, new TaskDefinition[0]));
        }
        // Both futures are started here, before either is awaited, so the version lookup and the
        // fetch run at the same time.
        ListenableFuture versionFuture = this.versionProvider.getVersionFuture();
        ListenableFuture fetchFuture = this.dataFetcher.fetchNotifications();
        // This callback is attached only to the fetch, runs on the executor, and gets the same
        // stopwatch; the returned future does not wait for it.
        Futures.addCallback(fetchFuture, new RespiratoryFetchCallback(this, stopwatch), this.executor);
        // whenAllComplete waits until both futures finish, whether they succeed or fail, and then
        // runs the callable on the executor. The callable receives the futures themselves, so it
        // can read each outcome. The returned future completes with the callable's result.
        return Futures.whenAllComplete(versionFuture, fetchFuture).call(new RespiratoryNotificationCallable(this, versionFuture, fetchFuture, afterCollectingCensusData, stopwatch), this.executor);
    }

    /**
     * Turns task definitions into stored entities and, if any entity has no stored equal, deletes
     * every stored task and inserts the new set. The definitions are filtered first, so only those
     * accepted by ActiveTaskFilter are saved. An empty list after filtering leaves the store
     * untouched, because the comparison loop never runs.
     */
    public final void saveTasks(List tasks) {
        // Holding this instance's lock keeps two saveTasks calls on the same task from
        // interleaving their read, delete and insert steps.
        synchronized (this) {
            List<TaskDefinition> activeTasks = (List) tasks.stream().filter(ActiveTaskFilter.INSTANCE).collect(Collectors.toList());
            List<TaskEntity> newTasks = new ArrayList<>();
            for (TaskDefinition taskDefinition : activeTasks) {
                TaskEntityBuilder entityBuilder = TaskEntity.newBuilder();
                // Each entity reads the clock separately, so entities built in one call can carry
                // different creation times.
                entityBuilder.setCreatedAt(this.clock.now());
                // A mapped value of 0 is replaced with 1, so no stored entity has action type 0.
                int number = ActionTypeMapper.forNumber(taskDefinition.actionType);
                if (number == 0) {
                    number = 1;
                }
                entityBuilder.setActionType(number);
                NotificationContent notificationContent = taskDefinition.notification;
                // A definition without notification content is stored with the default instance
                // instead of null.
                if (notificationContent == null) {
                    notificationContent = NotificationContent.DEFAULT_INSTANCE;
                }
                entityBuilder.setNotification(notificationContent);
                entityBuilder.setSortOrder(taskDefinition.sortOrder);
                MessageBuilder builder = TaskEntityExtra.DEFAULT_INSTANCE.newBuilder();
                // All extras of the definition are copied into a new TaskEntityExtra, which is
                // empty when the definition has none.
                builder.addAllExtras(taskDefinition.extras);
                entityBuilder.setExtra((TaskEntityExtra) builder.build());
                ConditionGroup conditionGroup = taskDefinition.conditions;
                // Missing conditions are stored as the default ConditionGroup, so the equals call
                // in the match check below never runs on null conditions.
                if (conditionGroup == null) {
                    conditionGroup = ConditionGroup.DEFAULT_INSTANCE;
                }
                entityBuilder.setConditions(conditionGroup);
                newTasks.add(entityBuilder.build());
            }
            // Stored tasks are read once, before any deletion, so every new entity is compared
            // against the same snapshot.
            List<TaskEntity> allOldTasks = this.censusRepository.taskDao().getAll();
            // As soon as one new task has no stored match, all stored tasks are replaced by the new ones.
            newTaskLoop:
            for (TaskEntity newTask : newTasks) {
                for (TaskEntity oldTask : allOldTasks) {
                    // A match needs equal action type, sort order, creation time and conditions;
                    // notification and extras are not compared. Because createdAt comes from the
                    // clock during this call, a stored task matches only if it has that exact
                    // timestamp.
                    if (newTask.actionType == oldTask.actionType && newTask.sortOrder == oldTask.sortOrder && newTask.createdAt.equals(oldTask.createdAt) && newTask.conditions.equals(oldTask.conditions)) {
                        continue newTaskLoop;
                    }
                }
                // Reached when the current new entity has no match: the rest of this block clears
                // the store and inserts the full new list.
                TaskDao taskDao = this.censusRepository.taskDao();
                ((TaskDatabaseImpl) taskDao).database.assertNotMainThread();
                // The delete statement comes from a pool and is returned in the finally block,
                // even if execution throws.
                SqliteStatement deleteAll = ((TaskDatabaseImpl) taskDao).statementPool.acquire();
                ((TaskDatabaseImpl) taskDao).database.beginTransaction();
                try {
                    // Clears all stored tasks inside a single transaction that is committed before
                    // any insert begins.
                    deleteAll.execute();
                    ((TaskDatabaseImpl) taskDao).database.setTransactionSuccessful();
                } finally {
                    ((TaskDatabaseImpl) taskDao).database.endTransaction();
                    ((TaskDatabaseImpl) taskDao).statementPool.release(deleteAll);
                }
                // Every new entity is inserted, including the ones that did match, and each insert
                // runs in its own transaction. If an insert throws, the earlier inserts stay
                // committed and the later ones are not made.
                for (TaskEntity task : newTasks) {
                    ((TaskDatabaseImpl) taskDao).database.assertNotMainThread();
                    ((TaskDatabaseImpl) taskDao).database.beginTransaction();
                    try {
                        ((TaskDatabaseImpl) taskDao).insertionAdapter.insert(task);
                        ((TaskDatabaseImpl) taskDao).database.setTransactionSuccessful();
                    } finally {
                        ((TaskDatabaseImpl) taskDao).database.endTransaction();
                    }
                }
                // Leaves the outer loop after one replacement, so the delete and insert happen at
                // most once per call.
                break;
            }
        }
    }

    /**
     * Stores the nine dependencies without checks; a null one fails only when a run first uses it.
     */
    public RespiratoryNotificationTask(ExecutorService executor, CerebraHealthEpiDataFetcher dataFetcher, AbstractEventLogger eventLogger, NotificationSelector notificationSelector, CancelScheduler cancelScheduler, NotificationCreator notificationCreator, CensusRepository censusRepository, Clock clock, AppVersionProvider versionProvider) {
        this.executor = executor;
        this.eventLogger = eventLogger;
        this.dataFetcher = dataFetcher;
        this.notificationSelector = notificationSelector;
        this.cancelScheduler = cancelScheduler;
        this.notificationCreator = notificationCreator;
        this.censusRepository = censusRepository;
        this.clock = clock;
        this.versionProvider = versionProvider;
    }
}
