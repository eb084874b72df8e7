/*
 * Declares every flag that the suppliers read as a static FlagValue, each registered once in the
 * static initializer through a single factory, and pairs those flags with an optional account per
 * instance. A supplier builds a DunlinFlags, then calls getForAccount with the account when it is
 * present, or get when it is not. Because of this, the static handles are shared by every instance
 * and only the account differs between them. Long, string, boolean and one proto flag are
 * registered, each with the value passed alongside its key. Class initialization runs the whole
 * static block before any of these fields can be read.
 */
package unnamed;

public final class DunlinFlags {
    /**
     * Holds the optional account, fixed at construction. Suppliers check isPresent and then cast
     * the contained value to android.accounts.Account, so any other type stored here fails that
     * cast.
     */
    public final OptionalValue2 account;
    /**
     * These handles are static and final, so each is assigned exactly once in the static block.
     * The suppliers read them directly as DunlinFlags.name without using an instance.
     */
    public static final FlagValue activityConfidenceThresholdPercent;
    public static final FlagValue activityTimeStabilizationPeriodHours;
    public static final FlagValue activityTimeTransitionStabilizationPeriodHours;
    public static final FlagValue appDataRetentionGeneralDays;
    public static final FlagValue cliPrevalenceStabilizationPeriodDays;
    public static final FlagValue featureProviderCacheSize;
    /**
     * This is the only proto-backed flag. Its supplier casts the result to
     * FederatedAnalyticsConfiguration and null-checks it with Preconditions.checkNotNull.
     */
    public static final FlagValue federatedAnalyticsConfiguration;
    public static final FlagValue federatedPopulationPrefix;
    public static final FlagValue homeClassificationDistanceThresholdMeters;
    public static final FlagValue iliPrevalenceStabilizationPeriodDays;
    public static final FlagValue influenzaModelPackName;
    public static final FlagValue influenzaModelPackUrl;
    public static final FlagValue influenzaModelPackVersion;
    public static final FlagValue isActivityExampleExperimentAvailable;
    public static final FlagValue isActivityTransitionEventEnabled;
    public static final FlagValue isAudioExampleExperimentAvailable;
    public static final FlagValue isBadgesFeatureEnabled;
    public static final FlagValue isBehavioralNudgesFeatureEnabled;
    public static final FlagValue isDevDevice;
    public static final FlagValue isDogfoodDevice;
    public static final FlagValue isDogfoodOrLowerDevice;
    public static final FlagValue isExampleExperimentAvailable;
    public static final FlagValue isFederatedAnalyticsFeatureEnabled;
    public static final FlagValue isFederatedAnalyticsFeatureEnabledForEmployees;
    public static final FlagValue isFishfoodDevice;
    public static final FlagValue isFlourishApp;
    public static final FlagValue isFluPilotExperimentAvailable;
    public static final FlagValue isEmployee;
    public static final FlagValue isEmployeeDevice;
    public static final FlagValue isImprovedSamplingEnabled;
    public static final FlagValue isInfluenzaExperimentAvailable;
    public static final FlagValue isMotionExampleExperimentAvailable;
    public static final FlagValue isNoisePollutionExampleStudyAvailable;
    public static final FlagValue isPendingActionsFeatureEnabled;
    public static final FlagValue isPublicDevice;
    public static final FlagValue isRespiratoryStudyAvailable;
    public static final FlagValue isRespiratoryTester;
    public static final FlagValue isSalesforceFeedbackMetadataEnabled;
    public static final FlagValue isSemanticLocationEnabled;
    public static final FlagValue isServerSignalDebugModeEnabled;
    public static final FlagValue isSleepStudyAvailable;
    public static final FlagValue isTeamfoodDevice;
    public static final FlagValue isTeamfoodOrLowerDevice;
    public static final FlagValue isTimeSeriesMapFeatureEnabled;
    public static final FlagValue isVaccineFinderFeatureEnabled;
    public static final FlagValue isVicoApp;
    public static final FlagValue isVicoFfCohort1;
    public static final FlagValue isVicoFfCohort2;
    public static final FlagValue isVicoFfCohort3;
    public static final FlagValue isVicoFfCohort4;
    public static final FlagValue locationBatchUpdateIntervalSeconds;
    public static final FlagValue locationUpdateIntervalSeconds;
    public static final FlagValue minRecommendedAppVersionCode;
    public static final FlagValue minRequiredAppVersionCode;
    public static final FlagValue placeVisitsRadiusMeters;
    public static final FlagValue placeVisitsValidGapTimeThresholdMinutes;
    public static final FlagValue placesVisitedStabilizationPeriodHours;
    public static final FlagValue populationStatsStabilizationPeriodHours;
    public static final FlagValue preferredGmscoreVersion;
    public static final FlagValue regionStabilizationPeriodHours;
    public static final FlagValue shouldSendConsentMoment;
    public static final FlagValue shouldSerializeFederatedEligibilityChecks;
    public static final FlagValue timeSpentInLocationStabilizationPeriodHours;
    public static final FlagValue workClassificationDistanceThresholdMeters;
    public static final FlagValue workHomeGapDistanceThresholdMeters;
    public static final FlagValue workHomeGapTimeThresholdMinutes;

