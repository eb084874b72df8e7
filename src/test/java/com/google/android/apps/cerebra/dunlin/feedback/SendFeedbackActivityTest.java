/*
 * Exercises SendFeedbackActivity against a FeedbackServer that is started before each test. The
 * server's token and case addresses are published in system properties, and one device account is
 * registered. open launches the screen and waits for both its sender list and its toolbar send
 * item; type, send and sendItem then drive the screen. The tests check the order of senders, the
 * token and JSON body of a posted case, that whitespace-only text can't be sent, and that a send
 * to a stopped server leaves the screen open with its message shown.
 */
package com.google.android.apps.cerebra.dunlin.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FeedbackServer;

/**
 * The feedback screen against the stand-in feedback server: the senders are the default entry and
 * the device's accounts; sending asks the token address for a token and posts the case with it;
 * a blank message can't be sent; a send that fails shows its message and stays.
 */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final Application app = RuntimeEnvironment.getApplication();
  private FeedbackServer server;

  @Before
  public void startServer() throws Exception {
    server = FeedbackServer.start();
    System.setProperty("feedback.token.address", server.tokenAddress());
    System.setProperty("feedback.case.address", server.caseAddress());
    // The account is registered before any activity starts, so it is already there when the screen
    // lists its senders.
    shadowOf(AccountManager.get(app)).addAccount(new Account("person@example.com", "com.google"));
  }

  @After
  public void stopServer() {
    // Both properties are cleared so that a later test can't reach this stopped server's
    // addresses.
    System.clearProperty("feedback.token.address");
    System.clearProperty("feedback.case.address");
    server.stop();
  }

  /** Opens the screen and waits for its senders and its send action. */
  private SendFeedbackActivity open() {
    SendFeedbackActivity activity = Robolectric.buildActivity(SendFeedbackActivity.class).setup().get();
    Spinner senders = activity.findViewById(R.id.sender_spinner);
    // Both the adapter and the send item are waited for before a test touches them; sendItem
    // returns null until the menu contains the send item.
    Eventually.until("the senders listed", () -> senders.getAdapter() != null && sendItem(activity) != null);
    return activity;
  }

  private static MenuItem sendItem(Activity activity) {
    Toolbar toolbar = activity.findViewById(R.id.settings_toolbar);
    return toolbar.getMenu().findItem(R.id.send);
  }

  private static void type(Activity activity, String text) {
    ((EditText) activity.findViewById(R.id.feedback_edit_text)).setText(text);
  }

  /**
   * Fires the send item through the toolbar menu and returns whether it was handled, which is
   * false when sending is refused.
   */
  private static boolean send(Activity activity) {
    Toolbar toolbar = activity.findViewById(R.id.settings_toolbar);
    return toolbar.getMenu().performIdentifierAction(R.id.send, 0);
  }

  @Test
  public void theSendersAreTheDefaultEntryThenTheDeviceAccounts() {
    Spinner senders = open().findViewById(R.id.sender_spinner);

    // Two entries: the default one first, then the single account added in startServer. The
    // default starts out selected.
    assertEquals(2, senders.getAdapter().getCount());
    assertEquals("Google User", senders.getAdapter().getItem(0));
    assertEquals("person@example.com", senders.getAdapter().getItem(1));
    assertEquals("Google User", senders.getSelectedItem());
  }

  @Test
  public void feedbackIsSentAsACasePostedWithTheIssuedToken() throws Exception {
    SendFeedbackActivity activity = open();
    ((Spinner) activity.findViewById(R.id.sender_spinner)).setSelection(1);
    type(activity, "The chart is empty.");
    send(activity);

    Eventually.until("the feedback sent", activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    // Exactly one case is posted, and its token must be one the server issued, which shows the
    // token was fetched before the post.
    assertEquals(1, server.cases().size());
    FeedbackServer.Case sent = server.cases().get(0);
    assertTrue(server.issuedTokens().contains(sent.token));
    // The body is parsed as JSON. The description is the typed text, and the remaining fixed
    // fields are checked by value.
    JSONObject json = new JSONObject(sent.body);
    assertEquals("General Feedback", json.getString("issueType"));
    assertEquals("The chart is empty.", json.getString("issueDescription"));
    assertEquals("API_Form", json.getString("formName"));
    assertEquals("DV", json.getString("productCaseType"));
    assertEquals("person@example.com", json.getString("requestorEmail"));
  }

  @Test
  public void aBlankMessageCannotBeSent() {
    SendFeedbackActivity activity = open();
    // Three spaces count as blank, so text made only of whitespace disables the send item.
    type(activity, "   ");
    assertFalse(sendItem(activity).isEnabled());

    assertFalse(send(activity));
    // No token was requested, so the refusal happens before any request is made.
    assertTrue(server.issuedTokens().isEmpty());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void aFailedSendShowsItsMessageAndStays() {
    SendFeedbackActivity activity = open();
    type(activity, "The chart is empty.");
    // Stopping the server before sending makes the request fail.
    server.stop();
    send(activity);

    String message = activity.getString(R.string.feedback_send_failed);
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The failure text is searched for anywhere under the content view, since this test doesn't
    // fix where it appears.
    Eventually.until("the failure shown", () -> showsText(content, message));
    assertFalse(activity.isFinishing());
    // After the failure the item is enabled again and the progress bar is hidden, so a retry is
    // possible.
    assertTrue(sendItem(activity).isEnabled());
    assertEquals(View.GONE, activity.findViewById(R.id.actionbar_progress).getVisibility());
  }

  /**
   * Searches the view tree depth-first. contentEquals compares the TextView's CharSequence
   * character by character, so styled text still matches. An empty group returns false.
   */
  private static boolean showsText(ViewGroup group, String text) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
        return true;
      }
      if (child instanceof ViewGroup && showsText((ViewGroup) child, text)) {
        return true;
      }
    }
    return false;
  }
}
