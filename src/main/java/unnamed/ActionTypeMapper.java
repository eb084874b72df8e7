package unnamed;

/**
 * Notification types travel in intents as number n and are held as n + 1, so that 0 can stand for
 * no type.
 */
public final class ActionTypeMapper {
    private ActionTypeMapper() {
    }

    /** A negative number, such as the -1 of a missing extra, gives 0. */
    public static int toActionType(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    /** Turns a stored notification type back into the type held in memory. */
    public static int toNotificationType(int number) {
        return toActionType(number);
    }

    /** Throws NullPointerException for 0, the held value that stands for no type. */
    public static void requireValue(int type) {
        if (type == 0) {
            throw new NullPointerException();
        }
    }

    /** The name of a held notification type; types 2 to 4 are the reminder kinds. */
    public static String name(int type) {
        switch (type) {
            case 1:
                return "UNSPECIFIED";
            case 2:
                return "TASK_REMINDER";
            case 3:
                return "NON_COMPLIANCE";
            case 4:
                return "PARTICIPATION";
            default:
                return "null";
        }
    }

    public static int forNumber(int number) {
        return toActionType(number);
    }

    public static int fromNumber(int number) {
        return toActionType(number);
    }
}
