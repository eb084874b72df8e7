package unnamed;

import com.google.android.apps.cerebra.dunlin.todos.ui.ToDosFragment;

/**
 * The to-do page that a card carousel reports its finish to: the carousel reads the notification
 * that opened the page through it.
 */
public final class ToDosNotifier {
  public final ToDosFragment fragment;

  public ToDosNotifier(ToDosFragment fragment) {
    this.fragment = fragment;
  }
}
