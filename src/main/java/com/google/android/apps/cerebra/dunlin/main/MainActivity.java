/*
 * Hosts the app's main screen: a navigation host whose app bar treats home, studies, contribute
 * and data as top-level destinations, plus a custom toolbar, a side drawer and one shared
 * education card. onCreate gets a DataLoader view model, attaches callbacks to its state and load
 * futures at most once per loader, wires the NavController to the bottom bar and toolbar, and
 * observes a LiveResult derived from the load future. Each onResume checks platform service
 * availability, adds the destination and toolbar-title listeners that onPause removes again, and
 * starts observing a second LiveResult derived from the state future. Moves to the studies,
 * contribute and data pages go through navigateToPage, reached from the launch intent's
 * keyBottomNavPage extra and from refresh.
 */
package com.google.android.apps.cerebra.dunlin.main;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.apps.cerebra.dunlin.sharing.SharingBroadcastReceiver;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.ProgressIndicator;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;

import unnamed.Futures;
import unnamed.NavListener;
import unnamed.NavController;
import unnamed.NavDestination;
import unnamed.NavOptionsBuilder;
import unnamed.NavOptions;
import unnamed.ScrollListener;
import unnamed.AppBarConfigBuilder;
import unnamed.AppBarConfiguration;
import unnamed.ToolbarNavListener;
import unnamed.BottomNavSelectionListener;
import unnamed.BottomNavDestinationListener;
import unnamed.ToolbarDestinationListener;
import unnamed.PrefsProvider;
import unnamed.ViewModelProvider;
import unnamed.TrustedTesterPrefs;
import unnamed.EnvironmentDetector;
import unnamed.ViewModelFactory;
import unnamed.AbstractEventLogger;
import unnamed.MainActivityClickListener;
import unnamed.ActivityListener;
import unnamed.FinishOnCancelListener;
import unnamed.UiReadyCallback;
import unnamed.SnackbarResultListener;
import unnamed.ProgressCallback;
import unnamed.DefaultInstance;
import unnamed.NavVisibilityListener;
import unnamed.ToolbarTitleListener;
import unnamed.EduCardClickListener;
import unnamed.EnvironmentLoadCallback;
import unnamed.DataLoadCallback;
import unnamed.DataLoader;
import unnamed.Refreshable;
import unnamed.InjectedMainActivity;
import unnamed.FirstLaunchFlags;
import unnamed.StudyRegistry;
import unnamed.PlayServicesAvailability;
import unnamed.StartupTimer;
import unnamed.DebugFlags;
import unnamed.Logger;
import unnamed.LiveData;
import unnamed.LiveResult;
import unnamed.ActivityLauncher;
import unnamed.StartActivityForResultContract;
import unnamed.IntentHelper;

/** Main activity for Dunlin. */
public class MainActivity extends InjectedMainActivity implements Refreshable {
  public static final Logger LOGGER =
      Logger.forClassName("com/google/android/apps/cerebra/dunlin/main/MainActivity");

  private DrawerLayout drawerLayout;
  public NavController navController;
  public AppBarConfiguration appBarConfiguration;
  /**
   * Holds the last Menu passed to onCreateOptionsMenu or onPrepareOptionsMenu, so it may be a menu
   * that has since been cleared and rebuilt.
   */
  public Menu menu;
  public NavigationView navigationView;
  public NestedScrollView nestedScrollView;

  public ProgressIndicator progressIndicator;
  public Group group;
  public BottomNavigationView bottomNav;

  private MaterialCardView eduCard;
  private TextView eduTitle;
  private TextView eduSubtitle;
  /**
   * Shared between onCreate and observeLoadState; its loadStarted flag, loadCallback and
   * stateCallback carry state across onCreate calls that get the same loader back from the
   * ViewModelProvider.
   */
  private DataLoader dataLoader;
  public ViewModelFactory viewModelFactory;
  public EnvironmentDetector environmentDetector;
  public AbstractEventLogger eventLogger;
  public TrustedTesterPrefs trustedTesterPrefs;
  public StudyRegistry studyRegistry;
  public FirstLaunchFlags firstLaunchFlags;

