/*
 * Enumerates the kinds of signal as plain constants with no fields or behaviour. UNKNOWN is
 * declared first, so it holds ordinal zero.
 */
package unnamed;

/** Each possible type of signal available. */
public enum SignalType {
    UNKNOWN,
    ACTIVITY_SIGNAL,
    ACTIVITY_TRANSITION_SIGNAL,
    AUDIO_SIGNAL,
    LIGHT_SIGNAL,
    LOCATION_SIGNAL,
    MOTION_SIGNAL,
    NOISE_SIGNAL,
    PHONE_UNLOCK_SIGNAL,
    POPULATION_STATS_SIGNAL,
    SEARCH_HISTORY_SIGNAL,
    SEMANTIC_LOCATION_SIGNAL,
    SLEEP_SEGMENT_SIGNAL,
    SPEED_SIGNAL,
    TYPING_SIGNAL,
    COUNTY_SIGNAL,
    PLACE_VISITS_SIGNAL,
    WORK_HOME_SIGNAL,
    COVID_PREVALENCE_ADMIN_1_SIGNAL,
    COVID_PREVALENCE_ADMIN_2_SIGNAL,
    ILI_PREVALENCE_SIGNAL,
    WEATHER_SIGNAL,
    RESPIRATORY_SURVEY_RESULTS_SIGNAL,
    RESPIRATORY_SYMPTOM_SCORE_SIGNAL,
    ;
}
