/*
 * Drives the documents page under Robolectric, after the main activity has loaded, with the
 * consent time seeded in the app's preferences before the page opens. When a time is stored, the
 * list shows one row, its date text is that instant formatted as a long localized date in the
 * system zone, and its view button starts a chooser around a PDF view intent for a file copied
 * under the app's files directory. When nothing is stored, the list is hidden, the empty message
 * shows, and the navigation row starts the main activity on its studies page and closes this one.
 */
package com.google.android.apps.cerebra.dunlin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsProvider;

/** The documents page: the consent forms the person has signed, or a message when there are none. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  /**
   * The main activity is built first and polled until its uiLoaded flag is true. Only then is the
   * documents activity built and taken through its full setup lifecycle.
   */
  private static DocumentsActivity open() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    Eventually.until("main screen loaded", () -> main.uiLoaded);
    return Robolectric.buildActivity(DocumentsActivity.class, new Intent()).setup().get();
  }

  @Test
  public void listsTheSignedConsentWithItsDate() {
    Instant signed = Instant.parse("2024-03-05T12:00:00Z");
    // commit writes before it returns, unlike apply, so the value is stored before the activity
    // reads it during setup.
    PrefsProvider.get(RuntimeEnvironment.getApplication()).edit()
        .putLong("consent_accepted_time_respiratory_study", signed.toEpochMilli()).commit();

    DocumentsActivity activity = open();

    RecyclerView list = activity.findViewById(R.id.recycler_view);
    assertEquals(View.VISIBLE, list.getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.empty_data_message_text_view).getVisibility());
    assertEquals(1, list.getChildCount());
    View row = list.getChildAt(0);
    assertEquals(activity.getString(R.string.study_checklist_prompt),
        ((TextView) row.findViewById(R.id.study_page_title)).getText().toString());
    // The expected text is rebuilt from the same instant: the system default zone, the LONG
    // localized date style, then the result placed into the consent_form_signed_date string.
    String date = signed.atZone(ZoneId.systemDefault())
        .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG));
    assertEquals(activity.getString(R.string.consent_form_signed_date, date),
        ((TextView) row.findViewById(R.id.consent_form_date)).getText().toString());
  }

  @Test
  public void viewingTheSignedConsentOpensItsPdf() throws Exception {
    // Any stored time makes the consent count as signed. One millisecond is enough because this
    // test checks the PDF, not the date text.
    PrefsProvider.get(RuntimeEnvironment.getApplication()).edit()
        .putLong("consent_accepted_time_respiratory_study", 1L).commit();
    DocumentsActivity activity = open();

    ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(2131362222).performClick();

    // The click starts a chooser, and the actual view intent travels in the chooser's EXTRA_INTENT
    // extra.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("application/pdf", view.getType());
    // The consent form of the person's audience, copied from the app's assets for the viewer.
    String form = activity.documentRepository.getStudy("respiratory_study").getQuestionId();
    File shared = new File(activity.getFilesDir(), "share/" + form);
    // Only the end of the URI is checked, so its scheme and authority may vary as long as the path
    // ends in share/ and the form name.
    assertTrue(view.getData().toString(), view.getData().toString().endsWith("/share/" + form));
    // ISO-8859-1 maps each byte to one char, so binary file content can be tested for the leading
    // %PDF- marker.
    assertTrue(new String(Files.readAllBytes(shared.toPath()), "ISO-8859-1").startsWith("%PDF-"));
  }

  @Test
  public void withNothingSignedShowsTheMessageAndLeadsBackToStudies() {
    DocumentsActivity activity = open();

    assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_data_message_text_view).getVisibility());

    activity.findViewById(R.id.navigation_layout).performClick();

    // With no consent stored, the navigation row's click must start MainActivity, with the
    // keyBottomNavPage extra naming the studies page.
    Intent studies = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), studies.getComponent().getClassName());
    assertEquals("STUDIES", studies.getStringExtra("keyBottomNavPage"));
    assertTrue(activity.isFinishing());
  }
}
