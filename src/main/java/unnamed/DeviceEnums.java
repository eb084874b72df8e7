package unnamed;

/**
 * Turns the 1-based enum values that the event loggers compute into the numbers stored in
 * DeviceFlags and LogRequest.
 */
final class DeviceEnums {
    private DeviceEnums() {
    }

    /** Value n is stored as n - 1; 0 stands for no value and is refused. */
    static int toNumber(int value) {
        if (value == 0) {
            throw new NullPointerException("No enum value");
        }
        return value - 1;
    }
}
