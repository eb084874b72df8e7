package unnamed;

import android.content.Intent;

/** Provides an Android Intent. */
public interface IntentProvider {
  /**
   * Takes no arguments and returns an android.content.Intent.
   */
  Intent getIntent();
}
