/*
 * Holds the ApiClient that AuditClientHolderFactory creates, as a final field.
 */
package unnamed;

public final class AuditClientHolder {
    public final ApiClient client;

    public AuditClientHolder(ApiClient epnVar) {
        client = epnVar;
    }
}
