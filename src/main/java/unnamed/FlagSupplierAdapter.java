package unnamed;

/**
 * Transform function for resolveFlag. It ignores its input and reads the flag, so the read happens
 * only after loading completes.
 */
final class FlagSupplierAdapter implements hit {
    private final irh flagSource;

    @Override
    public final Object a(Object input) {
        return this.flagSource.a();
    }

    public FlagSupplierAdapter(irh flagSource) {
        this.flagSource = flagSource;
    }
}
