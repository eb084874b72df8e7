/*
 * Accepts a number exactly when Ethnicity.fromNumber maps it to a constant, that is, 0 through 7.
 */
package unnamed;

final class EthnicityVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new EthnicityVerifier();

    @Override
    public final boolean a(int number) {
        return Ethnicity.fromNumber(number) != null;
    }

    private EthnicityVerifier() {
    }
}
