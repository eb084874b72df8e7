/*
 * Tests the Contribute page of MainActivity, where rows in the task table are shown as cards in
 * the card_list RecyclerView. Tests put rows straight into the database through the generated DAO,
 * launch MainActivity on the CONTRIBUTE page and then poll until the expected cards are laid out,
 * because cards appear only after the main looper runs. Rows and their actions are built by
 * setting fields on each builder's instance before build. The onboarding dialogs for setup and for
 * the location permission are driven by clicking views on their carousel cards. One test runs the
 * whole path from consent through setup and intake to the check-in card.
 */
package com.google.android.apps.cerebra.dunlin.todos.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.ui.intakesurvey.EditResponseActivity;
import com.google.android.apps.cerebra.dunlin.studypages.consent.ConsentActivity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.CensusRepository;
import unnamed.ComponentProvider;
import unnamed.ConditionGroup;
import unnamed.Contact;
import unnamed.DunlinAppComponent;
import unnamed.IntakeSurveyResponseBuilder;
import unnamed.IntakeSurveyResponseEntity;
import unnamed.Measure;
import unnamed.MessageBuilder;
import unnamed.NotificationContent;
import unnamed.NotificationEvent;
import unnamed.NotificationEventState;
import unnamed.OnboardingDialogFragment;
import unnamed.RespiratoryNotificationTask;
import unnamed.RespiratoryViewModel;
import unnamed.TaskDatabaseImpl;
import unnamed.TaskEntity;
import unnamed.TaskEntityExtra;
import unnamed.TaskKind;
import unnamed.Text;

