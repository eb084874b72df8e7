package unnamed;

/**
 * The state of a study that a StateCondition picks: 6 (number 4) is a study the person contributes to.
 * A known number n maps to n + 2 (1 stands for an unrecognized value), any other number to 0.
 */
public final class QuestionState {
    /** The highest number the enum knows. */
    private static final int MAX_NUMBER = 4;

    private QuestionState() {
    }

    public static int forNumber(int number) {
        return number >= 0 && number <= MAX_NUMBER ? number + 2 : 0;
    }
}
