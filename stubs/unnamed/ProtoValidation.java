package unnamed;

/**
 * Stand-in for the date-proto utility's check of a date message: year 0-9999, month 0-12 and day
 * 0-31, where 0 means unset.
 */
public final class ProtoValidation {
    private ProtoValidation() {
    }

    public static void validate(DateSpec date) {
        if (date.year < 0 || date.year > 9999 || date.month < 0 || date.month > 12 || date.day < 0 || date.day > 31) {
            throw new IllegalArgumentException(String.format("Invalid date: %d-%d-%d", date.year, date.month, date.day));
        }
    }
}