/** The Contribute page: the to-do rows as cards, a URL card, and a permission card's dialog. */
@RunWith(RobolectricTestRunner.class)
public class ToDosFragmentTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Each call fetches the database object again through the generated component's
   * databaseProvider.
   */
  private static CensusRepository depot() {
    return (CensusRepository) ((DunlinAppComponent) ((ComponentProvider) RuntimeEnvironment.getApplication())
        .getGeneratedComponent()).databaseProvider.get();
  }

  /**
   * Every row gets the same creation time (EPOCH) and the same sort order (1), so the order the
   * first test asserts is the insertion order.
   */
  private static TaskEntity row(String title, Contact action) {
    MessageBuilder content = NotificationContent.DEFAULT_INSTANCE.newBuilder();
    NotificationContent c = (NotificationContent) content.instance;
    c.title = title;
    c.text = "";
    c.action = action;
    c.bitField |= 8;
    return TaskEntity.newBuilder().setCreatedAt(Instant.EPOCH).setActionType(1)
        .setNotification((NotificationContent) content.build()).setSortOrder(1)
        .setConditions(ConditionGroup.DEFAULT_INSTANCE).setExtra(TaskEntityExtra.DEFAULT_INSTANCE).build();
  }

  /**
   * The URL becomes a Text payload of the action. The padded URL given in the first test comes
   * back from the click without its surrounding spaces.
   */
  private static Contact urlAction(String url) {
    MessageBuilder text = Text.DEFAULT_INSTANCE.newBuilder();
    ((Text) text.instance).value = url;
    MessageBuilder action = Contact.DEFAULT_INSTANCE.newBuilder();
    ((Contact) action.instance).payload = text.build();
    ((Contact) action.instance).payloadCase = 1;
    return (Contact) action.build();
  }

  /**
   * The code is stored as height minus one, so screenAction(12) builds a Measure with height 11.
   */
  private static Contact screenAction(int code) {
    MessageBuilder measure = Measure.DEFAULT_INSTANCE.newBuilder();
    ((Measure) measure.instance).height = code - 1;
    MessageBuilder action = Contact.DEFAULT_INSTANCE.newBuilder();
    ((Contact) action.instance).payload = measure.build();
    ((Contact) action.instance).payloadCase = 2;
    return (Contact) action.build();
  }

  /**
   * All rows go in one transaction. If an insert throws, setTransactionSuccessful is skipped and
   * endTransaction in the finally block rolls the whole batch back.
   */
  private static void insert(TaskEntity... rows) {
    TaskDatabaseImpl dao = (TaskDatabaseImpl) depot().taskDao();
    dao.database.beginTransaction();
    try {
      for (TaskEntity row : rows) {
        dao.insertionAdapter.insert(row);
      }
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
    }
  }

  /**
   * Waits for uiLoaded and then drains the looper, so the page's first queued work has run before
   * the test reads it.
   */
  private static MainActivity launch(Intent intent) {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    Eventually.until("main screen loaded", () -> activity.uiLoaded);
    idle();
    return activity;
  }

  private static RecyclerView cards(MainActivity activity) {
    return activity.findViewById(R.id.card_list);
  }

  private static String title(RecyclerView list, int i) {
    return ((TextView) list.getChildAt(i).findViewById(R.id.todo_title)).getText().toString();
  }

  /**
   * Each poll first drains the looper, because rows read from the database reach the list through
   * posted work.
   */
  private static void waitForCards(MainActivity activity, int count) {
    Eventually.until(count + " cards", () -> {
      idle();
      RecyclerView list = cards(activity);
      // A spec of 0 is MeasureSpec UNSPECIFIED, so the list is not limited to a height and can
      // attach every row before the count is taken.
      list.measure(0, 0);
      return list.getChildCount() == count;
    });
  }

  @Test
  public void listsToDoRowsInOrderAndFollowsTheTable() {
    insert(row("Update the app", urlAction(" https://example.org/update ")), row("Share your location", screenAction(12)));
    MainActivity activity = launch(new Intent().putExtra("keyBottomNavPage", "CONTRIBUTE"));

    waitForCards(activity, 2);
    assertEquals("Update the app", title(cards(activity), 0));
    assertEquals("Share your location", title(cards(activity), 1));

    // A row added after launch shows up as a third card on the open page, with no relaunch.
    insert(row("Check in", screenAction(11)));
    waitForCards(activity, 3);
    assertEquals("Check in", title(cards(activity), 2));

    // The first card holds the URL action, so a tap starts ACTION_VIEW with the trimmed URL as its
    // data.
    cards(activity).getChildAt(0).performClick();
    Intent view = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("https://example.org/update", view.getDataString());
  }

  /**
   * Each entry is a card's title and its text joined by ": ", the form the lists in the setup test
   * compare against.
   */
  private static List<String> texts(MainActivity activity) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < cards(activity).getChildCount(); i++) {
      texts.add(title(cards(activity), i) + ": "
          + ((TextView) cards(activity).getChildAt(i).findViewById(R.id.todo_text)).getText());
    }
    return texts;
  }

  private static View setupCard(OnboardingDialogFragment dialog, int position) {
    // The first child of a ViewPager2 is its internal RecyclerView. After measuring, the child
    // index is taken as the card position, which holds only while the pages from 0 onwards are
    // attached.
    RecyclerView cards = (RecyclerView) ((ViewPager2) dialog.getView().findViewById(R.id.onboarding_carousel)).getChildAt(0);
    cards.measure(0, 0);
    return cards.getChildAt(position);
  }

  private static void click(OnboardingDialogFragment dialog, int position, int viewId) {
    setupCard(dialog, position).findViewById(viewId).performClick();
    idle();
  }

  @Test
  public void showsTheRowsWhoseConditionsHoldAsSetupAndTheIntakeAreFinished() throws Exception {
    DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
    DunlinAppComponent component = (DunlinAppComponent) app.getGeneratedComponent();
    // Consent needs the registry to be ready, and joining the study through the consent screen
    // comes before the notification task seeds any rows.
    Eventually.until("study registry initialised", () -> app.phenotypeComponent.initFuture.isDone());
    ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class,
        new Intent().putExtra("studyID", "respiratory_study")).setup().get();
    consent.findViewById(R.id.explanation_agree_button).performClick();
    Eventually.until("joined", consent::isFinishing);
    // The study's daily task seeds its twelve to-do rows.
    RespiratoryNotificationTask task = (RespiratoryNotificationTask) component.respiratoryNotificationTaskProvider.get();
    // The task runs on a separate thread while get() blocks until it ends; an exception thrown
    // inside it reaches the test as an ExecutionException.
    Executors.newSingleThreadExecutor().submit(() -> task.runNotificationTask(false)).get();

    MainActivity page = launch(new Intent().putExtra("keyBottomNavPage", "CONTRIBUTE"));
    // Of the seeded rows, three are shown as cards; the two after setup read "Complete setup
    // first".
    waitForCards(page, 3);
    assertEquals(List.of("Complete Setup: Respiratory Health Study (10 min)",
        "Answer one-time questions: Complete setup first", "Report health status: Complete setup first"), texts(page));

    // Setup through its cards, with the study's permissions granted, up to the finished card that
    // closes the dialog: the same page then shows the active intake card.
    shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION", "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
    cards(page).getChildAt(0).performClick();
    idle();
    OnboardingDialogFragment setup = (OnboardingDialogFragment)
        page.getSupportFragmentManager().findFragmentByTag("complete_setup_dialog");
    // Each click is followed by an idle, so the carousel has moved on before the next card is
    // looked up by position.
    click(setup, 0, R.id.allow_button);
    click(setup, 1, R.id.allow_button);
    click(setup, 2, R.id.address_entry_submit_button);
    click(setup, 3, R.id.carousel_single_dropdown_response_question_answer_one_button);
    click(setup, 3, R.id.carousel_single_dropdown_response_question_continue_btn);
    // Saving the answers happens off the main looper, so the test polls until the carousel reaches
    // position 4 before tapping submit there.
    Eventually.until("setup saved", () -> {
      idle();
      return ((ViewPager2) setup.getView().findViewById(R.id.onboarding_carousel)).getCurrentItem() == 4;
    });
    // Submitting on the last card removes the setup dialog fragment from the page.
    click(setup, 4, R.id.carousel_submit_button);
    assertNull(page.getSupportFragmentManager().findFragmentByTag("complete_setup_dialog"));
    List<String> afterSetup = List.of("Answer one-time questions: Respiratory Health Study (10min)",
        "Report health status: Complete setup first");
    // The list still shows the old rows for a while, so the test polls until the texts equal
    // exactly the two cards expected after setup.
    Eventually.until("the intake card", () -> {
      idle();
      cards(page).measure(0, 0);
      return texts(page).equals(afterSetup);
    });

    // The intake card opens the editor for an answered intake; back from it with the intake
    // finished there, the same page shows the active check-in card.
    RespiratoryViewModel survey = (RespiratoryViewModel) component.getRepository().create(RespiratoryViewModel.class);
    // An intake saved now, with questionToResume NONE, counts as answered, so the intake card
    // opens the editor instead of the survey.
    IntakeSurveyResponseBuilder intake = IntakeSurveyResponseEntity.defaultBuilder();
    intake.setTimestamp(Instant.now());
    intake.setQuestionToResume(IntakeSurveyResponseEventEntity.Question.NONE);
    Executors.newSingleThreadExecutor().submit(() -> survey.saveResponse(intake.build())).get();
    cards(page).getChildAt(0).performClick();
    // A one-element array lets the lambda keep the intent, since a lambda may only capture
    // effectively final locals. Each poll takes one started intent, and any other intent it takes
    // is dropped.
    Intent[] editor = new Intent[1];
    Eventually.until("the editor opens", () -> {
      idle();
      ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
      if (started != null && started.intent.getComponent().getClassName().equals(EditResponseActivity.class.getName())) {
        editor[0] = started.intent;
      }
      return editor[0] != null;
    });
    ((RespiratoryStudyDatabase) component.respiratoryDatabaseProvider.get()).getDatabase()
        .execSQL("UPDATE IntakeSurveyResponseEventEntity SET intakeFinished = 1");
    shadowOf(page).receiveResult(editor[0], Activity.RESULT_OK, null);
    Eventually.until("the check-in card", () -> {
      idle();
      cards(page).measure(0, 0);
      return texts(page).equals(List.of("Report health status: Respiratory Health Study. Once per week. (1 min)"));
    });
  }

  private static OnboardingDialogFragment openLocationDialog(MainActivity activity) {
    // Expects exactly one card, opens it and finds the dialog by its fragment tag.
    waitForCards(activity, 1);
    cards(activity).getChildAt(0).performClick();
    idle();
    OnboardingDialogFragment dialog = (OnboardingDialogFragment)
        activity.getSupportFragmentManager().findFragmentByTag("location_permission_dialog_fragment");
    assertTrue(dialog.d.isShowing());
    return dialog;
  }

  @Test
  public void permissionCardAsksOnlyTheMissingPermissionThenOpensSettings() {
    insert(row("Share your location", screenAction(12)));
    MainActivity activity = launch(new Intent().putExtra("keyBottomNavPage", "CONTRIBUTE"));
    // Only fine location is granted, so the single permission asked for later is background
    // location.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
    OnboardingDialogFragment dialog = openLocationDialog(activity);
    View card = dialog.getView();

    card.findViewById(R.id.allow_button).performClick();
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertArrayEquals(new String[] {"android.permission.ACCESS_BACKGROUND_LOCATION"}, request.requestedPermissions);

    // Denied, and the system may no longer ask: the card offers the app's settings instead.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    idle();
    // After the denial, the allow button is gone and the settings button is shown in its place.
    assertEquals(View.GONE, card.findViewById(R.id.allow_button).getVisibility());
    assertEquals(View.VISIBLE, card.findViewById(R.id.go_to_settings_button).getVisibility());
    card.findViewById(R.id.go_to_settings_button).performClick();
    // The settings screen is started for a result, with a package: URI for this app as its data.
    Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    assertEquals("package:" + activity.getPackageName(), settings.getDataString());
  }

  @Test
  public void denyFinishesTheDialogAndReportsItsNotification() {
    insert(row("Share your location", screenAction(12)));
    // An ACTED notification event with id "n1" is stored, and the page is launched with that id as
    // keyNotificationId.
    NotificationEvent acted = NotificationEvent.create(0, Instant.EPOCH, "n1", TaskKind.NOTIFICATION, 1,
        Contact.DEFAULT_INSTANCE, NotificationEventState.ACTED, "respiratory_study", Optional.empty());
    depot().notificationEventDao().insertEvent(acted);
    MainActivity activity = launch(new Intent().putExtra("keyBottomNavPage", "CONTRIBUTE").putExtra("keyNotificationId", "n1"));
    OnboardingDialogFragment dialog = openLocationDialog(activity);

    dialog.getView().findViewById(R.id.deny_button).performClick();
    // Reporting the notification removes keyNotificationId from the activity's intent, so the test
    // polls for that removal as the signal that the report was made.
    Eventually.until("notification reported", () -> {
      idle();
      return !activity.getIntent().hasExtra("keyNotificationId");
    });
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("location_permission_dialog_fragment"));
  }

  @Test
  public void backClosesAGroupWithoutConfirmDialog() {
    insert(row("Share your location", screenAction(12)));
    MainActivity activity = launch(new Intent().putExtra("keyBottomNavPage", "CONTRIBUTE"));
    OnboardingDialogFragment dialog = openLocationDialog(activity);

    // Back on the dialog closes it at once; no confirm dialog is shown, and the fragment is gone
    // after the looper runs.
    dialog.d.onBackPressed();
    idle();
    assertFalse(dialog.d.isShowing());
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("location_permission_dialog_fragment"));
  }
}
