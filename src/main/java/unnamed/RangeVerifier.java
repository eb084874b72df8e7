package unnamed;

/**
 * Accepts every number that an enum field may carry: any number that is not negative.
 */
final class RangeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new RangeVerifier();

    private RangeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return value >= 0;
    }
}
