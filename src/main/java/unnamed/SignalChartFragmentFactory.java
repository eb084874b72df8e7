package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.time.Duration;
import java.time.Instant;

public final class SignalChartFragmentFactory implements SignalDetailFragmentFactory {

  public static final SignalDetailFragmentFactory INSTANCE = new SignalChartFragmentFactory();

  private SignalChartFragmentFactory() {
  }

  @Override
  public final Fragment createFragment(Instant instant, Duration duration) {
    SignalChartFragment signalChartFragment = new SignalChartFragment();
    Bundle bundle = new Bundle();
    // A null instant or duration is stored as is, with no check here.
    bundle.putSerializable("start_signal_collection_time", instant);
    bundle.putSerializable("signal_collection_duration", duration);
    signalChartFragment.y(bundle);
    return signalChartFragment;
  }
}
