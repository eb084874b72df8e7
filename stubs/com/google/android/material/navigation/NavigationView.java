package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for Material's NavigationView: a drawer panel listing the visible items of the menu
 * resource named by its menu attribute, after the children its layout gives it. A tap on an item
 * goes to {@link #itemSelectedListener}.
 */
public class NavigationView extends LinearLayout {
  /** Called when an item of the drawer is tapped. */
  public interface ItemSelectedListener {
    boolean onNavigationItemSelected(MenuItem item);
  }

  public final Menu menu;
  public ItemSelectedListener itemSelectedListener;
  private final LinearLayout itemRows;

  public NavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setClickable(true);
    menu = new PopupMenu(context, this).getMenu();
    for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
      if (attrs.getAttributeName(i).equals("menu")) {
        new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
      }
    }
    itemRows = new LinearLayout(context);
    itemRows.setOrientation(VERTICAL);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    addView(itemRows);
    showItems();
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // Items hidden or shown since the last time take effect when the drawer is shown.
    if (visibility == VISIBLE && itemRows != null) {
      showItems();
    }
  }

  private void showItems() {
    itemRows.removeAllViews();
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      if (!item.isVisible()) {
        continue;
      }
      TextView row = new TextView(getContext());
      row.setText(item.getTitle());
      row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
      row.setPadding(32, 24, 32, 24);
      row.setOnClickListener(view -> {
        if (itemSelectedListener != null) {
          itemSelectedListener.onNavigationItemSelected(item);
        }
      });
      itemRows.addView(row);
    }
  }
}
