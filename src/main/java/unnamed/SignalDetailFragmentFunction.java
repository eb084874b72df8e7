/*
 * Function that asks a SignalDetailFragmentFactory for a fragment using the start time and
 * duration captured at construction.
 */
package unnamed;

import android.support.v4.app.Fragment;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;
import java.util.function.Function;

public final class SignalDetailFragmentFunction implements Function<SignalDetailFragmentFactory, Fragment> {
  
  private final Optional<Instant> startTime;
  
  private final Optional<Duration> duration;

  @Override
  public final Fragment apply(SignalDetailFragmentFactory fragmentFactory) {
    Optional startTime = this.startTime;
    Optional duration = this.duration;
    // Both Optionals must be present; an empty one makes get() throw NoSuchElementException.
    return fragmentFactory.createFragment((Instant) startTime.get(), (Duration) duration.get());
  }

  public SignalDetailFragmentFunction(Optional<Instant> startTime, Optional<Duration> duration) {
    this.startTime = startTime;
    this.duration = duration;
  }
}
