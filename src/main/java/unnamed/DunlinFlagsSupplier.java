/*
 * Builds a new DunlinFlags on each get from the account field of the wrapped provider, which must
 * be a FlagsHolder.
 */
package unnamed;

public final class DunlinFlagsSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    @Override
    public final DunlinFlags get() {
        OptionalValue2 optionalValue2 = (OptionalValue2) ((FlagsHolder) this.provider).account;
        return new DunlinFlags(optionalValue2);
    }

    public DunlinFlagsSupplier(DependencyProvider provider) {
        this.provider = provider;
    }
}
