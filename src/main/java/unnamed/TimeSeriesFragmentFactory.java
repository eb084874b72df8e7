package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.time.Duration;
import java.time.Instant;

public final class TimeSeriesFragmentFactory implements SignalDetailFragmentFactory {

  public static final SignalDetailFragmentFactory INSTANCE = new TimeSeriesFragmentFactory();

  private TimeSeriesFragmentFactory() {
  }

  @Override
  public final Fragment createFragment(Instant instant, Duration duration) {
    TimeSeriesFragment timeSeriesFragment = new TimeSeriesFragment();
    Bundle bundle = new Bundle();
    // These are the keys TimeSeriesFragment.X reads from its bundle, and it skips all chart setup
    // when either value is missing or null.
    bundle.putSerializable("start_signal_collection_time", instant);
    bundle.putSerializable("signal_collection_duration", duration);
    timeSeriesFragment.y(bundle);
    return timeSeriesFragment;
  }
}
