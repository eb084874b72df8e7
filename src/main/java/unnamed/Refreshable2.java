package unnamed;

/** Any component that can be asked to refresh. */
public interface Refreshable2 {
    /**
     * Takes no arguments and returns nothing; each implementation decides what refreshing means.
     */
    public void refresh();
}
