package unnamed;

import androidx.work.Data;

/**
 * Stand-in for the work manager's work spec: what a work request carries besides its worker class,
 * its input data (d) and its constraints (i; none when null).
 */
public final class WorkSpec {
    public Data d = Data.EMPTY;
    public aou i;
}
