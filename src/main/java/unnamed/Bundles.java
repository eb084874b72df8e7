package unnamed;

import android.os.Bundle;

import java.util.Optional;

/** Reads optional values out of bundles that may themselves be missing. */
public final class Bundles {
  private Bundles() {}

  /** The value under the key, empty when the bundle is null or holds no value there. */
  public static Optional getOptional(Bundle bundle, String key) {
    return bundle == null ? Optional.empty() : Optional.ofNullable(bundle.get(key));
  }
}
