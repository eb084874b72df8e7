package unnamed;

/**
 * Receives a priority and a message. Implementations may discard both, as NoOpLogger does.
 */
interface Logger {
  void log(int priority, String message);
}
