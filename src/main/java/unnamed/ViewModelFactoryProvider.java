package unnamed;

import java.util.Map;

/**
 * The view-model factory of an injected screen: builds each view-model class that it holds a
 * provider for, through that provider.
 */
public final class ViewModelFactoryProvider implements ViewModelFactory {
    private final Map<Class<?>, DependencyProvider> providers;

    public ViewModelFactoryProvider(Map<Class<?>, DependencyProvider> providers) {
        this.providers = providers;
    }

    @Override
    public BaseViewModel create(Class modelClass) {
        DependencyProvider provider = providers.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass.getName());
        }
        return (BaseViewModel) provider.get();
    }
}
