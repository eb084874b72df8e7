package unnamed;

import android.support.v4.app.Fragment;

import java.time.Duration;
import java.time.Instant;

/** Creates a fragment for a signal collection start time and collection duration. */
public interface SignalDetailFragmentFactory {
  /**
   * Called with values unwrapped from present optionals.
   */
  Fragment createFragment(Instant startTime, Duration signalCollectionDuration);
}
