/*
 * A shared observer that ignores every value, though a non-Boolean value throws
 * ClassCastException.
 */
package unnamed;

public final class NoOpObserver implements Observer2 {
    public static final Observer2 NO_OP = new NoOpObserver();

    private NoOpObserver() {}

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean)obj;
    }

}
