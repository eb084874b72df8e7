/*
 * A fragment that loads a study for a study ID taken from its arguments and swaps a container
 * between loading and error fragments. onCreate stores the ID, and onCreateView inflates the
 * layout and gets a CompletedTaskEventsViewModel. an() requests the study through StudyViewModel
 * and observes it with StudySurveysObserver. Y starts a stopwatch that X stops before X observes
 * the study state again, and onReload shows the loading state and asks the view model to reload
 * completed task events.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.questionnaires;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.Logger;
import unnamed.Stopwatch;
import unnamed.ErrorStateFragment;
import unnamed.FragmentTransaction;
import unnamed.LoadingFragment;
import unnamed.LogBuilder;
import unnamed.ViewModelProvider;
import unnamed.Navigator;
import unnamed.LiveData;
import unnamed.ReloadListener;
import unnamed.StudySurveysFragmentBase;
import unnamed.StudySurveysObserver;
import unnamed.StudyViewModel;
import unnamed.Ticker;
import unnamed.ViewModelFactory;
import unnamed.HostViewModelStoreOwner;

public final class StudySurveysFragment extends StudySurveysFragmentBase implements ReloadListener {

  public static final Logger logger =
      Logger.forClassName(
          "com/google/android/apps/cerebra/dunlin/dataviz/questionnaires/StudySurveysFragment");

  /**
   * Assigned only in Y, so X expects Y to have run first.
   */
  public Stopwatch tracer;
  public ViewModelFactory viewModelFactory;
  public Navigator navigator;
  public CompletedTaskEventsViewModel viewModel;
  private StudyViewModel studyViewModel;
  public String studyId;
  public View rootView;

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(2131558672, container, false);
    viewModel = (CompletedTaskEventsViewModel) new ViewModelProvider(this)
        .get(CompletedTaskEventsViewModel.class);
    return rootView;
  }

  @Override
  public final void an(View view) {
    studyViewModel =
        (StudyViewModel) new ViewModelProvider(C(), viewModelFactory)
            .get(StudyViewModel.class);
    LiveData resultData =
        ((StudyViewModel) new ViewModelProvider((HostViewModelStoreOwner) C())
            .get(StudyViewModel.class))
            .loadStudy(studyId);
    resultData.observe(this, new StudySurveysObserver(this, resultData, 5));
  }

  @Override
  public final void Y() {
    super.Y();
    tracer = Stopwatch.createStarted(Ticker.SYSTEM);
  }

  @Override
  public final void X() {
    tracer.stop();
    super.X();
    LiveData resultData = studyViewModel.getStudyState();
    resultData.observe(this, new StudySurveysObserver(this, resultData, 4));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = this.n;
    // Without a bundle, or without a "studyID" string, studyId stays null.
    if (args == null) {
      return;
    }
    String studyId = args.getString("studyID");
    if (studyId == null) {
      ((LogBuilder) logger.atWarning())
          .withLogSite(
              "com/google/android/apps/cerebra/dunlin/dataviz/questionnaires/StudySurveysFragment",
              "onCreate",
              75,
              "StudySurveysFragment.java")
          .log("Study ID is null. Unable to load study surveys fragment.");
      return;
    }
    this.studyId = studyId;
  }

  @Override
  public final void onReload() {
    showLoadingState();
    // The returned LiveData is ignored. The view model returns the same resultData on every call,
    // so existing observers of it receive the new result.
    viewModel.loadCompletedTaskEvents(studyId);
  }

  public final void showLoadingState() {
    // Returns early when no view has been inflated yet.
    if (rootView == null) {
      return;
    }
    // Shows the container (0 is View.VISIBLE) and hides the other view (8 is View.GONE) before the
    // container's content is replaced.
    rootView.findViewById(2131362271).setVisibility(0);
    rootView.findViewById(2131362802).setVisibility(8);
    FragmentTransaction transaction = D().j();
    transaction.replace(2131362271, new LoadingFragment());
    transaction.commit();
  }

  /**
   * Makes the same visibility changes as showLoadingState, but fills the container with
   * ErrorStateFragment.
   */
  public final void showErrorState() {
    if (rootView == null) {
      return;
    }
    rootView.findViewById(2131362271).setVisibility(0);
    rootView.findViewById(2131362802).setVisibility(8);
    FragmentTransaction transaction = D().j();
    transaction.replace(2131362271, new ErrorStateFragment());
    transaction.commit();
  }
}