    static {
        // build() is called once, and every registration below goes through its result, so all
        // flags here share the string given to the builder.
        FlagFactoryBuilder flagFactoryHolder = new FlagFactoryBuilder("com.google.android.apps.cerebra.dunlin").build();
        // longFlag takes the key and a long. Here activityConfidenceThresholdPercent is registered
        // with 30, and its supplier returns the value unboxed through longValue.
        activityConfidenceThresholdPercent = flagFactoryHolder.longFlag("activity_confidence_threshold_percent", 30L);
        // Every stabilization period flag in this block, hours and days alike, is registered with
        // 0, except the two prevalence flags, which get 7 and 16.
        activityTimeStabilizationPeriodHours = flagFactoryHolder.longFlag("activity_time_stabilization_period_hours", 0L);
        activityTimeTransitionStabilizationPeriodHours = flagFactoryHolder.longFlag("activity_time_transition_stabilization_period_hours", 0L);
        appDataRetentionGeneralDays = flagFactoryHolder.longFlag("app_data_retention_general_days", 179L);
        cliPrevalenceStabilizationPeriodDays = flagFactoryHolder.longFlag("cli_prevalence_stabilization_period_days", 7L);
        featureProviderCacheSize = flagFactoryHolder.longFlag("feature_provider_cache_size", 14L);
        // The proto value is parsed from the byte literal during class initialization. protoFlag
        // then receives the parsed message together with
        // FederatedAnalyticsConfigurationConverter.INSTANCE, and the try surrounds only this one
        // registration.
        try {
            // Default value is a serialized configuration message.
            federatedAnalyticsConfiguration = flagFactoryHolder.protoFlag("federated_analytics_configuration", (FederatedAnalyticsConfiguration) ProtoParser.parse(FederatedAnalyticsConfiguration.DEFAULT_INSTANCE, new byte[]{10, 66, 10, 15, 99, 111, 117, 110, 116, 101, 114, 95, 100, 101, 102, 97, 117, 108, 116, 18, 23, 10, 21, 10, 7, 99, 111, 117, 110, 116, 101, 114, 18, 10, 10, 8, 8, 9, 18, 4, 18, 2, 8, 1, 42, 22, 10, 7, 8, -29, 15, 16, 10, 24, 1, 18, 7, 8, -28, 15, 16, 4, 24, 1, 24, 7, 32, 7}), FederatedAnalyticsConfigurationConverter.INSTANCE);
        } catch (ProtoParseException e) {
            // The catch has to throw, or the final field would not be definitely assigned.
            // AssertionError is an Error, so it leaves the static initializer unwrapped and the
            // class is marked unusable. Every later first use of DunlinFlags then fails with
            // NoClassDefFoundError, which breaks every supplier, not just the proto one.
            throw new AssertionError("Could not parse proto flag \"federated_analytics_configuration\"");
        }
        // stringFlag registers string values, and each string supplier also runs
        // Preconditions.checkNotNull on whatever the flag returns.
        federatedPopulationPrefix = flagFactoryHolder.stringFlag("federated_population_prefix", "vico/");
        // The registered distance thresholds are 200 for home classification, 500 for work
        // classification, and 100 each for the work-home gap and the place-visit radius. The shown
        // supplier for the home threshold passes its value through unchanged.
        homeClassificationDistanceThresholdMeters = flagFactoryHolder.longFlag("home_classification_distance_threshold_meters", 200L);
        iliPrevalenceStabilizationPeriodDays = flagFactoryHolder.longFlag("ili_prevalence_stabilization_period_days", 16L);
        flagFactoryHolder.stringFlag("influenza_map_data_clarification_dialog_message", "In the first phase of this Dogfood, this map shows influenza prevalence estimates for Examplecorp buildings that have sufficient participation to meet privacy targets.\n\nThe estimates are the combined result of contributions from the Flourish app and an independent server-side pipeline. Expect to see greater precision and variation as more users participate via the Flourish app.");
        // influenzaModelPackName, the URL below it and the version registered as 2 each have their
        // own supplier that reads the flag.
        influenzaModelPackName = flagFactoryHolder.stringFlag("influenza_model_pack_name", "influenzamodel");
        influenzaModelPackUrl = flagFactoryHolder.stringFlag("influenza_model_pack_url", "");
        influenzaModelPackVersion = flagFactoryHolder.longFlag("influenza_model_pack_version", 2L);
        // booleanFlag registers boolean values, nearly all of them with false. The only ones
        // passed true are the two federated analytics enabled flags, isImprovedSamplingEnabled and
        // shouldSerializeFederatedEligibilityChecks.
        isActivityExampleExperimentAvailable = flagFactoryHolder.booleanFlag("is_activity_example_experiment_available", false);
        isActivityTransitionEventEnabled = flagFactoryHolder.booleanFlag("is_activity_transition_event_enabled", false);
        isAudioExampleExperimentAvailable = flagFactoryHolder.booleanFlag("is_audio_example_experiment_available", false);
        isBadgesFeatureEnabled = flagFactoryHolder.booleanFlag("is_badges_feature_enabled", false);
        isBehavioralNudgesFeatureEnabled = flagFactoryHolder.booleanFlag("is_behavioral_nudges_feature_enabled", false);
        isDevDevice = flagFactoryHolder.booleanFlag("is_dev_device", false);
        isDogfoodDevice = flagFactoryHolder.booleanFlag("is_dogfood_device", false);
        isDogfoodOrLowerDevice = flagFactoryHolder.booleanFlag("is_dogfood_or_lower_device", false);
        isExampleExperimentAvailable = flagFactoryHolder.booleanFlag("is_example_experiment_available", false);
        isFederatedAnalyticsFeatureEnabled = flagFactoryHolder.booleanFlag("is_federated_analytics_feature_enabled", true);
        // This key, and the keys of isEmployee and isEmployeeDevice, use a different word from
        // their field names, so trace these three by the key string rather than the field name.
        isFederatedAnalyticsFeatureEnabledForEmployees = flagFactoryHolder.booleanFlag("is_federated_analytics_feature_enabled_for_googlers", true);
        isFishfoodDevice = flagFactoryHolder.booleanFlag("is_fishfood_device", false);
        isFlourishApp = flagFactoryHolder.booleanFlag("is_flourish_app", false);
        isFluPilotExperimentAvailable = flagFactoryHolder.booleanFlag("is_flu_pilot_experiment_available", false);
        isEmployee = flagFactoryHolder.booleanFlag("is_googler", false);
        isEmployeeDevice = flagFactoryHolder.booleanFlag("is_googler_device", false);
        isImprovedSamplingEnabled = flagFactoryHolder.booleanFlag("is_improved_sampling_enabled", true);
        isInfluenzaExperimentAvailable = flagFactoryHolder.booleanFlag("is_influenza_experiment_available", false);
        isMotionExampleExperimentAvailable = flagFactoryHolder.booleanFlag("is_motion_example_experiment_available", false);
        isNoisePollutionExampleStudyAvailable = flagFactoryHolder.booleanFlag("is_noise_pollution_example_study_available", false);
        isPendingActionsFeatureEnabled = flagFactoryHolder.booleanFlag("is_pending_actions_feature_enabled", false);
        isPublicDevice = flagFactoryHolder.booleanFlag("is_public_device", false);
        isRespiratoryStudyAvailable = flagFactoryHolder.booleanFlag("is_respiratory_study_available", false);
        isRespiratoryTester = flagFactoryHolder.booleanFlag("is_respiratory_tester", false);
        flagFactoryHolder.booleanFlag("is_new_feedback_enabled", false);
        isSalesforceFeedbackMetadataEnabled = flagFactoryHolder.booleanFlag("is_salesforce_feedback_metadata_enabled", false);
        isSemanticLocationEnabled = flagFactoryHolder.booleanFlag("is_semantic_location_enabled", false);
        isServerSignalDebugModeEnabled = flagFactoryHolder.booleanFlag("is_server_signal_debug_mode_enabled", false);
        isSleepStudyAvailable = flagFactoryHolder.booleanFlag("is_sleep_study_available", false);
        isTeamfoodDevice = flagFactoryHolder.booleanFlag("is_teamfood_device", false);
        isTeamfoodOrLowerDevice = flagFactoryHolder.booleanFlag("is_teamfood_or_lower_device", false);
        isTimeSeriesMapFeatureEnabled = flagFactoryHolder.booleanFlag("is_time_series_map_feature_enabled", false);
        isVaccineFinderFeatureEnabled = flagFactoryHolder.booleanFlag("is_vaccine_finder_feature_enabled", false);
        isVicoApp = flagFactoryHolder.booleanFlag("is_vico_app", false);
        // The four cohort flags are separate booleans, each registered with false. Nothing in this
        // class ties them together or makes them mutually exclusive.
        isVicoFfCohort1 = flagFactoryHolder.booleanFlag("is_vico_ff_cohort1", false);
        isVicoFfCohort2 = flagFactoryHolder.booleanFlag("is_vico_ff_cohort2", false);
        isVicoFfCohort3 = flagFactoryHolder.booleanFlag("is_vico_ff_cohort3", false);
        isVicoFfCohort4 = flagFactoryHolder.booleanFlag("is_vico_ff_cohort4", false);
        // The location intervals are registered as 1800 for batch updates and 300 for single
        // updates, so the batch interval is six times the single one.
        locationBatchUpdateIntervalSeconds = flagFactoryHolder.longFlag("location_batch_update_interval_seconds", 1800L);
        locationUpdateIntervalSeconds = flagFactoryHolder.longFlag("location_update_interval_seconds", 300L);
        minRecommendedAppVersionCode = flagFactoryHolder.longFlag("min_recommended_app_version_code", 0L);
        minRequiredAppVersionCode = flagFactoryHolder.longFlag("min_required_app_version_code", 0L);
        placeVisitsRadiusMeters = flagFactoryHolder.longFlag("place_visits_radius_meters", 100L);
        // The gap-time thresholds are registered as 120 for place visits and 360 for the work-home
        // gap.
        placeVisitsValidGapTimeThresholdMinutes = flagFactoryHolder.longFlag("place_visits_valid_gap_time_threshold_minutes", 120L);
        placesVisitedStabilizationPeriodHours = flagFactoryHolder.longFlag("places_visited_stabilization_period_hours", 0L);
        populationStatsStabilizationPeriodHours = flagFactoryHolder.longFlag("population_stats_stabilization_period_hours", 0L);
        preferredGmscoreVersion = flagFactoryHolder.longFlag("preferred_gmscore_version", 203290000L);
        regionStabilizationPeriodHours = flagFactoryHolder.longFlag("region_stabilization_period_hours", 0L);
        shouldSendConsentMoment = flagFactoryHolder.booleanFlag("should_send_consent_moment", false);
        shouldSerializeFederatedEligibilityChecks = flagFactoryHolder.booleanFlag("should_serialize_federated_eligibility_checks", true);
        timeSpentInLocationStabilizationPeriodHours = flagFactoryHolder.longFlag("time_spent_in_location_stabilization_period_hours", 0L);
        workClassificationDistanceThresholdMeters = flagFactoryHolder.longFlag("work_classification_distance_threshold_meters", 500L);
        workHomeGapDistanceThresholdMeters = flagFactoryHolder.longFlag("work_home_gap_distance_threshold_meters", 100L);
        workHomeGapTimeThresholdMinutes = flagFactoryHolder.longFlag("work_home_gap_time_threshold_minutes", 360L);
    }

    /**
     * Only stores the optional. The first construction or the first static access triggers the
     * static block, and every later instance reuses the same flag handles.
     */
    public DunlinFlags(OptionalValue2 optionalValue2) {
        this.account = optionalValue2;
    }
}
