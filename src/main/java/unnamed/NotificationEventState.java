/*
 * Lifecycle states of a notification event, each with the integer code stored in the state column
 * and mapped back by fromCode.
 */
package unnamed;

public enum NotificationEventState {
  UNKNOWN_EVENT(0),
  SCHEDULED(1),
  SENT(2),
  ACTED(3),
  DISMISSED(4);
  public final int code;

  NotificationEventState(int code) {
    this.code = code;
  }

  /**
   * Scans the values in declaration order; any code with no match, such as 7, maps to
   * UNKNOWN_EVENT, the same result code 0 gives.
   */
  public static NotificationEventState fromCode(int code) {
    for (NotificationEventState val : values()) {
      if (val.code == code) {
        return val;
      }
    }
    return UNKNOWN_EVENT;
  }
}
