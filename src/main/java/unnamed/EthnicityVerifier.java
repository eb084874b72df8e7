package unnamed;

final class EthnicityVerifier implements inh {
    static final inh INSTANCE = new EthnicityVerifier();

    @Override
    public final boolean a(int number) {
        return Ethnicity.fromNumber(number) != null;
    }

    private EthnicityVerifier() {
    }
}
