/*
 * Each test points the Fitbit sign-in activity at a local OAuth server through two system
 * properties, then drives the AppAuth hand-off step by step. launch starts the activity with two
 * scopes. signIn replays the management activity, checks the browser request, fetches the server's
 * redirect and hands it back. storedState reads what the activity saved in preferences.
 * installBrowser must run before launch for the flow to reach a browser; without it the activity
 * finishes at once. The properties are set before each test and cleared after it.
 */
package com.google.android.apps.cerebra.dunlin.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.network.fitbit.FitbitAuthActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.openid.appauth.AuthorizationManagementActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.OAuthServer;
import unnamed.PrefsProvider;

/**
 * The Fitbit sign-in against the stand-in OAuth server: the browser is sent to the authorize
 * address with a PKCE challenge, the redirect's code is exchanged for tokens that are stored as the
 * auth state; a refused sign-in or a device without a browser finish with 2, backing out with 0.
 */
@RunWith(RobolectricTestRunner.class)
public class FitbitAuthActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final Application app = RuntimeEnvironment.getApplication();
  private OAuthServer server;

  @Before
  public void startServer() throws Exception {
    // The activity is launched only after these properties are set, so its authorize request and
    // token exchange go to this server's endpoints.
    server = OAuthServer.start();
    System.setProperty("fitbit.authorize.address", server.authorizeAddress());
    System.setProperty("fitbit.token.address", server.tokenAddress());
  }

  @After
  public void stopServer() {
    // The properties are cleared before the server stops, so no later launch finds the addresses
    // of a stopped server.
    System.clearProperty("fitbit.authorize.address");
    System.clearProperty("fitbit.token.address");
    server.stop();
  }

  private void installBrowser() {
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "org.example.browser";
    browser.activityInfo.name = "org.example.browser.Browser";
    // Registers one browser for VIEW intents in the BROWSABLE category. signIn checks that the
    // browser intent was aimed at this package, and the last test relies on its absence.
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")).addCategory(Intent.CATEGORY_BROWSABLE), browser);
  }

  private ActivityController<FitbitAuthActivity> launch() {
    // The list must be an ArrayList for putStringArrayListExtra. signIn expects the authorize URL
    // to carry these scopes joined by one space, as "activity sleep".
    ArrayList<String> scopes = new ArrayList<>(List.of("activity", "sleep"));
    Intent intent = new Intent(app, FitbitAuthActivity.class).putStringArrayListExtra("scopes_extra", scopes);
    // setup runs the lifecycle through resume, so on return the activity has either started the
    // management intent or is already finishing.
    return Robolectric.buildActivity(FitbitAuthActivity.class, intent).setup();
  }

  /** Plays the browser and the system: opens the authorize address and delivers the redirect back. */
  private void signIn(ActivityController<FitbitAuthActivity> fitbit) throws Exception {
    // The first intent started is for AppAuth's management activity. Setting it up makes it start
    // the browser intent, which is then the next started activity.
    Intent management = shadowOf(app).getNextStartedActivity();
    ActivityController<AuthorizationManagementActivity> manager =
        Robolectric.buildActivity(AuthorizationManagementActivity.class, management).setup();
    Intent browser = shadowOf(app).getNextStartedActivity();
    assertEquals("org.example.browser", browser.getPackage());
    Uri authorize = browser.getData();
    assertEquals("S256", authorize.getQueryParameter("code_challenge_method"));
    assertEquals("activity sleep", authorize.getQueryParameter("scope"));

    HttpURLConnection connection = (HttpURLConnection) new URL(authorize.toString()).openConnection();
    // With redirects off, the server's 302 can be read. Its Location header is the redirect that
    // carries the code, or the error when the server was told to deny.
    connection.setInstanceFollowRedirects(false);
    assertEquals(302, connection.getResponseCode());
    Uri redirect = Uri.parse(connection.getHeaderField("Location"));
    assertEquals("auth://callback", redirect.getScheme() + "://" + redirect.getHost());

    // The management activity is paused and stopped as if the browser were in front, then given
    // the redirect and resumed. It must hand the response on and finish.
    manager.pause().stop().newIntent(new Intent(Intent.ACTION_VIEW, redirect)).restart().resume();
    assertTrue(manager.get().isFinishing());
    // The intent the management activity starts is delivered to the existing Fitbit activity as a
    // new intent; only then is the code or error processed.
    fitbit.newIntent(shadowOf(app).getNextStartedActivity());
  }

  private JSONObject storedState() throws Exception {
    // A test fails here when nothing was stored under fitbit_auth_state.
    return new JSONObject(PrefsProvider.getDefaultSharedPreferences(app).getString("fitbit_auth_state", null));
  }

  @Test
  public void theCodeIsExchangedForTokensThatAreStoredAsTheAuthState() throws Exception {
    installBrowser();
    ActivityController<FitbitAuthActivity> fitbit = launch();
    signIn(fitbit);

    // The token exchange completes after the new intent returns, so the test polls until the
    // activity finishes instead of asserting at once.
    Eventually.until("the code exchanged", () -> fitbit.get().isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(fitbit.get()).getResultCode());
    JSONObject tokens = storedState().getJSONObject("tokens");
    assertEquals("Bearer", tokens.getString("token_type"));
    // The server maps the issued access token back to the client id that asked for it, which shows
    // the exchange used the configured id.
    assertEquals("YOUR_FITBIT_CLIENT_ID", server.clientOf(tokens.getString("access_token")));
    assertTrue(tokens.has("refresh_token"));
  }

  @Test
  public void aRefusedSignInIsStoredAndFinishesWith2() throws Exception {
    installBrowser();
    // Denial is set before launch, so the authorize request redirects with access_denied instead
    // of a code.
    server.deny();
    ActivityController<FitbitAuthActivity> fitbit = launch();
    signIn(fitbit);

    // No polling is needed: a refused sign-in involves no token exchange, so the activity is
    // already finishing when signIn returns.
    assertTrue(fitbit.get().isFinishing());
    assertEquals(2, shadowOf(fitbit.get()).getResultCode());
    assertEquals("access_denied", storedState().getJSONObject("error").getString("error"));
  }

  @Test
  public void withoutABrowserItFinishesWith2AndBackingOutWith0() {
    // No browser is registered yet, so the activity finishes during setup with 2.
    FitbitAuthActivity noBrowser = launch().get();
    assertTrue(noBrowser.isFinishing());
    assertEquals(2, shadowOf(noBrowser).getResultCode());

    installBrowser();
    FitbitAuthActivity backedOut = launch().get();
    // With a browser registered, the flow is waiting; backing out finishes with 0, which is
    // Activity.RESULT_CANCELED.
    backedOut.onBackPressed();
    assertTrue(backedOut.isFinishing());
    assertEquals(0, shadowOf(backedOut).getResultCode());
  }
}
