/*
 * Takes an int priority and a message. The activity listeners and tasks pass priorities 3 through
 * 6.
 */
package unnamed;

interface PriorityLogger {
  void log(int priority, String message);
}
