/*
 * Shows the detail screen for one survey. onCreateView requires a survey type and an entity id in
 * the arguments, plus a factory registered for that type, and throws if any of these is missing.
 * The factory builds a child fragment for the entity id, which replaces the content of the
 * placeholder. onStart and onStop time each visible period and record it under surveyType.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.survey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.dunlin.R;

import java.time.Duration;
import java.util.Optional;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import unnamed.AbstractEventLogger;
import unnamed.BaseSurveyDetailFragment;
import unnamed.Stopwatch;
import unnamed.Logger;
import unnamed.SurveyDataVizType;
import unnamed.SurveyFragmentFactory;
import unnamed.SurveyFragmentRegistry;
import unnamed.Ticker;
import unnamed.FragmentTransaction;

/** Fragment that shows detailed information about a survey */
public class SurveyDetailFragment extends BaseSurveyDetailFragment {

  private static final Logger logger = Logger.forName(
      "com/google/android/apps/cerebra/dunlin/dataviz/survey/SurveyDetailFragment");

  public SurveyFragmentRegistry fragmentRegistry;
  public AbstractEventLogger metrics;

  private SurveyDataVizType surveyType = SurveyDataVizType.UNKNOWN;
  private Stopwatch stopwatch;

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.survey_detail_fragment, container, false);

    // Make sure we have everything we need
    Bundle args = getArguments();
    Optional<SurveyDataVizType> maybeSurveyType = Optional.empty();
    if (args != null && args.containsKey("survey_dataviz_type")) {
      Serializable typeSerializable = args.getSerializable("survey_dataviz_type");
      // A key stored with a null value counts as missing because of ofNullable, and a value of
      // another type fails the cast.
      maybeSurveyType = Optional.ofNullable((SurveyDataVizType) typeSerializable);
    }
    Optional<Long> maybeEntityId = Optional.empty();
    if (args != null && args.containsKey("survey_entity_id")) {
      // getLong returns a primitive value, so a present key always yields a value.
      maybeEntityId = Optional.of(args.getLong("survey_entity_id"));
    }
    // The checks short-circuit in this order, so maybeSurveyType.get() runs only after presence is
    // confirmed and cannot throw here. Unlike the type and id, a type with no factory makes the
    // fragment fail outright.
    if (!maybeSurveyType.isPresent()
        || !maybeEntityId.isPresent()
        || !fragmentRegistry.getFactory(maybeSurveyType.get()).isPresent()) {
      throw new IllegalArgumentException(
          "SurveyDetailFragment is loaded without setting the correct arguments.");
    }
    surveyType = maybeSurveyType.get();
    Long entityId = maybeEntityId.get();
    logger.atFine()
        .withInjectedLogSite(
            "com/google/android/apps/cerebra/dunlin/dataviz/survey/SurveyDetailFragment",
            "onCreateView", 44, "SurveyDetailFragment.java")
        .logFormatTwoArgs(
            "Opening survey detail fragment: type=%s entityId=%d", surveyType.toString(), entityId);
    // The factory was confirmed present above, so get() cannot fail.
    SurveyFragmentFactory surveyFragmentFactory = fragmentRegistry.getFactory(surveyType).get();
    Fragment fragment = surveyFragmentFactory.createFragment(entityId);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.replace(R.id.survey_detail_fragment_placeholder, fragment);
    transaction.commit();
    return view;
  }

  @Override
  public final void onStart() {
    super.onStart();
    stopwatch = Stopwatch.createStarted(Ticker.SYSTEM);
  }

  @Override
  public final void onStop() {
    // The stopwatch is stopped before it is read, and the elapsed time is recorded under the
    // survey type, which by now holds the argument's value.
    stopwatch.stop();
    super.onStop();
    metrics.recordTimedCategory(surveyType,
        Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS)));
  }
}
