package unnamed;

/** The kind of place a five-minute slot of the work/home signal was spent at. */
public enum LocationCategory {
    HOME,
    WORK,
    OTHER
}
