/*
 * Single shared instance, used as ActivityLifecycleLogger's starting logger until another is
 * assigned.
 */
package unnamed;

/**
 * PriorityLogger that ignores all messages.
 */
final class NoOpLogger implements PriorityLogger {
  static final PriorityLogger INSTANCE = new NoOpLogger();

  @Override
  public final void log(int priority, String message) {}

  private NoOpLogger() {}
}
