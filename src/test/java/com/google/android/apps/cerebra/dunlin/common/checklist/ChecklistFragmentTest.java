/*
 * Checks ChecklistFragment inside a loaded MainActivity. show builds the activity, waits for its
 * UI, then adds a fragment with the given arguments and items. Each row is compared by its title
 * and by the centre pixel of its icon against the drawable expected for its position. The section
 * title comes from the default string unless the sectionTitle argument names another.
 */
package com.google.android.apps.cerebra.dunlin.common.checklist;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;

import java.util.Arrays;
import java.util.Optional;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ConsentItem;

/** A study's checklist: one row per item, in order, each with the icon of its place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChecklistFragmentTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private MainActivity activity;

  /**
   * Items are put into the fragment's list before it is added, so they are present when its views
   * are first made.
   */
  private ChecklistFragment show(Bundle arguments, ConsentItem... items) {
    activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    Eventually.until("main screen loaded", () -> activity.uiLoaded);
    ChecklistFragment fragment = new ChecklistFragment();
    fragment.setArguments(arguments);
    fragment.items.addAll(Arrays.asList(items));
    // The fragment is placed in android.R.id.content, the activity's root content container.
    activity.getSupportFragmentManager().add(android.R.id.content, fragment);
    return fragment;
  }

  // The colour at the centre of a row's icon.
  private static int iconColour(View row) {
    // Only the centre pixel is compared. Two icons sharing a centre colour would therefore not be
    // told apart.
    Bitmap icon = ((BitmapDrawable) row.findViewById(R.id.consent_item_icon).getBackground()).getBitmap();
    return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
  }

  /**
   * Reads the expected colour the same way, straight from the drawable resource, so both sides go
   * through the same bitmap decoding.
   */
  private int drawableColour(int drawableId) {
    Bitmap icon = ((BitmapDrawable) activity.getDrawable(drawableId)).getBitmap();
    return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
  }

  @Test
  public void showsEachItemWithTheIconOfItsPlace() {
    ChecklistFragment fragment =
        show(null, new ConsentItem("Surveys"), new ConsentItem("Location"), new ConsentItem("Sleep"));

    RecyclerView list = fragment.getView().findViewById(R.id.consent_items_recycler);
    // Three items give exactly three rows, all laid out at once.
    assertEquals(3, list.getChildCount());
    String[] titles = {"Surveys", "Location", "Sleep"};
    // Row i is expected to carry icon i+1: the first item gets the first icon, the second the
    // second, and so on.
    int[] icons = {R.drawable.consent_item_icon_1, R.drawable.consent_item_icon_2, R.drawable.consent_item_icon_3};
    for (int i = 0; i < 3; i++) {
      View row = list.getChildAt(i);
      assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
      assertEquals(drawableColour(icons[i]), iconColour(row));
    }
    // With null arguments, getSectionTitle falls back to checklist_default_section_title.
    assertEquals(Optional.of(R.string.checklist_default_section_title), fragment.getSectionTitle());
  }

  @Test
  public void sectionTitleArgumentReplacesTheDefault() {
    Bundle arguments = new Bundle();
    // Any string resource id can be passed here; the fragment returns it in place of the default.
    arguments.putInt("sectionTitle", R.string.study_error_dialog_title);
    ChecklistFragment fragment = show(arguments, new ConsentItem("Surveys"));

    assertEquals(Optional.of(R.string.study_error_dialog_title), fragment.getSectionTitle());
  }
}
