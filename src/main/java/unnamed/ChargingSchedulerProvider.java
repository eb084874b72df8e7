package unnamed;

/**
 * Supplies a ChargingScheduler to whatever component holds an implementation.
 */
public interface ChargingSchedulerProvider {
    ChargingScheduler getScheduler();
}
