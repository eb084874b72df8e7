package unnamed;

import java.util.List;
import java.util.function.Function;

/** Maps a notification's ACTED events to the first of them, or null when there is none. */
final class NotificationLookupMapper implements Function {
  static final NotificationLookupMapper INSTANCE = new NotificationLookupMapper();

  private NotificationLookupMapper() {}

  @Override
  public Object apply(Object events) {
    List list = (List) events;
    return list.isEmpty() ? null : list.get(0);
  }
}
