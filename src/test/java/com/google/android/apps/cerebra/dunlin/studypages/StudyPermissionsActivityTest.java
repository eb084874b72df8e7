/*
 * Compares the respiratory study's permission rows with its signal categories and checks the info
 * link. Category titles are gathered, after the registry's init future completes, in the iteration
 * order of the study's getDisplayType key set, then matched in order against the rows' titles; a
 * click on the info view must start the system's app details screen for this package.
 */
package com.google.android.apps.cerebra.dunlin.studypages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SignalCategory;

/** A study's permissions: one row per signal category of the study, and the link to the app's settings. */
@RunWith(RobolectricTestRunner.class)
public class StudyPermissionsActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  @Test
  public void listsTheStudysSignalCategoriesAndLinksToTheAppsSettings() {
    DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
    Eventually.until("study registry initialised", () -> app.phenotypeComponent.initFuture.isDone());
    List<String> categories = new ArrayList<>();
    // This key set's order must equal the list's row order, since the list comparison is
    // order-sensitive.
    for (Object category : app.phenotypeComponent.getStudy("respiratory_study").getDisplayType().keySet()) {
      categories.add(((SignalCategory) category).title);
    }

    StudyPermissionsActivity activity = Robolectric.buildActivity(StudyPermissionsActivity.class,
        new Intent().putExtra("studyID", "respiratory_study")).setup().get();

    RecyclerView list = activity.findViewById(R.id.study_permissions_list);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(((TextView) list.getChildAt(i).findViewById(R.id.permission_item_title)).getText().toString());
    }
    // The study has two categories, and each has one row carrying its title.
    assertEquals(2, categories.size());
    assertEquals(categories, rows);

    activity.findViewById(R.id.study_permissions_info).performClick();
    Intent settings = shadowOf(activity).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    // The details screen is addressed by a package: URI with the app's own package name.
    assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());
  }
}
