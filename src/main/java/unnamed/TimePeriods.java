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
    /** The ILI features' stability period until the flag's value comes: the ILI coverage's. */
    public static final Period DEFAULT_STABILITY_PERIOD = SIXTEEN_DAYS;

    /** Default of the window that the respiratory monitoring task leaves out for recent signals. */
    public static final Period DEFAULT_SHORT_WINDOW = SIXTEEN_DAYS;
    /** Default of the window that it leaves out for the slower signals. */
    public static final Period DEFAULT_LONG_WINDOW = SEVEN_DAYS;
}
