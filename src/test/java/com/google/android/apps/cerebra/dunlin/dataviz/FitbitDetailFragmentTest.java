/*
 * Checks that clicking the detail fragment's open button starts a view intent for the app's store
 * page, addressed to the store package, when only the store activity can handle it. The store
 * activity is registered with an https view filter before the fragment is added. The test then
 * reads back the first intent the activity started.
 */
package com.google.android.apps.cerebra.dunlin.dataviz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.dataviz.signals.FitbitDetailFragment;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Fitbit detail page's button: the Fitbit app's gallery, else the app's store page. */
@RunWith(RobolectricTestRunner.class)
public class FitbitDetailFragmentTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  @Test
  public void withoutTheFitbitAppOpensItsStorePage() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    // With activity checking on, Robolectric fails startActivity for any intent no registered
    // activity resolves, so the only launch that can succeed is one the store filter below
    // matches.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
    // The filter accepts ACTION_VIEW with an https data URI in the default category, which is the
    // shape of the expected store-page intent.
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addDataScheme("https");
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, filter);
    FitbitDetailFragment fragment = new FitbitDetailFragment();
    activity.getSupportFragmentManager().add(android.R.id.content, fragment);

    View button = fragment.getView().findViewById(R.id.fitbit_open_button);
    button.performClick();

    // getNextStartedActivity hands back the earliest intent not yet read, so any launch before the
    // store intent would make these asserts see that one instead.
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals("https://play.google.com/store/apps/details?id=com.fitbit.FitbitMobile", started.getDataString());
    assertEquals("com.android.vending", started.getPackage());
  }
}
