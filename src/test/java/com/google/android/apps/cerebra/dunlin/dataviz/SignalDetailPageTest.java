/*
 * Checks a signal's detail page against a local study-data server, and the Quest page's home
 * button. startServer points dunlin.studydata.address at the server, switches the default time
 * zone to America/New_York, and adds an account with the respiratory_study feature. stopServer
 * clears both properties, restores the saved zone and stops the server. openSignal opens the Data
 * tab, navigates to the detail destination with arguments for the activity signal and returns the
 * fragment, from which result reads the view model's current result.
 */
package com.google.android.apps.cerebra.dunlin.dataviz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.dataviz.signals.SignalDetailFragment;
import com.google.android.apps.cerebra.dunlin.dataviz.signals.SignalVisualizationDataViewModel;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;

import java.time.LocalDate;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SignalType;
import unnamed.SignalVisualizationResult;
import unnamed.StudyDataServer;
import unnamed.ViewModelProvider;

/** A signal's page, loading its daily values from the study-data server of this machine, and the Quest page. */
@RunWith(RobolectricTestRunner.class)
public class SignalDetailPageTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private StudyDataServer server;
  private TimeZone zone;

  @Before
  public void startServer() throws Exception {
    server = StudyDataServer.start();
    System.setProperty("dunlin.studydata.address", server.address());
    // The default zone is saved before it changes so stopServer can put it back. The default zone
    // is JVM-wide and would otherwise carry into later tests.
    zone = TimeZone.getDefault();
    // The expected daily map in the first test is keyed to New York dates.
    TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    Account account = new Account("person@example.com", "com.google");
    AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
    // The shadow account manager gets one account whose features include respiratory_study, the
    // same string openSignal passes as studyID.
    shadowOf(accounts).addAccount(account);
    shadowOf(accounts).setFeatures(account, new String[] {"respiratory_study"});
  }

  @After
  public void stopServer() {
    System.clearProperty("dunlin.studydata.address");
    // Only the flag-off test sets data_visualization_enabled, but clearing it here after every
    // test keeps it from reaching the next one.
    System.clearProperty("data_visualization_enabled");
    TimeZone.setDefault(zone);
    server.stop();
  }

  private static MainActivity dataTab() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class,
        new Intent().putExtra("keyBottomNavPage", "DATA")).setup().get();
    // dataTab returns only after uiLoaded is true.
    Eventually.until("main screen loaded", () -> activity.uiLoaded);
    return activity;
  }

  private static SignalDetailFragment openSignal() {
    MainActivity activity = dataTab();
    Bundle args = new Bundle();
    args.putInt("signalImageResource", R.drawable.consent_item_icon_1);
    args.putString("signalDescriptionText", "Minutes active");
    args.putString("studyID", "respiratory_study");
    args.putSerializable("signalType", SignalType.ACTIVITY_SIGNAL);
    // Navigating by destination id with a Bundle skips the signals list. The page is then read
    // back as the fragment now sitting in navHostFragment.
    activity.navController.navigate(R.id.signalDetailFragment, args, null);
    Eventually.until("page shown", () -> activity.findViewById(R.id.signal_description) != null);
    return (SignalDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
  }

  /**
   * result returns the current value of the view model's resultData, which the flag-off test
   * expects to be null.
   */
  private static SignalVisualizationResult result(SignalDetailFragment page) {
    return (SignalVisualizationResult) new ViewModelProvider(page)
        .get(SignalVisualizationDataViewModel.class).resultData.getValue();
  }

  @Test
  public void withTheFlagOnThePageLoadsTheDailyValuesOfItsZone() {
    SignalDetailFragment page = openSignal();
    View chart = page.rootView.findViewById(R.id.signal_chart);
    // A visible chart marks the load as finished; the asserts after it read the result straight
    // from the view model.
    Eventually.until("chart shown", () -> chart.getVisibility() == View.VISIBLE);

    // The evening samples of March 1 in New York are March 2 in UTC.
    assertEquals(Map.of(LocalDate.of(2024, 3, 1), 95f, LocalDate.of(2024, 3, 2), 60f, LocalDate.of(2024, 3, 3), 15f),
        result(page).dailyValues.get());
    assertEquals(View.VISIBLE, page.rootView.findViewById(R.id.signal_image).getVisibility());
    assertEquals(View.GONE, page.rootView.findViewById(R.id.consent_fragment_container).getVisibility());
  }

  @Test
  public void withTheFlagOffNothingIsLoaded() {
    // The flag is set to false before the page opens, so the description and image still show but
    // no result is ever set.
    System.setProperty("data_visualization_enabled", "false");
    SignalDetailFragment page = openSignal();

    assertEquals("Minutes active", ((TextView) page.rootView.findViewById(R.id.signal_description)).getText().toString());
    assertEquals(View.VISIBLE, page.rootView.findViewById(R.id.signal_image).getVisibility());
    assertEquals(View.GONE, page.rootView.findViewById(R.id.consent_fragment_container).getVisibility());
    assertNull(result(page));
  }

  @Test
  public void aFailedLoadShowsItsErrorAndRetries() {
    // Calls under this path prefix fail until recover. The page is expected to show a retry view
    // and keep the chart GONE meanwhile.
    server.failCallsTo("/v1/studies/respiratory_study/signals/");
    SignalDetailFragment page = openSignal();
    Eventually.until("error shown", () -> page.rootView.findViewById(R.id.error_state_retry) != null);
    assertEquals(View.GONE, page.rootView.findViewById(R.id.signal_chart).getVisibility());

    // After recover, clicking retry must make the page fetch again and show the chart.
    server.recover();
    page.rootView.findViewById(R.id.error_state_retry).performClick();
    Eventually.until("chart shown", () -> page.rootView.findViewById(R.id.signal_chart).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, page.rootView.findViewById(R.id.consent_fragment_container).getVisibility());
  }

  @Test
  public void theQuestPagesHomeButtonGoesBackToTheDataTab() {
    MainActivity activity = dataTab();
    // The Quest destination opens with no arguments. After its home button is clicked, the current
    // destination must be dataFragment.
    activity.navController.navigate(R.id.questDetailFragment, null, null);
    activity.findViewById(R.id.quest_home_button).performClick();
    assertEquals(R.id.dataFragment, activity.navController.getCurrentDestination().id);
  }
}
