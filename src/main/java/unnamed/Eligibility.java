/*
 * Results of EligibilityViewModel's check; NOT_ELIGIBLE_AGE is also the default before any result
 * exists.
 */
package unnamed;

public enum Eligibility {
    ELIGIBLE,
    NOT_ELIGIBLE_AGE,
    NOT_ELIGIBLE_NON_US
}
