package unnamed;

/**
 * Keeps the client it was given. The field is final and cannot be replaced.
 */
public final class AuditClientHolder {
    public final epn client;

    public AuditClientHolder(epn epnVar) {
        client = epnVar;
    }
}
