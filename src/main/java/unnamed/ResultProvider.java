package unnamed;

public final class ResultProvider implements ism {
    private final jnf provider;

    public ResultProvider(jnf provider) {
        this.provider = provider;
    }

    @Override
    public final hoz a() {
        // Builds the result from the provider's value and passes it to ggf.g before returning it.
        hoz result = hoz.J(((isr) this.provider).a());
        ggf.g(result);
        return result;
    }
}
