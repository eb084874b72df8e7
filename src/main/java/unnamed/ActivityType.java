/*
 * Activity kinds with their numeric codes. fromCode scans every constant and returns OTHER for any
 * unknown code, so both -1 and 5 map to OTHER.
 */
package unnamed;

public enum ActivityType {
    OTHER(-1),
    IN_VEHICLE(0),
    ON_BICYCLE(1),
    ON_FOOT(2),
    STILL(3),
    WALKING(7),
    RUNNING(8),
    IN_ROAD_VEHICLE(16),
    IN_RAIL_VEHICLE(17),
    IN_CAR(20),
    IN_BUS(21);
    
    private final int value;

    private ActivityType(int value) {
        this.value = value;
    }

    public static ActivityType fromCode(int i) {
        for (ActivityType activityType : values()) {
            if (activityType.value == i) {
                return activityType;
            }
        }
        return OTHER;
    }
}
