package unnamed;

/**
 * The influenza-like-illness activity levels that the CDC reports, lowest to highest.
 */
public enum CdcActivityLevel {
    UNKNOWN_CDC_ILI_ACTIVITY_LEVEL(0),
    MINIMAL_0(1),
    MINIMAL_1(2),
    MINIMAL_2(3),
    LOW_0(4),
    LOW_1(5),
    MODERATE_0(6),
    MODERATE_1(7),
    HIGH_0(8),
    HIGH_1(9),
    HIGH_2(10),
    VERY_HIGH_0(11),
    VERY_HIGH_1(12),
    VERY_HIGH_2(13);

    private final int number;

    CdcActivityLevel(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    /** The level with this number, or null for an unknown number. */
    public static CdcActivityLevel forNumber(int number) {
        for (CdcActivityLevel level : values()) {
            if (level.number == number) {
                return level;
            }
        }
        return null;
    }

    /** The same as getNumber, as the ILI activity level feature reads it. */
    public final int getValue() {
        return number;
    }

    public static CdcActivityLevel fromValue(int number) {
        return forNumber(number);
    }
}
