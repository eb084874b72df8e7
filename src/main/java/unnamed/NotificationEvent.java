/*
 * Holds one notification event record as a plain mutable value with value-based equality, hashing
 * and text form. Instances come from newBuilder, which presets an id of 0, the NOTIFICATION
 * format, the default action and an empty content. They also come from create, which passes all
 * nine values through that builder, or from the all-argument constructor, which assigns fields
 * directly. equals and hashCode visit the same nine fields in the same order, so equal events hash
 * alike.
 */
package unnamed;

import java.time.Instant;
import java.util.Optional;

public final class NotificationEvent {
  public static final Logger logger =
      Logger.j("com/google/android/apps/cerebra/dunlin/datadepot/db/NotificationEventEntity");
  public long eventId;
  public Instant timestamp;
  public String notificationId;
  public TaskKind format;
  /**
   * An int code where 0 is handled as "no type": equals throws on it, and toString prints "null"
   * for it.
   */
  public int notificationType;
  public Contact action;
  public NotificationEventState state;
  public String experimentId;
  public Optional content;

  public NotificationEvent() {}

  /**
   * Only id, format, action and content get defaults here, so timestamp, notification id, type,
   * state and experiment id must still be set before build.
   */
  public static NotificationEventBuilder newBuilder() {
    NotificationEventBuilder builder = new NotificationEventBuilder(null);
    builder.setId(0L);
    builder.setFormat(TaskKind.NOTIFICATION);
    builder.setAction(Contact.DEFAULT_INSTANCE);
    builder.setContent(Optional.empty());
    return builder;
  }

  /**
   * Every argument is copied onto a fresh builder, so all the newBuilder defaults are overwritten.
   * experimentId passes through Strings.d and is written to the builder field directly rather than
   * through a setter.
   */
  public static NotificationEvent create(long eventId, Instant timestamp, String notificationId, TaskKind format, int type, Contact action, NotificationEventState state, String experimentId, Optional content) {
    NotificationEventBuilder builder = newBuilder();
    builder.setId(eventId);
    builder.setTimestamp(timestamp);
    builder.setNotificationId(notificationId);
    builder.setFormat(format);
    builder.setNotificationType(type);
    builder.setAction(action);
    builder.setState(state);
    builder.experimentId = Strings.d(experimentId);
    builder.setContent(content);
    return builder.build();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationEvent) {
      NotificationEvent other = (NotificationEvent) o;
      // The four cheaper fields are compared first, and any mismatch returns false before the type
      // check runs. A zero type therefore throws only when these four already match.
      if (eventId == other.eventId && timestamp.equals(other.timestamp) && notificationId.equals(other.notificationId) && format.equals(other.format)) {
        int type = this.notificationType;
        int otherType = other.notificationType;
        // 0 stands for a null notification type
        if (type == 0) {
          // throw null raises a NullPointerException. Only this object's type is checked here; a
          // zero type on the other object with a nonzero type here just fails the equality and
          // returns false.
          throw null;
        }
        if (type == otherType && action.equals(other.action) && state.equals(other.state) && experimentId.equals(other.experimentId) && content.equals(other.content)) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long id = this.eventId;
    int timestampHash = timestamp.hashCode();
    int notificationIdHash = notificationId.hashCode();
    int formatHash = format.hashCode();
    int type = this.notificationType;
    ActionTypeMapper.requireValue(type);
    // Each step XORs in one field and then multiplies by 1000003; the seed 0xf4243 is 1000003
    // written in hex. For eventId = 1L << 32, id ^ id >>> 32 is (1L << 32) | 1, and the int cast
    // keeps 1.
    int hash = ((((((int) (id ^ id >>> 32) ^ 0xf4243) * 1000003 ^ timestampHash) * 1000003 ^ notificationIdHash) * 1000003 ^ formatHash) * 1000003 ^ type) * 1000003;
    // the action's hash is memoized on the message
    ProtoParser message = this.action;
    int actionHash = message.q;
    // A stored 0 means the hash has not been computed yet, so an action whose real hash is 0 is
    // recomputed on every call.
    if (actionHash == 0) {
      actionHash = ProtoSchemaRegistry.a.b(message).c(message);
      message.q = actionHash;
    }
    int hash2 = (((hash ^ actionHash) * 1000003 ^ state.hashCode()) * 1000003 ^ experimentId.hashCode()) * 1000003;
    // content is folded in last with no trailing multiply. Any field added to equals must also be
    // added here, or equal events could hash differently.
    return this.content.hashCode() ^ hash2;
  }

  @Override
  public final String toString() {
    long id = this.eventId;
    String timestampString = String.valueOf(timestamp);
    String notificationId = this.notificationId;
    String formatString = String.valueOf(format);
    int type = this.notificationType;
    String typeString;
    // A zero type prints as "null" instead of going through ActionTypeMapper.name.
    if (type != 0) {
      typeString = ActionTypeMapper.name(type);
    } else {
      typeString = "null";
    }
    String actionString = String.valueOf(action);
    String stateString = String.valueOf(state);
    String experimentId = this.experimentId;
    String contentString = String.valueOf(content);
    // The capacity is only a presize, built from the field lengths plus a fixed 147. An
    // underestimate just lets the builder grow.
    return new StringBuilder(String.valueOf(timestampString).length() + 147 + String.valueOf(notificationId).length() + String.valueOf(formatString).length() + String.valueOf(typeString).length() + String.valueOf(actionString).length() + String.valueOf(stateString).length() + String.valueOf(experimentId).length() + String.valueOf(contentString).length())
        .append("NotificationEventEntity{id=").append(id).append(", timestamp=").append(timestampString)
        .append(", notificationId=").append(notificationId).append(", format=").append(formatString).append(", notificationType=")
        .append(typeString).append(", action=").append(actionString).append(", state=").append(stateString).append(", experimentId=")
        .append(experimentId).append(", content=").append(contentString).append("}").toString();
  }

  /**
   * Assigns each argument as given, with no defaults and without passing experimentId through
   * Strings.d.
   */
  public NotificationEvent(long eventId, Instant timestamp, String notificationId, TaskKind format, int notificationType, Contact action, NotificationEventState state, String experimentId, Optional content) {
    this.eventId = eventId;
    this.timestamp = timestamp;
    this.notificationId = notificationId;
    this.format = format;
    this.notificationType = notificationType;
    this.action = action;
    this.state = state;
    this.experimentId = experimentId;
    this.content = content;
  }
}
