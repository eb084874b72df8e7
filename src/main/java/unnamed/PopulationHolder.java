/*
 * Holds the populations map in one final field.
 */
package unnamed;

final class PopulationHolder {
    public PopulationHolder(ImmutableMap populations) {
        this.populations = populations;
    }

    public final ImmutableMap populations;
}
