package unnamed;

/**
 * A data source that reads one of the device's sensors while it is active. SensorListenerService
 * activates the ones the contributing studies use and deactivates the others; getValue names the
 * source in the service's notification.
 */
public interface CardItem extends EventStore {
    void activate();

    void deactivate();

    Object getValue();
}
