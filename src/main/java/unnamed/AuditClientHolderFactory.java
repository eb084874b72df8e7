package unnamed;

public final class AuditClientHolderFactory implements ism {
    private final jnf applicationProvider;

    @Override
    public final AuditClientHolder a() {
        // Every call to a() creates a new client and a new holder.
        epn client = eyc.a(((ise) applicationProvider).a());
        return new AuditClientHolder(client);
    }

    public AuditClientHolderFactory(jnf applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
