/*
 * One test walks the first-run pager forward, back, and forward again. It idles the main looper
 * after every click so page changes and button updates settle before each check. onPage reads the
 * title from whichever pager child is visible. completed_oobe is checked false on the last page
 * and true only after that page's button is pressed, together with MainActivity being started and
 * the activity finishing.
 */
package com.google.android.apps.cerebra.dunlin.oobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsProvider;

/** The first-run pages: two pages, back hidden on the first, the last one stores completed_oobe. */
@RunWith(RobolectricTestRunner.class)
public class OobeFlowActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  // The text of the view with the id on the pager's visible page.
  private static String onPage(OobeFlowActivity activity, int id) {
    // The pager can hold more than one page as a child, so only the first visible child is read.
    // If none is visible, the AssertionError fails the test.
    for (int i = 0; i < activity.pager.getChildCount(); i++) {
      View page = activity.pager.getChildAt(i);
      if (page.getVisibility() == View.VISIBLE) {
        return ((TextView) page.findViewById(id)).getText().toString();
      }
    }
    throw new AssertionError("no visible page");
  }

  @Test
  public void twoPagesThenMainActivityWithCompletedOobe() {
    OobeFlowActivity activity =
        Robolectric.buildActivity(OobeFlowActivity.class, new Intent(RuntimeEnvironment.getApplication(), OobeFlowActivity.class))
            .setup().get();
    idle();
    Button next = activity.findViewById(R.id.onboarding_next_button);
    Button back = activity.findViewById(R.id.onboarding_back_button);
    assertEquals(activity.getString(R.string.oobe_blurb1_title), onPage(activity, R.id.oobe_page_title));
    // On the first page there is nowhere to go back to, so back is gone.
    assertEquals(View.GONE, back.getVisibility());

    next.performClick();
    idle();
    assertEquals(activity.getString(R.string.oobe_blurb2_title_v2), onPage(activity, R.id.oobe_page_title));
    assertEquals(View.VISIBLE, back.getVisibility());
    // On the last page the next button carries the permissions label instead of its usual text.
    assertEquals(activity.getString(R.string.permissions_button_text), next.getText().toString());
    assertFalse(PrefsProvider.getDefaultSharedPreferences(activity).getBoolean("completed_oobe", false));

    // Going back and then forward again checks that back hides once more on page one, and that the
    // flow still ends from the last page.
    back.performClick();
    idle();
    assertEquals(View.GONE, back.getVisibility());
    next.performClick();
    idle();

    // This click, on the last page, stores completed_oobe, starts MainActivity and finishes.
    next.performClick();
    idle();
    assertTrue(PrefsProvider.getDefaultSharedPreferences(activity).getBoolean("completed_oobe", false));
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }
}
