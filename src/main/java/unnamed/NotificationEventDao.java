/*
 * Declares the two notification event operations: a filtered read returning a list and a single
 * insert.
 */
package unnamed;

import java.util.List;

public interface NotificationEventDao {
	List queryEvents(TaskKind format, String notificationId, NotificationEventState state);
	void insertEvent(NotificationEvent event);
}
