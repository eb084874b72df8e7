package unnamed;

/**
 * Creates a new AuditClientHolder on each a() or get() call around the ApiClient returned by
 * LocationClients.a for the application context. get() only delegates to a(), and
 * applicationProvider must be an ApplicationContextFactory for the cast to succeed.
 */
public final class AuditClientHolderFactory implements DependencyProvider {
    private final DependencyProvider applicationProvider;

    @Override
    public final AuditClientHolder a() {
        ApiClient client = LocationClients.a(((ApplicationContextFactory) applicationProvider).a());
        return new AuditClientHolder(client);
    }

    @Override
    public final AuditClientHolder get() {
        return a();
    }

    public AuditClientHolderFactory(DependencyProvider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
