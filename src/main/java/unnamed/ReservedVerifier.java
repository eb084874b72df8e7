package unnamed;

final class ReservedVerifier implements inh {
    static final inh INSTANCE = new ReservedVerifier();

    private ReservedVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return ActionLocationMapper.fromNumber(value) != 0;
    }
}
