package unnamed;

import java.util.function.Supplier;

/**
 * A singleton supplier that always returns Boolean true. EnabledStudyPredicate uses it for names
 * missing from its map.
 */
final class TrueSupplier implements Supplier {
  static final Supplier instance = new TrueSupplier();
  
  @Override
  public final Object get() {
    return Boolean.valueOf(true);
  }

  private TrueSupplier() {}
}
