package unnamed;

/**
 * Stand-in for Play services' audit client interface: the API that audit records are written
 * through.
 */
public interface AuditApi {
}
