package unnamed;

/**
 * Holds the populations map exactly as given.
 */
final class PopulationHolder {
    public PopulationHolder(how populations) {
        this.populations = populations;
    }

    public final how populations;
}
