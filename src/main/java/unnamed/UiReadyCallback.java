/*
 * Observes the readiness result and finishes building the main screen. Null logs a flush, shows
 * the group view, hides the progress indicator and stops observing; false is ignored and observing
 * goes on. True refreshes study data collection, may show the trusted tester welcome, hides one
 * drawer item outside the dev environment, wires the drawer and two buttons, opens the first page,
 * then stops observing and reveals the content.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;

/**
 * Finishes setting up the UI once the app is ready, or shows the error view
 * when loading failed.
 */
public final class UiReadyCallback implements Observer2 {
  private final MainActivity activity;
  private final LiveData liveData;
  @Override
  public final void onChanged(Object result) {
    MainActivity activity = this.activity;
    LiveData liveData = this.liveData;
    Boolean ready = (Boolean) result;
    if (ready == null) {
      activity.eventLogger.recordFlush();
      activity.group.setVisibility(0);
      activity.progressIndicator.setVisibility(8);
      liveData.removeObservers(activity);
      return;
    }
    if (!ready) {
      return;
    }
    // A SecurityException from either registry call is logged and the setup continues.
    try {
      activity.studyRegistry.updatePeriodicDataCollection();
      activity.studyRegistry.checkStudyState();
    } catch (SecurityException e) {
      ((LogBuilder) ((LogBuilder) ((LogBuilder) MainActivity.LOGGER.newEntry()).withCause(e))
          .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/main/MainActivity", "lambda$loadUI$12", 473,
          "MainActivity.java")).log(2131952204);
    }
    // The welcome is marked right after the sheet is shown, not only when one of its buttons is
    // pressed.
    if (!PrefsProvider.get(activity.trustedTesterPrefs.context).getBoolean("trusted_tester_welcomed", false)
        && activity.firstLaunchFlags.isTrustedTester()) {
      new WelcomeBottomSheetFragment().show(activity.getSupportFragmentManager(), "trusted_tester_welcome_bottom_sheet_tag");
      activity.trustedTesterPrefs.markTrustedTesterWelcomed();
    }
    if (activity.environmentDetector.getEnvironment() != EnvironmentType.DEV_ENVIRONMENT_TYPE) {
      activity.navigationView.menu.findItem(2131362066).setVisible(false);
    }
    activity.navigationView.itemSelectedListener = new ActivityRef(activity);
    activity.findViewById(2131362437).setOnClickListener(new PrimaryActionListener(activity));
    activity.findViewById(2131362523).setOnClickListener(new SecondaryActionListener(activity));
    NavDestination destination = activity.navController.getCurrentDestination();
    // Only pick the first screen while still on the start destination.
    if (destination == null || destination.id == 2131361948) {
      // No studies opens page 1; one or more opens page 2.
      if (activity.studyRegistry.getStudies().isEmpty()) {
        activity.navigateToPage(1);
      } else {
        activity.navigateToPage(2);
      }
    }
    // Removing the observer here means this setup runs once per successful load.
    liveData.removeObservers(activity);
    activity.bottomNav.setVisibility(0);
    activity.navController.addOnDestinationChangedListener(activity.destinationListener);
    // uiLoaded is set only on this path; the null and false results leave it unchanged.
    activity.uiLoaded = true;
    activity.nestedScrollView.setVisibility(0);
    activity.progressIndicator.setVisibility(8);
  }
  public UiReadyCallback(MainActivity activity, LiveData liveData) {
    this.activity = activity;
    this.liveData = liveData;
  }
}
