package unnamed;

import java.util.List;

/**
 * The data depot's access to the DeviceEventEntity table, where the device events (boot, shutdown,
 * reboot, doze start and stop) are stored; SessionContextImpl holds its statements.
 */
public interface SessionContext {
    /** Stores the event; returns its row id, or -1 when no row was stored. */
    long insert(Event event);

    /** Deletes the stored events of the given types. */
    void deleteByTypes(List<EventType> types);

    default void deleteEventsOfTypes(List<EventType> types) {
        deleteByTypes(types);
    }
}
