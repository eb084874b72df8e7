package unnamed;

/**
 * Stand-in for Play services' API client key: names the client of one API; keys are told apart by
 * identity.
 */
public final class ApiClientKey {
}
