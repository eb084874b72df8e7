package unnamed;

import com.google.android.apps.cerebra.dunlin.todos.ui.ToDosFragment;

/** Tells the to-do page that the card carousel it opened was closed. */
public final class DismissListener {
  public final ToDosFragment owner;

  public DismissListener(ToDosFragment owner) {
    this.owner = owner;
  }
}
