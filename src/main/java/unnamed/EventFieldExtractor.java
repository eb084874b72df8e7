/*
 * A stateless Function, shared through one instance, that maps a NotificationEvent to its
 * notificationId.
 */
package unnamed;

import java.util.function.Function;

/**
 * Extracts the notification ID of a notification event.
 */
final class EventFieldExtractor implements Function {

  static final Function INSTANCE = new EventFieldExtractor();

  private EventFieldExtractor() {}

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public Object apply(Object notificationEvent) {
    // A non-event argument fails with ClassCastException, and a null one with NullPointerException
    // on the field read.
    return ((NotificationEvent) notificationEvent).notificationId;
  }

  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
