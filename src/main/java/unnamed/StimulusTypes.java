package unnamed;

/**
 * The stimulus kinds of a PVT configuration as the activity switches on them: a stored value
 * (0 unknown, 1 timer, 2 dot, 3 white screen) gives its kind's number (2 UNKNOWN, 3 TIMER, 4 DOT,
 * 5 WHITE_SCREEN); any other value gives 0, unrecognized.
 */
public final class StimulusTypes {
    private StimulusTypes() {}

    public static int fromValue(int value) {
        switch (value) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            default:
                return 0;
        }
    }
}
