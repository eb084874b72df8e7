package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.function.Function;

/**
 * Converts the action and content columns of NotificationEventEntity. Each message is stored as its
 * serialized bytes read as ISO-8859-1 text (one character a byte, so any bytes read back as they
 * were), the same form the notification intents carry the action in.
 * Content is optional: an empty column stands for no content.
 */
public final class NotificationCodec {
  private static final Logger logger =
      Logger.forName("com/google/android/apps/cerebra/dunlin/datadepot/db/NotificationCodec");

  /** Turns a NotificationContent into the text stored in the content column. */
  public static final Function contentToString =
      content -> new String(((NotificationContent) content).toByteArray(), StandardCharsets.ISO_8859_1);

  private NotificationCodec() {
  }

  /** Reads a stored action. A value that does not parse gives the default action. */
  public static Contact decodeAction(String value) {
    try {
      return (Contact) ProtoParser.parseFrom(Contact.DEFAULT_INSTANCE,
          value.getBytes(StandardCharsets.ISO_8859_1), ProtoRegistry.getInstance());
    } catch (ProtoParseException e) {
      logger.atWarning().withCause(e).log("Unable to read a notification action from the data depot");
      return Contact.DEFAULT_INSTANCE;
    }
  }

  /** Reads stored content. An empty value, or one that does not parse, gives no content. */
  public static Optional decodeContent(String value) {
    if (value == null || value.isEmpty()) {
      return Optional.empty();
    }
    try {
      return Optional.of(ProtoParser.parseFrom(NotificationContent.DEFAULT_INSTANCE,
          value.getBytes(StandardCharsets.ISO_8859_1), ProtoRegistry.getInstance()));
    } catch (ProtoParseException e) {
      logger.atWarning().withCause(e).log("Unable to read notification content from the data depot");
      return Optional.empty();
    }
  }

  public static Contact toAction(String value) {
    return decodeAction(value);
  }

  public static Optional toContent(String value) {
    return decodeContent(value);
  }
}
