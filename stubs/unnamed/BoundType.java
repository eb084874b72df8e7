package unnamed;

/** Stand-in for Guava's BoundType: whether a range's end point belongs to it. */
public enum BoundType {
    OPEN,
    CLOSED
}
