package unnamed;

public final class AuditClientHolderFactory implements DependencyProvider {
    private final DependencyProvider applicationProvider;

    @Override
    public final AuditClientHolder a() {
        // Every call to a() creates a new client and a new holder.
        epn client = eyc.a(((ApplicationContextFactory) applicationProvider).a());
        return new AuditClientHolder(client);
    }

    public AuditClientHolderFactory(DependencyProvider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
