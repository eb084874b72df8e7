package unnamed;

/**
 * Stand-in for the work manager's constraints builder (scrambled name aot): a says whether the work
 * may only run while the device is charging; a() gives the constraints (aou).
 */
public final class aot {
    public boolean a;

    public aou a() {
        return new aou(a);
    }
}
