package unnamed;

public final class ResultProvider implements DependencyProvider {
    private final DependencyProvider provider;

    public ResultProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final ImmutableSet a() {
        // Builds the result from the provider's value and passes it to Preconditions.g before returning it.
        ImmutableSet result = ImmutableSet.J(((SetProvider) this.provider).a());
        Preconditions.g(result);
        return result;
    }
}
