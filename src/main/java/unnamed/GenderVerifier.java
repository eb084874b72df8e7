package unnamed;

final class GenderVerifier implements inh {
    static final inh INSTANCE = new GenderVerifier();

    @Override
    public final boolean a(int number) {
        return Gender.fromNumber(number) != null;
    }

    private GenderVerifier() {
    }
}
