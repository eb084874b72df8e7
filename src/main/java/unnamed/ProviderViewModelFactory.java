package unnamed;

/**
 * A view model factory which simply returns the object supplied by its provider.
 */
public final class ProviderViewModelFactory implements ai {
    private final jnf provider;

    @Override
    public final ag b(Class modelClass) {
        ag viewModel = (ag) provider.a();
        // A null from the provider also fails this check, and then throws NullPointerException at
        // getClass() instead of IllegalStateException.
        if (!modelClass.isInstance(viewModel)) {
            throw new IllegalStateException(String.format("Cannot create %s from factory for %s", modelClass, viewModel.getClass()));
        }
        return viewModel;
    }

    public ProviderViewModelFactory(jnf provider) {
        this.provider = provider;
    }
}
