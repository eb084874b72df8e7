/*
 * Launches MainActivity with different intents and checks several behaviours. These are the
 * destination shown and its education card, the bottom navigation, the share chooser and its
 * recorded result, an update dialog raised when a system property sets an old services version,
 * and back handling with the drawer open. launch sets up the activity and waits until its UI is
 * loaded, and currentPage reads the navigation controller's current destination. sharesRecorded
 * counts recorded shares by querying the view interaction table directly.
 */
package com.google.android.apps.cerebra.dunlin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.CensusRepository;
import unnamed.ComponentProvider;
import unnamed.DunlinAppComponent;
import unnamed.PrefsProvider;
import unnamed.ViewInteractionDaoImpl;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private static MainActivity launch(Intent intent) {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // Returns only after uiLoaded is set, so tests always read a finished screen.
    Eventually.until("main screen loaded", () -> activity.uiLoaded);
    return activity;
  }

  private static int currentPage(MainActivity activity) {
    return activity.navController.getCurrentDestination().id;
  }

  @Test
  public void showsStudiesPageAndDismissedEduCardStaysHidden() {
    MainActivity activity = launch(new Intent().putExtra("keyBottomNavPage", "STUDIES"));

    assertEquals(R.id.studiesFragment, currentPage(activity));
    assertEquals(View.GONE, activity.findViewById(R.id.title_txt).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.subtitle_txt).getVisibility());
    assertEquals(View.VISIBLE, activity.bottomNav.getVisibility());
    assertEquals(View.GONE, activity.progressIndicator.getVisibility());
    View eduCard = activity.findViewById(R.id.edu_card);
    assertEquals(View.VISIBLE, eduCard.getVisibility());
    assertEquals(activity.getString(R.string.edu_studies_title),
        ((TextView) activity.findViewById(R.id.edu_title)).getText().toString());

    // Dismissing hides the card and writes the dismissed flag to preferences.
    activity.findViewById(R.id.edu_card_dismiss).performClick();

    assertEquals(View.GONE, eduCard.getVisibility());
    assertTrue(PrefsProvider.get(activity).getBoolean("studies_edu_card_dismissed", false));
    // Recomputes the card; the stored flag keeps it hidden.
    activity.updateStudiesEduCard();
    assertEquals(View.GONE, eduCard.getVisibility());
  }

  @Test
  public void playServicesOlderThanTheMinimumAskForAnUpdateAndCancellingCloses() {
    // There is no dialog before the first launch, and a launch without the version property raises
    // none either.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    launch(new Intent());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    // Sets the version the launch below is checked against. The finally block clears it so other
    // tests launch normally.
    System.setProperty("play.services.version", "203289999");
    try {
      MainActivity activity = launch(new Intent());
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertTrue(dialog.isShowing());
      dialog.cancel();
      // Drains the main looper's queue after the cancel, and only then checks that the activity is
      // finishing.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.isFinishing());
    } finally {
      System.clearProperty("play.services.version");
    }
  }

  @Test
  public void bottomNavPageExtraOpensThatPage() {
    MainActivity activity = launch(new Intent().putExtra("keyBottomNavPage", "CONTRIBUTE"));

    assertEquals(R.id.contributeFragment, currentPage(activity));
    assertEquals(activity.getString(R.string.edu_contribute_title),
        ((TextView) activity.findViewById(R.id.edu_title)).getText().toString());
  }

  @Test
  public void unknownBottomNavPageFallsBackToDefault() {
    // SETTINGS is not one of the pages tried elsewhere in this class, and the launch lands on the
    // default page instead.
    MainActivity activity = launch(new Intent().putExtra("keyBottomNavPage", "SETTINGS"));

    // With the respiratory study in the registry, the first page is Contribute.
    assertEquals(R.id.contributeFragment, currentPage(activity));
  }

  @Test
  public void bottomNavTabSwitchesPage() {
    MainActivity activity = launch(new Intent());

    // Child 2 of the bottom navigation opens the Data page, and the click changes both the
    // destination and the selected item.
    activity.bottomNav.getChildAt(2).performClick();

    assertEquals(R.id.dataFragment, currentPage(activity));
    assertEquals(R.id.dataFragment, activity.bottomNav.selectedItemId());
    assertEquals(activity.getString(R.string.edu_data_title),
        ((TextView) activity.findViewById(R.id.edu_title)).getText().toString());
  }

  @Test
  public void shareActionSendsChooserThatReportsToReceiver() throws Exception {
    MainActivity activity = launch(new Intent().putExtra("keyBottomNavPage", "STUDIES"));
    assertNotNull(activity.menu.findItem(R.id.action_share));

    // Selecting the share item starts a chooser that wraps a plain-text send intent.
    assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share)));

    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("text/plain", share.getType());
    assertEquals(activity.getString(R.string.action_share_content), share.getStringExtra(Intent.EXTRA_TEXT));
    // The chooser carries an IntentSender under the result extra, which is what reports back the
    // chosen target.
    IntentSender callback = (IntentSender) chooser.getExtras().get("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER");
    assertNotNull(callback);

    // The chooser reports the chosen target through the callback, which the receiver records.
    callback.sendIntent(activity, 0, new Intent(), null, null);
    // Waits until exactly one share is recorded.
    Eventually.until("share recorded", () -> sharesRecorded(activity) == 1);
  }

  private static long sharesRecorded(MainActivity activity) {
    CensusRepository depot = (CensusRepository) ((DunlinAppComponent) ((ComponentProvider) activity.getApplication())
        .getGeneratedComponent()).databaseProvider.get();
    SQLiteDatabase db = ((ViewInteractionDaoImpl) depot.viewInteractionDao()).database.getDatabase();
    // The share is element 3, interaction 3; both are stored one lower.
    try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM ViewInteractionEventEntity WHERE elementId = ? AND interactionId = ?", new String[] {"2", "2"})) {
      cursor.moveToFirst();
      return cursor.getLong(0);
    }
  }

  @Test
  public void retryChipShowsProgressAndBackClosesOpenDrawer() {
    MainActivity activity = launch(new Intent());
    // The group is made visible by hand so that the click's effect of hiding it can be seen.
    activity.group.setVisibility(View.VISIBLE);

    activity.findViewById(R.id.add_studies_button).performClick();

    assertEquals(View.GONE, activity.group.getVisibility());

    androidx.drawerlayout.widget.DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
    drawer.open();
    assertTrue(drawer.m(activity.navigationView));
    // Back with the drawer open must leave the activity running; the drawer check after it must
    // come out false where the one before it was true.
    activity.onBackPressed();
    assertFalse(drawer.m(activity.navigationView));
    assertFalse(activity.isFinishing());
  }
}
