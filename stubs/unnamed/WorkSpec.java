package unnamed;

/**
 * Stand-in for the work manager's work spec: what a work request carries besides its worker class,
 * its input data (d) and its constraints (i; none when null).
 */
public final class WorkSpec {
    public aox d = aox.EMPTY;
    public aou i;
}
