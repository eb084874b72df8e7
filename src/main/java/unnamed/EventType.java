package unnamed;

/** The kinds of device event stored in the DeviceEventEntity table, under their numbers. */
public enum EventType {
    DEVICE_BOOT_COMPLETED(1),
    DEVICE_SHUTDOWN(2),
    DEVICE_REBOOT(3),
    DEVICE_IDLE_MODE_START(4),
    DEVICE_IDLE_MODE_STOP(5);

    public final int value;

    EventType(int value) {
        this.value = value;
    }
}
