/*
 * Maps a PackSpec to its descriptor's description, or to the text "null" when absent.
 */
package unnamed;

final class NullSafeDescriber implements Transform {
    @Override
    public final Object apply(Object value) {
        PackSpec spec = (PackSpec) value;
        
        return (spec != null ? spec.descriptor().describe(false) : "null");
    }

    public NullSafeDescriber() {}
}
