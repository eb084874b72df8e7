/*
 * Builds LabTestActivity directly with Robolectric and no extras, the way the manifest starts it,
 * and checks that its title view reads "Lab tests".
 */
package com.google.android.apps.cerebra.dunlin.dataviz;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.dataviz.ui.labtests.LabTestActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lab tests screen, as the manifest starts it. */
@RunWith(RobolectricTestRunner.class)
public class LabTestActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  @Test
  public void showsTheLabTestScreen() {
    // setup() carries the activity through create, start and resume, so its layout is inflated
    // before the title view is looked up.
    LabTestActivity activity = Robolectric.buildActivity(LabTestActivity.class).setup().get();
    TextView title = activity.findViewById(R.id.lab_test_title);
    assertEquals("Lab tests", title.getText().toString());
  }
}