  /**
   * Added in onResume and removed in onPause, the same as destinationListener, so neither is ever
   * registered twice on navController.
   */
  private NavListener toolbarTitleListener;
  public NavListener visibilityListener;
  public NavListener destinationListener;

  /**
   * Activity results launched through this launcher are delivered to SnackbarResultListener.
   */
  public ActivityLauncher launcher;

  public boolean hasPendingNav;
  // Set once the data has loaded; the toolbar's menu icon waits for it.
  public boolean dataLoaded;
  public boolean uiLoaded;
  // Whether visibilityListener has to be removed in onPause().
  public boolean visibilityListenerAdded;
  // Whether this activity has observed the state callback; UiReadyCallback stops observing once
  // the load's result arrives, so a later resume does not run the setup again.
  private boolean stateObserved;

  /**
   * The two boolean fields are set to false here explicitly; dataLoaded, uiLoaded and
   * stateObserved keep the Java default of false.
   */
  public MainActivity() {
    // Record the start time used to track startup.
    StartupTimer timer = StartupTimer.INSTANCE;
    long now = SystemClock.elapsedRealtime();
    // The start time is written only when debug flags are enabled, the timer has a positive
    // threshold, its deadline is unset or not yet passed, and no start time was recorded before; a
    // startedAtMs of 0 means not started, so a second activity instance leaves the first value in
    // place.
    if(DebugFlags.isEnabled() && timer.thresholdMs > 0 && now <= SystemClock.elapsedRealtime() && (timer.deadline.value == null || now <= timer.deadline.value) && timer.startedAtMs == 0) {
      timer.startedAtMs = now;
      timer.flags.enabled = true;
    }
    hasPendingNav = false;
    visibilityListenerAdded = false;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    LOGGER.atInfo().withSourceLocation("com/google/android/apps/cerebra/dunlin/main/MainActivity", "onCreate", 111, "MainActivity.java").log("MainActivity onCreate started");
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main_activity);

    // The order matters: dataLoader must exist before the futures get callbacks and before the
    // load result is observed at the end of this method.
    dataLoader = new ViewModelProvider(this, viewModelFactory).get(DataLoader.class);
    // Start loading only once per view model.
    boolean startLoading = false;
    // loadStarted is checked and set under the loader's lock, so when two onCreate calls receive
    // the same loader only the first attaches the callbacks; the callbacks themselves are added
    // outside the lock.
    synchronized (dataLoader) {
      if (!dataLoader.loadStarted) {
        dataLoader.loadStarted = true;
        startLoading = true;
      }
    }
    // EnvironmentLoadCallback is tied to stateFuture and DataLoadCallback to loadFuture; both run
    // on the loader's own executor, not necessarily on the main thread.
    if (startLoading) {
      Futures.addCallback(
          dataLoader.stateFuture, new EnvironmentLoadCallback(dataLoader), dataLoader.executor);
      Futures.addCallback(
          dataLoader.loadFuture, new DataLoadCallback(dataLoader), dataLoader.executor);
    }

    View navHostView;
    // Both branches end the same way: API 28 and later use requireViewById, and older versions
    // repeat its behaviour by throwing the same IllegalArgumentException when the view is missing.
    if (Build.VERSION.SDK_INT >= 28) {
      navHostView = requireViewById(R.id.navHostFragment);
    } else {
      navHostView = findViewById(R.id.navHostFragment);
      if (navHostView == null) {
        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
      }
    }
    // A null controller is a setup failure, so it throws instead of leaving navController null,
    // which every navigation method below dereferences.
    NavController foundController = ScrollListener.findNavController(navHostView);
    if (foundController == null) {
      throw new IllegalStateException(
          "Activity " + this + " does not have a NavController set on " + R.id.navHostFragment);
    }
    navController = foundController;

