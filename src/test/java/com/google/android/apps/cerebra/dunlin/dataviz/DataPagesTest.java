/*
 * Shows the your-data and global data fragments inside MainActivity and checks what they display
 * for different account and server states. Before each test a local StudyDataServer starts and its
 * address is published in a system property. Afterwards the property is cleared and the server
 * stopped. Accounts are added to the shadow account manager with study ids as their features.
 * Views are polled with Eventually because the pages fill in only once loading ends. The error
 * test makes the server fail one path, then recovers it and presses retry.
 */
package com.google.android.apps.cerebra.dunlin.dataviz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.dataviz.ui.GlobalDataPageFragment;
import com.google.android.apps.cerebra.dunlin.dataviz.ui.YourStudyDataPageFragment;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StudyDataServer;

/** The your-data and global data pages, loaded from the study-data server of this machine. */
@RunWith(RobolectricTestRunner.class)
public class DataPagesTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private StudyDataServer server;

  @Before
  public void startServer() throws Exception {
    server = StudyDataServer.start();
    // The address is set before any page is built, so a page loaded later in the test can read
    // this server's address.
    System.setProperty("dunlin.studydata.address", server.address());
  }

  @After
  public void stopServer() {
    // Clearing the property before stopping means no later test reads the address of a stopped
    // server.
    System.clearProperty("dunlin.studydata.address");
    server.stop();
  }

  /**
   * The account has type com.google, and the given study ids become its features in the shadow
   * account manager.
   */
  private static void addAccount(String name, String... studies) {
    Account account = new Account(name, "com.google");
    AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
    shadowOf(accounts).addAccount(account);
    shadowOf(accounts).setFeatures(account, studies);
  }

  private static View show(Fragment fragment) {
    // A full MainActivity is built and its UI allowed to finish loading before the fragment is
    // added to its content view.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    Eventually.until("main screen loaded", () -> activity.uiLoaded);
    activity.getSupportFragmentManager().add(android.R.id.content, fragment);
    return fragment.getView();
  }

  private static View yourDataPage(String studyId) {
    YourStudyDataPageFragment page = new YourStudyDataPageFragment();
    Bundle arguments = new Bundle();
    // The page gets its study id under the argument key studyID.
    arguments.putString("studyID", studyId);
    page.setArguments(arguments);
    return show(page);
  }

  private static String text(View root, int id) {
    TextView text = root.findViewById(id);
    // A view that is not there yet gives an empty string, so a poll on the text waits instead of
    // throwing.
    return text == null ? "" : text.getText().toString();
  }

  @Test
  public void yourDataPageShowsTheStateOfTheAccountsData() {
    addAccount("person@example.com", "respiratory_study");
    View page = yourDataPage("respiratory_study");

    Eventually.until("status shown", () -> page.findViewById(R.id.your_data_status).getVisibility() == View.VISIBLE);
    assertEquals("Your data is ready.", text(page, R.id.your_data_status_text));
    assertEquals(View.GONE, page.findViewById(R.id.your_data_content).getVisibility());
  }

  @Test
  public void aFailedLoadShowsItsErrorAndRetries() {
    addAccount("newcomer@example.com", "respiratory_study");
    // Calls under this path fail until recover is called, so the first load ends in the error
    // state rather than the status.
    server.failCallsTo("/v1/studies/");
    View page = yourDataPage("respiratory_study");
    Eventually.until("error shown", () -> page.findViewById(R.id.error_state_retry) != null);
    assertEquals(View.GONE, page.findViewById(R.id.your_data_status).getVisibility());

    server.recover();
    // After recovery, the retry click reloads the page, and the status replaces the error.
    page.findViewById(R.id.error_state_retry).performClick();
    Eventually.until("status shown", () -> page.findViewById(R.id.your_data_status).getVisibility() == View.VISIBLE);
    assertEquals("The study is collecting your data.", text(page, R.id.your_data_status_text));
  }

  @Test
  public void withoutAStudyAccountTheErrorSaysSo() {
    // No account is added here, so the page shows its error message instead of a status.
    View page = yourDataPage("respiratory_study");
    Eventually.until("error shown", () -> page.findViewById(R.id.error_state_message) != null);
    assertEquals("No study account found.", text(page, R.id.error_state_message));
  }

  @Test
  public void globalDataPageShowsEveryonesFigures() {
    View page = show(new GlobalDataPageFragment());
    // The check waits for both visibility and text, so the assertions never read the check-ins
    // line before it is filled.
    Eventually.until("figures shown", () -> page.findViewById(R.id.global_data_check_ins).getVisibility() == View.VISIBLE
        && !text(page, R.id.global_data_check_ins).isEmpty());
    assertEquals("5 people are taking part in studies.", text(page, R.id.global_data_participants));
    assertEquals("15 check-ins answered across 2 studies.", text(page, R.id.global_data_check_ins));
  }
}
