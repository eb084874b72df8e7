package unnamed;

/**
 * A view model factory which simply returns the object supplied by its provider.
 */
public final class ProviderViewModelFactory implements ViewModelFactory {
    private final DependencyProvider provider;

    @Override
    public final BaseViewModel b(Class modelClass) {
        BaseViewModel viewModel = (BaseViewModel) provider.a();
        // A null from the provider also fails this check, and then throws NullPointerException at
        // getClass() instead of IllegalStateException.
        if (!modelClass.isInstance(viewModel)) {
            throw new IllegalStateException(String.format("Cannot create %s from factory for %s", modelClass, viewModel.getClass()));
        }
        return viewModel;
    }

    public ProviderViewModelFactory(DependencyProvider provider) {
        this.provider = provider;
    }
}
