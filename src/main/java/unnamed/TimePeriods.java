package unnamed;

import java.time.Period;

/** Utility to store Time-Period constants in one place. */
public final class TimePeriods {

    public static final Period SIXTEEN_DAYS = Period.ofDays(16);
    /**
     * Default thresholdOffset for CovidConfirmedCasesFeature stability checks.
     */
    public static final Period SEVEN_DAYS = Period.ofDays(7);
    public static final Period TWO_DAYS = Period.ofDays(2);
}
