package unnamed;

/**
 * Stand-in for the work manager's constraints (scrambled name aou): what must hold on the device
 * before a work request runs; here whether it must be charging.
 */
public final class aou {
    public final boolean requiresCharging;

    aou(boolean requiresCharging) {
        this.requiresCharging = requiresCharging;
    }
}