    drawerLayout = findViewById(R.id.drawer_layout);
    navigationView = findViewById(R.id.nav_view);
    nestedScrollView = findViewById(R.id.appbarScroll);
    progressIndicator = findViewById(R.id.progress_bar);
    group = findViewById(R.id.group);

    ((Chip) findViewById(R.id.add_studies_button))
        .setOnClickListener(new MainActivityClickListener(this));

    // These four ids form the top-level destination set, and the drawer layout is stored in the
    // builder before the configuration is built from it.
    AppBarConfigBuilder appBarConfigBuilder =
        new AppBarConfigBuilder(
            R.id.homeFragment, R.id.studiesFragment, R.id.contributeFragment, R.id.dataFragment);
    appBarConfigBuilder.drawerLayout = drawerLayout;
    appBarConfiguration =
        new AppBarConfiguration(
            appBarConfigBuilder.topLevelDestinationIds, appBarConfigBuilder.drawerLayout);

    bottomNav = findViewById(R.id.bottom_nav);

    // Hide the bottom navigation bar.
    bottomNav.setVisibility(View.GONE);
    bottomNav.c = new BottomNavSelectionListener(navController);
    navController.addOnDestinationChangedListener(
        new BottomNavDestinationListener(new WeakReference(bottomNav), navController));
    // Replace the default item callback.
    bottomNav.d = DefaultInstance.INSTANCE;

    visibilityListener = new NavVisibilityListener(this);

    // Hide the title and the subtitle before setting the toolbar as the action bar.
    Toolbar toolbar = findViewById(R.id.top_app_bar);
    TextView titleTxt = toolbar.findViewById(R.id.title_txt);
    titleTxt.setVisibility(View.GONE);
    TextView subtitleTxt = toolbar.findViewById(R.id.subtitle_txt);
    subtitleTxt.setVisibility(View.GONE);
    setSupportActionBar(toolbar);

    navController.addOnDestinationChangedListener(
        new ToolbarDestinationListener(toolbar, appBarConfiguration));
    toolbar.n(new ToolbarNavListener(navController, appBarConfiguration));
    toolbar.l(null);

    // Link with Toolbar title displayer.
    toolbarTitleListener = new ToolbarTitleListener(this, titleTxt, toolbar, subtitleTxt);

    // Bind edu cards and click listener
    eduCard = findViewById(R.id.edu_card);
    eduTitle = findViewById(R.id.edu_title);
    eduSubtitle = findViewById(R.id.edu_subtitle);
    eduCard.findViewById(R.id.edu_card_dismiss).setOnClickListener(new EduCardClickListener(this));

    // destinationListener is created here and only added to navController in onResume.
    destinationListener = new ActivityListener(this);

    // Navigate to specified page
    if (getIntent().hasExtra("keyBottomNavPage")) {
      try {
        String key = getIntent().getStringExtra("keyBottomNavPage");
        if (key != null) {
          int page;
          // The switch turns the extra into a page number for navigateToPage: "STUDIES" becomes 1,
          // "CONTRIBUTE" 2, "DATA" 3; a null extra skips navigation.
          switch (key) {
            case "STUDIES":
              page = 1;
              break;
            case "CONTRIBUTE":
              page = 2;
              break;
            case "DATA":
              page = 3;
              break;
            // An unrecognised key, for example "HOME", throws here and is caught below, which logs
            // it and leaves the activity on its default start destination.
            default:
              throw new IllegalArgumentException();
          }
          navigateToPage(page);
        }
      } catch (IllegalArgumentException e) {
        LOGGER.atInfo().withCause(e)
            .withSourceLocation("com/google/android/apps/cerebra/dunlin/main/MainActivity", "onCreate", 149, "MainActivity.java")
            .log("Error navigating to the specified page, using default.");
      }
    }

    launcher =
            registerForActivityResult(
                    new StartActivityForResultContract(), new SnackbarResultListener(this));

    // recordStop is called once per onCreate, after the view setup and intent navigation above
    // have finished.
    eventLogger.recordStop();

