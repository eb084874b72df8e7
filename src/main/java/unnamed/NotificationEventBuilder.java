/*
 * Accumulates the fields of a notification event through null-rejecting setters, then build()
 * checks every required property at once and constructs the NotificationEvent. content defaults to
 * an empty Optional and is the one property build() never checks. experimentId is a public field
 * with no setter, so callers assign it directly, yet build() still requires it.
 */
package unnamed;

import java.time.Instant;
import java.util.Optional;

public final class NotificationEventBuilder {
  /**
   * Assigned directly by callers; build() fails if it is still null.
   */
  public String experimentId;
  /**
   * Boxed so that null can mean "never set"; setId always makes it non-null.
   */
  private Long id;
  private Instant timestamp;
  private String notificationId;
  private TaskKind format;
  private Contact action;
  private NotificationEventState state;
  /**
   * Zero means "not set": setNotificationType refuses 0 and build() reports 0 as missing.
   */
  private int notificationType;
  /**
   * Starts as an empty Optional in both constructors, so build() never needs to check it.
   */
  private Optional content;

  public NotificationEventBuilder(byte[] bytes) {
    content = Optional.empty();
  }

  /**
   * Gathers the name of every unset property into one space-led string so a single exception lists
   * them all; for example with id and state unset the string becomes " id state" and the message
   * reads "Missing required properties: id state".
   */
  public final NotificationEvent build() {
    String str = "";
    if (id == null) {
      str = " id";
    }
    if (timestamp == null) {
      str = str.concat(" timestamp");
    }
    if (notificationId == null) {
      str = String.valueOf(str).concat(" notificationId");
    }
    if (format == null) {
      str = String.valueOf(str).concat(" format");
    }
    if (notificationType == 0) {
      str = String.valueOf(str).concat(" notificationType");
    }
    if (action == null) {
      str = String.valueOf(str).concat(" action");
    }
    if (state == null) {
      str = String.valueOf(str).concat(" state");
    }
    if (experimentId == null) {
      str = String.valueOf(str).concat(" experimentId");
    }
    if (!str.isEmpty()) {
      String missing = String.valueOf(str);
      String message = missing.length() != 0 ? "Missing required properties:".concat(missing)
          : new String("Missing required properties:");
      throw new IllegalStateException(message);
    }
    // Unboxing id cannot meet null here, because a null id has already caused the throw above.
    return new NotificationEvent(id
        .longValue(), timestamp, notificationId, format, notificationType, action, state,
        experimentId, content);
  }

  /**
   * Like the other object setters, throws NullPointerException on null so a bad value fails at the
   * call site rather than surfacing only in build().
   */
  public final void setAction(Contact action) {
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
  }

  public final void setContent(Optional content) {
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
  }

  public final void setFormat(TaskKind format) {
    if (format == null) {
      throw new NullPointerException("Null format");
    }
    this.format = format;
  }

  /**
   * Takes a primitive, so any value including 0 marks id as set.
   */
  public final void setId(long id) {
    this.id = Long.valueOf(id);
  }

  public final void setNotificationId(String notificationId) {
    if (notificationId == null) {
      throw new NullPointerException("Null notificationId");
    }
    this.notificationId = notificationId;
  }

  public final void setState(NotificationEventState state) {
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
  }

  public final void setTimestamp(Instant timestamp) {
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
  }

  /**
   * Refuses 0 because build() would treat it as unset.
   */
  public final void setNotificationType(int notificationType) {
    if (notificationType == 0) {
      throw new NullPointerException("Null notificationType");
    }
    this.notificationType = notificationType;
  }

  public NotificationEventBuilder() {
    content = Optional.empty();
  }
}
