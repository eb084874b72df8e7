/*
 * An EventStore whose collection can be switched on and off through these two calls.
 */
package unnamed;

public interface StartStopDataSource extends EventStore {
    void startDataCollection();

    void stopDataCollection();
}
