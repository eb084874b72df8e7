package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for Material's BottomNavigationView: a row with one tab per item of the menu resource
 * named by its menu attribute. A tap on another tab asks the item-selected listener {@link #c}
 * and selects the tab when it agrees; a tap on the selected tab goes to the item-reselected
 * listener {@link #d}.
 */
public class BottomNavigationView extends LinearLayout {
  /** Called when a tab other than the selected one is tapped. */
  public interface ItemSelectedListener {
    boolean onNavigationItemSelected(MenuItem item);
  }

  /** Called when the selected tab is tapped again. */
  public interface ItemReselectedListener {
    void onNavigationItemReselected(MenuItem item);
  }

  public ItemSelectedListener c;
  public ItemReselectedListener d;
  private final Menu menu;
  private int selectedId;

  // The selected tab's label is blue, the others grey.
  private static final ColorStateList TAB_COLORS = new ColorStateList(
      new int[][] {{android.R.attr.state_selected}, {}}, new int[] {0xFF1A73E8, 0xFF5F6368});

  public BottomNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    menu = new PopupMenu(context, this).getMenu();
    for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
      if (attrs.getAttributeName(i).equals("menu")) {
        new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
      }
    }
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      TextView tab = new TextView(context);
      tab.setText(item.getTitle());
      tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
      tab.setGravity(Gravity.CENTER);
      tab.setTextColor(TAB_COLORS);
      tab.setPadding(0, 16, 0, 16);
      tab.setOnClickListener(view -> onTabClicked(item));
      addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
    if (menu.size() > 0) {
      setCheckedItem(menu.getItem(0).getItemId());
    }
  }

  private void onTabClicked(MenuItem item) {
    if (item.getItemId() == selectedId) {
      if (d != null) {
        d.onNavigationItemReselected(item);
      }
    } else if (c == null || c.onNavigationItemSelected(item)) {
      setCheckedItem(item.getItemId());
    }
  }

  /** The id of the selected tab's menu item. */
  public int selectedItemId() {
    return selectedId;
  }

  /** The menu whose items are shown as tabs. */
  public Menu getMenu() {
    return menu;
  }

  /** Marks the tab of the given item as selected, without calling the listeners. */
  public void setCheckedItem(int itemId) {
    selectedId = itemId;
    for (int i = 0; i < menu.size(); i++) {
      boolean checked = menu.getItem(i).getItemId() == itemId;
      menu.getItem(i).setCheckable(true).setChecked(checked);
      getChildAt(i).setSelected(checked);
    }
  }
}
