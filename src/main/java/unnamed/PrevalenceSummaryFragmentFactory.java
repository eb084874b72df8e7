package unnamed;

import android.support.v4.app.Fragment;

import java.time.Duration;
import java.time.Instant;

public final class PrevalenceSummaryFragmentFactory implements SignalDetailFragmentFactory {

  public static final SignalDetailFragmentFactory INSTANCE = new PrevalenceSummaryFragmentFactory();

  private PrevalenceSummaryFragmentFactory() {}

  @Override
  public final Fragment createFragment(Instant startTime, Duration duration) {
    // Each call returns a new fragment; neither argument is checked for null here.
    return IllnessSignalDetailFragment.newInstance(
        startTime,
        duration,
        ImmutableSet.of(
            SignalType.ILI_PREVALENCE_SIGNAL,
            SignalType.COVID_PREVALENCE_ADMIN_2_SIGNAL,
            SignalType.COVID_PREVALENCE_ADMIN_1_SIGNAL));
  }
}
