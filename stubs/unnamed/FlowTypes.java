package unnamed;

/** Stand-in for Play services' account linking flow types: 0, the only flow, links in a web view. */
public final class FlowTypes {
    private FlowTypes() {
    }

    public static void check(int flowType) {
        if (flowType != 0) {
            throw new IllegalArgumentException("Unknown flow type " + flowType);
        }
    }
}