    // Observe the loading state, created lazily from the load future.
    if (dataLoader.loadCallback == null) {
      dataLoader.loadCallback = new LiveResult();
      // The LiveResult is created once per loader and starts as true when loadFuture already
      // completed normally, null when it failed or was interrupted, and false while it is still
      // pending; a recreated activity reuses the existing value.
      if (dataLoader.loadFuture.isDone()) {
        try {
          dataLoader.loadFuture.get();
          dataLoader.loadCallback.setValue(true);
        } catch (InterruptedException | ExecutionException e) {
          dataLoader.loadCallback.setValue(null);
        }
      } else {
        dataLoader.loadCallback.setValue(false);
      }
    }
    LiveData loadCallback = dataLoader.loadCallback;
    // The observer is bound to this activity's lifecycle, so each new activity instance adds its
    // own ProgressCallback to the shared LiveResult.
    loadCallback.observe(this, new ProgressCallback(this, loadCallback));

    LOGGER.atInfo().withSourceLocation("com/google/android/apps/cerebra/dunlin/main/MainActivity", "onCreate", 188, "MainActivity.java").log("MainActivity onCreate finished");
  }

  /**
   * Runs on every resume, so the availability check and dialog repeat each time the user returns
   * to the activity while the requirement is still not met.
   */
  @Override
  public void onResume() {
    super.onResume();

    // Check the version code of GMSCore and ask the user to update it if it is too old.
    int availability =
        PlayServicesAvailability.instance.checkAvailability(getApplicationContext(), 203290000);
    // Any result other than 0 counts as a failure: it logs a warning, records a pause event and
    // shows the error dialog, whose FinishOnCancelListener gets called back when the dialog is
    // cancelled.
    if (availability != 0) {
      LOGGER.atWarning().withSourceLocation("com/google/android/apps/cerebra/dunlin/main/MainActivity", "checkGMSCoreVersion", 428, "MainActivity.java")
          .log("Device GMSCore version does not meet the minimum requirement.");

      eventLogger.recordPause();

      PlayServicesAvailability.instance.showErrorDialog(
              this, availability, new FinishOnCancelListener(this));

    } else {
      eventLogger.recordSnapshot();
    }
    // These two listeners are removed in onPause, keeping each one registered once while the
    // activity is in the foreground.
    navController.addOnDestinationChangedListener(destinationListener);
    navController.addOnDestinationChangedListener(toolbarTitleListener);

    // Called on each resume, but stateObserved lets the observer be attached only once per
    // activity instance.
    observeLoadState();
  }

  @Override
  public void onPause() {
    // visibilityListener is removed only when visibilityListenerAdded is true, because this class
    // never adds it to navController itself.
    navController.removeOnDestinationChangedListener(destinationListener);
    navController.removeOnDestinationChangedListener(toolbarTitleListener);
    if(visibilityListenerAdded) {
        navController.removeOnDestinationChangedListener(visibilityListener);
    }

    super.onPause();
  }

  /**
   * Stores the menu and fills it through updateMenu, then returns whatever the superclass returns.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    this.menu = menu;
    updateMenu(menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    this.menu = menu;
    super.onPrepareOptionsMenu(menu);
    // The menu is cleared before updateMenu re-inflates it; without this every prepare would add
    // the studies items again on top of the old ones.
    menu.clear();
    updateMenu(menu);

    return true;
  }

  /**
   * Only the studies destination gets items; on any other destination, or when there is no current
   * destination, the menu stays empty and the toolbar icons are left as they were.
   */
  private void updateMenu(Menu menu) {
    this.menu = menu;
    // Inflate top bar menu only on the studies page.
    NavDestination currentDestination = navController.getCurrentDestination();
    if (currentDestination != null && currentDestination.id == R.id.studiesFragment) {
      getMenuInflater().inflate(R.menu.main_menu, menu);
      // Hide the "sharing app" button for Trusted Tester.
      if(firstLaunchFlags.isTrustedTester()) {
          menu.removeItem(R.id.action_share);
      }
      // The back icon is shown exactly when the share item is missing: for example, on the studies
      // page with isTrustedTester() true, the share item is removed, findItem returns null, and
      // updateNavIcon(true) shows the back button.
      updateNavIcon(menu.findItem(R.id.action_share) == null);
    }
  }

  /**
   * Handles the share action and the developer options item, and hands any other item to the
   * superclass.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_share) {
      Intent shareIntent =
          new Intent(Intent.ACTION_SEND)
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              .setType("text/plain")
              .putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.action_share_content));
      // The broadcast targets SharingBroadcastReceiver with request code 2 and a matching
      // "requestCode" extra; its IntentSender is passed to the chooser, which the platform uses to
      // report the chosen target.
      PendingIntent pendingIntent =
              IntentHelper.createBroadcast(
                      this,
                      2,
                      new Intent(this, SharingBroadcastReceiver.class)
                              .putExtra("requestCode", 2),
                      PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE,
                      0);

      // Invoke a dialog for user to choose a sharing method.
      if (pendingIntent != null && pendingIntent.getIntentSender() != null) {
        startActivity(
                Intent.createChooser(shareIntent, "", pendingIntent.getIntentSender()));
      }

      // The share event counts as handled even when no PendingIntent or IntentSender was available
      // and no chooser was shown.
      return true;
    }
    // The drawer's developer options item (shown in DEV only) opens the settings.
    if (item.getItemId() == R.id.developer_options) {
      startActivity(new Intent(this, com.google.android.apps.cerebra.dunlin.settings.SettingsActivity.class));
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // While drawerLayout.m(navigationView) is true, back is passed to
    // drawerLayout.l(navigationView) instead of the default back handling.
    if (drawerLayout.m(navigationView)) {
      drawerLayout.l(navigationView);
    } else {
      super.onBackPressed();
    }
  }

  /** Function to switch navigation icons in the toolbar. */
  public void updateNavIcon(boolean isBackIconShowing) {
    // The toolbar is looked up again on each call, so this works from any caller after
    // setContentView in onCreate.
    Toolbar toolbar = findViewById(R.id.top_app_bar);

    ImageView menu = toolbar.findViewById(R.id.nav_button);
    ImageView back = toolbar.findViewById(R.id.back_button);

    // Exactly one of the two icons is visible after each call.
    if (isBackIconShowing) {
      back.setVisibility(View.VISIBLE);
      menu.setVisibility(View.GONE);
    } else {
      menu.setVisibility(View.VISIBLE);
      back.setVisibility(View.GONE);
    }
  }

  /* Observe the status of loading data and act accordingly. */
  public void observeLoadState() {
    // Uses the same lazy pattern as the load result in onCreate: true when stateFuture completed
    // normally, null when it failed or was interrupted, and false while pending.
    if (dataLoader.stateCallback == null) {
      dataLoader.stateCallback = new LiveResult();
      if (dataLoader.stateFuture.isDone()) {
        try {
          dataLoader.stateFuture.get();
          dataLoader.stateCallback.setValue(true);
        } catch (InterruptedException | ExecutionException e) {
          dataLoader.stateCallback.setValue(null);
        }
      } else {
        dataLoader.stateCallback.setValue(false);
      }
    }
    LiveData stateCallback = dataLoader.stateCallback;
    // The flag is an instance field, so a recreated activity starts at false and observes again,
    // while repeated resumes of the same instance add no further observers.
    if (!stateObserved) {
      stateObserved = true;
      stateCallback.observe(this, new UiReadyCallback(this, stateCallback));
    }
  }

  /**
   * Refreshing moves to the studies page; if the current destination is already studies,
   * navigateToPage returns without doing anything.
   */
  @Override
  public void refresh() {
    navigateToPage(1);
  }

  /** Shows the studies edu card unless it was dismissed or there are contributing studies. */
  public void updateStudiesEduCard() {
    // A missing "studies_edu_card_dismissed" key reads as false, so the card shows until it is
    // dismissed or a contributing study exists.
    SharedPreferences sharedPref =
        PrefsProvider.getDefaultSharedPreferences(trustedTesterPrefs.context);
    boolean isDismissed = sharedPref.getBoolean("studies_edu_card_dismissed", false);
    // The card is hidden when either condition holds; for example, one contributing study hides it
    // even if it was never dismissed.
    if (isDismissed || !studyRegistry.getContributingStudies().isEmpty()) {
        eduCard.setVisibility(View.GONE);
    } else {
        eduCard.setVisibility(View.VISIBLE);
        eduTitle.setText(R.string.edu_studies_title);
        eduSubtitle.setText(R.string.edu_studies_subtitle);
    }
  }

  /**
   * Works like updateStudiesEduCard but with the contribute dismissal key and strings; all three
   * update methods share the same card views, so the last one called decides their content.
   */
  public void updateContributeEduCard() {
    SharedPreferences sharedPref =
        PrefsProvider.getDefaultSharedPreferences(trustedTesterPrefs.context);
    boolean isDismissed = sharedPref.getBoolean("contribute_edu_card_dismissed", false);
    if (isDismissed || !studyRegistry.getContributingStudies().isEmpty()) {
        eduCard.setVisibility(View.GONE);
    } else {
        eduCard.setVisibility(View.VISIBLE);
        eduTitle.setText(R.string.edu_contribute_title);
        eduSubtitle.setText(R.string.edu_contribute_subtitle);
    }
  }

  /**
   * Same rule as the other two update methods, using the data dismissal key and strings.
   */
  public void updateDataEduCard() {
    SharedPreferences sharedPref =
        PrefsProvider.getDefaultSharedPreferences(trustedTesterPrefs.context);
    boolean isDismissed = sharedPref.getBoolean("data_edu_card_dismissed", false);
    if (isDismissed || !studyRegistry.getContributingStudies().isEmpty()) {
        eduCard.setVisibility(View.GONE);
    } else {
        eduCard.setVisibility(View.VISIBLE);
        eduTitle.setText(R.string.edu_data_title);
        eduSubtitle.setText(R.string.edu_data_subtitle);
    }
  }

  /** Set navigation programmatically. */
  public void navigateToPage(int page) {
    // Returns early when already on the requested page; page 3 is skipped only on the data
    // destination, so a page such as 5 on the data destination still navigates to data again.
    NavDestination navDestination = navController.getCurrentDestination();
    if (navDestination != null) {
      if (navDestination.id == R.id.studiesFragment) {
        if (page == 1) {
          return;
        }
      } else if (navDestination.id == R.id.contributeFragment) {
        if (page == 2) {
          return;
        }
      } else if (navDestination.id == R.id.dataFragment) {
          if (page == 3) {
              return;
          }
      }
    }

    // When drawerLayout.m(navigationView) is true, drawerLayout.l(navigationView) is called before
    // navigating, as in onBackPressed.
    if (drawerLayout.m(navigationView)) {
      drawerLayout.l(navigationView);
    }

    // One set of options built with setPopUpTo(R.id.homeFragment, true) is applied to every target
    // below.
    NavOptionsBuilder navOptionsBuilder = new NavOptionsBuilder();
    navOptionsBuilder.setPopUpTo(R.id.homeFragment, true);
    NavOptions navOptions = navOptionsBuilder.build();

    switch (page) {
      case 1:
          // Navigate to Studies Fragment.
          navController.navigate(R.id.studiesFragment, null, navOptions);
          break;

      case 2:
          // Navigate to Contribute Fragment.
          navController.navigate(R.id.contributeFragment, null, navOptions);
          break;

      // Every page other than 1 or 2 goes to the data destination; for example page 0 or 7
      // navigates to dataFragment.
      default:
          navController.navigate(R.id.dataFragment, null, navOptions);
          break;
    }
  }
}
