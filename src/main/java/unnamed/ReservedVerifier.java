/*
 * Accepts a value whenever ActionLocationMapper.fromNumber returns something other than 0 for it.
 */
package unnamed;

final class ReservedVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ReservedVerifier();

    private ReservedVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return ActionLocationMapper.fromNumber(value) != 0;
    }
}
