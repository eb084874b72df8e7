package unnamed;

/**
 * Stand-in for Play services' connection failure listener. A local connection does not fail, so
 * nothing is reported to it.
 */
public interface ConnectionFailedListener {
}
