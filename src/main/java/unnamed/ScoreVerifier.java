package unnamed;

/**
 * The enum verifier of Rating.scale: a number is known when it is a TimeUnits number.
 */
final class ScoreVerifier implements EnumVerifier {
    static final ScoreVerifier INSTANCE = new ScoreVerifier();

    private ScoreVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TimeUnits.forNumber(number) != 0;
    }
}
