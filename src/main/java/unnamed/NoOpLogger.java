package unnamed;

/**
 * Logger that ignores all messages.
 */
final class NoOpLogger implements Logger {
  /**
   * Shared instance whose log discards every priority and message.
   */
  static final Logger INSTANCE = new NoOpLogger();

  @Override
  public final void log(int priority, String message) {}

  private NoOpLogger() {}
}
