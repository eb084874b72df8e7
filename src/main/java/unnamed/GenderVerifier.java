/*
 * Accepts a number only when Gender.fromNumber maps it to a constant, so 0 to 5 pass and 6 fails.
 */
package unnamed;

final class GenderVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new GenderVerifier();

    @Override
    public final boolean a(int number) {
        return Gender.fromNumber(number) != null;
    }

    private GenderVerifier() {
    }
}
