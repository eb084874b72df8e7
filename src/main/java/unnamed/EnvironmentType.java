/*
 * Lists the environment types. EnvironmentDetector's TreeMap follows this declaration order, so
 * earlier constants win when several flags are true, and UNKNOWN_ENVIRONMENT_TYPE has no flag of
 * its own.
 */
package unnamed;

/** 
 * The environment the current application runs in.
 */
public enum EnvironmentType {
    DEV_ENVIRONMENT_TYPE,
    TEAMFOOD_ENVIRONMENT_TYPE,
    FISHFOOD_COHORT1_ENVIRONMENT_TYPE,
    FISHFOOD_COHORT2_ENVIRONMENT_TYPE,
    FISHFOOD_COHORT3_ENVIRONMENT_TYPE,
    FISHFOOD_COHORT4_ENVIRONMENT_TYPE,
    FISHFOOD_ENVIRONMENT_TYPE,
    DOGFOOD_ENVIRONMENT_TYPE,
    GOOGLER_ENVIRONMENT_TYPE,
    TRUSTED_TESTER_ENVIRONMENT_TYPE,
    PUBLIC_ENVIRONMENT_TYPE,
    UNKNOWN_ENVIRONMENT_TYPE
}
