package unnamed;

/**
 * Stand-in for Guava's Supplier, here of the stopwatches a channel times its calls with.
 */
public interface hjn {
    Object get();
}
