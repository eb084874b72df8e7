package unnamed;

/**
 * Accepts every number that an enum field may carry: any number that is not negative.
 */
final class MeasurementVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new MeasurementVerifier();

    private MeasurementVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return value >= 0;
    }
}
