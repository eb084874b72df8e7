package unnamed;

/** Stand-in for protobuf's empty repeated field list, which new messages start with: b, never modifiable. */
public final class iow {
    public static final inm b = inm.EMPTY;

    private iow() {
    }
}
