/*
 * Shows the detail screen for one passive signal. onCreateView requires three arguments, the
 * signal type, the collection start Instant and the collection Duration. It looks up a factory for
 * the type in fragmentRegistry and maps it, together with the start and duration, into a child
 * fragment placed in the placeholder. If there is no factory, it logs a warning and leaves the
 * placeholder empty. onStart and onStop time each visible period and record it under signalType,
 * which stays UNKNOWN until the arguments are read.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.passivesignals;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.dunlin.R;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import unnamed.AbstractEventLogger;
import unnamed.BaseDetailFragment;
import unnamed.Stopwatch;
import unnamed.ImmutableMap;
import unnamed.Logger;
import unnamed.SignalDetailFragmentFactory;
import unnamed.SignalDetailFragmentFunction;
import unnamed.SignalType;
import unnamed.Ticker;
import unnamed.FragmentTransaction;

public class PassiveSignalsDetailFragment extends BaseDetailFragment {

  private static final Logger logger = Logger.forName(
      "com/google/android/apps/cerebra/dunlin/dataviz/passivesignals/PassiveSignalsDetailFragment");

  public ImmutableMap<SignalType, SignalDetailFragmentFactory> fragmentRegistry;
  public AbstractEventLogger metrics;

  private SignalType signalType = SignalType.UNKNOWN;

  private Stopwatch stopwatch;

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.passive_signals_detail_fragment, container, false);

    // Make sure we have everything we need
    Bundle args = getArguments();
    Optional<SignalType> maybeSignalType = Optional.empty();
    // Requiring the key and wrapping the value with ofNullable means a key stored with a null
    // value counts as missing. A value of another type fails the cast with ClassCastException.
    if (args != null && args.containsKey("signal_type")) {
      Serializable typeSerializable = args.getSerializable("signal_type");
      maybeSignalType = Optional.ofNullable((SignalType) typeSerializable);
    }
    Optional<Instant> maybeStartTime = Optional.empty();
    if (args != null && args.containsKey("start_signal_collection_time")) {
      Serializable startTimeSerializable = args.getSerializable("start_signal_collection_time");
      maybeStartTime = Optional.ofNullable((Instant) startTimeSerializable);
    }
    Optional<Duration> maybeDuration = Optional.empty();
    if (args != null && args.containsKey("signal_collection_duration")) {
      Serializable durationSerializable = args.getSerializable("signal_collection_duration");
      maybeDuration = Optional.ofNullable((Duration) durationSerializable);
    }
    // The missing arguments are reported to metrics before the throw. This check covers only the
    // arguments; a type with no factory is handled below and does not throw.
    if (!maybeSignalType.isPresent() || !maybeStartTime.isPresent() || !maybeDuration.isPresent()) {
      metrics.syncFlags("PassiveSignalsDetailFragment is loaded without setting the correct "
          + "arguments and/or there is no fragment specified by the signal.");
      throw new IllegalArgumentException("PassiveSignalsDetailFragment is loaded without setting "
          + "the correct arguments and/or there is no fragment specified by the signal.");
    }
    signalType = maybeSignalType.get();

    // The result is empty when the registry has no entry for the type or when the mapping function
    // returns null. Both cases take the warning branch.
    Optional<Fragment> maybeFragment = Optional.ofNullable(fragmentRegistry.get(signalType))
        .map(new SignalDetailFragmentFunction(maybeStartTime, maybeDuration));
    if (maybeFragment.isPresent()) {
      logger.atFine()
          .withInjectedLogSite(
              "com/google/android/apps/cerebra/dunlin/dataviz/passivesignals/PassiveSignalsDetailFragment",
              "onCreateView", 60, "PassiveSignalsDetailFragment.java")
          .logFormat(
              "Opening passive signals detail fragment: signalType=%s",
              signalType);
      Fragment fragment = maybeFragment.get();
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      // Using replace removes any fragment already in the placeholder, so only one child detail
      // fragment is shown there.
      transaction.replace(R.id.passive_detail_fragment_placeholder, fragment);
      transaction.commit();
    } else {
      logger.atWarning()
          .withInjectedLogSite(
              "com/google/android/apps/cerebra/dunlin/dataviz/passivesignals/PassiveSignalsDetailFragment",
              "onCreateView", 64, "PassiveSignalsDetailFragment.java")
          .logFormat(
              "Failed to open passive signals detail fragment because there is no fragment provided by"
                  + " the signal: signalType=%s",
              signalType);
    }
    return view;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // A new stopwatch is started on every onStart, so each visible period is measured on its own.
    stopwatch = Stopwatch.createStarted(Ticker.SYSTEM);
  }

  @Override
  public final void onStop() {
    // The stopwatch is stopped before it is read. For example, 2.5 seconds on screen gives
    // 2,500,000,000 nanoseconds, which becomes a 2.5 second Duration recorded under signalType.
    stopwatch.stop();
    super.onStop();
    metrics.recordTimedResult(signalType, Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS)));
  }
}
