package unnamed;

/**
 * Stand-in for the work manager's work request (scrambled name apk): the kind of request the work
 * manager takes, with its spec (b). OneTimeWorkRequest is the one kind this work manager runs.
 */
public abstract class apk {
    public final WorkSpec b = new WorkSpec();
}
