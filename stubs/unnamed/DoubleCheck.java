package unnamed;

/**
 * Stand-in for the injection runtime's scoped provider: asks the wrapped provider once and hands
 * out that same instance on every later call. It is also the runtime's {@link Lazy}.
 */
public final class DoubleCheck implements DependencyProvider, Lazy {
    private final DependencyProvider provider;
    private volatile Object instance;

    private DoubleCheck(DependencyProvider provider) {
        this.provider = provider;
    }

    public static DependencyProvider provider(DependencyProvider provider) {
        return provider instanceof DoubleCheck ? provider : new DoubleCheck(provider);
    }

    public static DoubleCheck lazy(DependencyProvider provider) {
        return provider instanceof DoubleCheck ? (DoubleCheck) provider : new DoubleCheck(provider);
    }

    // The names other versions of the generated code use for lazy().

    public static DoubleCheck singleton(DependencyProvider provider) {
        return lazy(provider);
    }

    public static DoubleCheck provide(DependencyProvider provider) {
        return lazy(provider);
    }

    public static DoubleCheck asProvider(DependencyProvider provider) {
        return lazy(provider);
    }

    @Override
    public Object a() {
        return get();
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = provider.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
