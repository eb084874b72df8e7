package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for the navigation library's NavController: a back stack of the destinations of one
 * navigation graph (an xml resource of fragment elements, the first or the one named by
 * startDestination being the start). The current destination's fragment, when it names one, is
 * shown in the nav host; listeners hear of every change of the current destination.
 */
public class NavController {
  private static final String ANDROID = "http://schemas.android.com/apk/res/android";

  private final NavHostView hostView;
  private final Map<Integer, NavDestination> graph = new LinkedHashMap<>();
  private final Deque<Entry> backStack = new ArrayDeque<>();
  private final CopyOnWriteArrayList<NavListener> listeners = new CopyOnWriteArrayList<>();
  private Fragment shownFragment;
  private boolean fragmentPending;

  private static final class Entry {
    final NavDestination destination;
    final Bundle arguments;

    Entry(NavDestination destination, Bundle arguments) {
      this.destination = destination;
      this.arguments = arguments;
    }
  }

  public NavController(NavHostView hostView) {
    this.hostView = hostView;
  }

  /** Reads the graph and makes its start destination the only one on the back stack. */
  public void setGraph(int graphResId) {
    Context context = hostView.getContext();
    int startId = 0;
    graph.clear();
    try (XmlResourceParser parser = context.getResources().getXml(graphResId)) {
      for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event != XmlPullParser.START_TAG) {
          continue;
        }
        if (parser.getName().equals("navigation")) {
          for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (parser.getAttributeName(i).equals("startDestination")) {
              startId = parser.getAttributeResourceValue(i, 0);
            }
          }
        } else if (parser.getName().equals("action")) {
          for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (parser.getAttributeName(i).equals("destination")) {
              actions.put(parser.getAttributeResourceValue(ANDROID, "id", 0),
                  parser.getAttributeResourceValue(i, 0));
            }
          }
        } else {
          int id = parser.getAttributeResourceValue(ANDROID, "id", 0);
          int labelRes = parser.getAttributeResourceValue(ANDROID, "label", 0);
          CharSequence label =
              labelRes != 0 ? context.getText(labelRes) : parser.getAttributeValue(ANDROID, "label");
          graph.put(id, new NavDestination(id, label, parser.getAttributeValue(ANDROID, "name")));
        }
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("Cannot read navigation graph " + graphResId, e);
    }
    if (graph.isEmpty()) {
      throw new IllegalArgumentException("Navigation graph " + graphResId + " has no destinations");
    }
    backStack.clear();
    navigate(startId != 0 ? startId : graph.keySet().iterator().next(), null, null);
  }

  /** The destination on top of the back stack, or null before a graph is set. */
  public NavDestination getCurrentDestination() {
    Entry top = backStack.peek();
    return top == null ? null : top.destination;
  }

  /** The destination at the bottom of the back stack, or null before a graph is set. */
  public NavDestination getRootDestination() {
    Entry root = backStack.peekLast();
    return root == null ? null : root.destination;
  }

  /** Pops what the options ask for, then puts the destination on top of the back stack. */
  public void navigate(int destinationId, Bundle arguments, NavOptions options) {
    NavDestination destination = graph.get(actions.getOrDefault(destinationId, destinationId));
    if (destination == null) {
      throw new IllegalArgumentException(
          "Navigation destination " + destinationId + " is unknown to this NavController");
    }
    if (options != null && options.popUpToId != 0) {
      popUpTo(options.popUpToId, options.popUpToInclusive);
    }
    backStack.push(new Entry(destination, arguments));
    onCurrentChanged();
  }

  /** Goes back one destination; false when only one is left. */
  public boolean navigateUp() {
    if (backStack.size() <= 1) {
      return false;
    }
    backStack.pop();
    onCurrentChanged();
    return true;
  }

  /** Registers the listener, once however often it is added, and tells it the current destination. */
  public void addOnDestinationChangedListener(NavListener listener) {
    listeners.addIfAbsent(listener);
    Entry top = backStack.peek();
    if (top != null) {
      listener.onNavigated(this, top.destination, top.arguments);
    }
  }

  public void removeOnDestinationChangedListener(NavListener listener) {
    listeners.remove(listener);
  }

  // Pops down to the topmost entry of the destination; nothing when it isn't on the stack.
  private void popUpTo(int destinationId, boolean inclusive) {
    boolean onStack = false;
    for (Entry entry : backStack) {
      onStack |= entry.destination.id == destinationId;
    }
    if (!onStack) {
      return;
    }
    while (backStack.peek().destination.id != destinationId) {
      backStack.pop();
    }
    if (inclusive) {
      backStack.pop();
    }
  }

  private void onCurrentChanged() {
    fragmentPending = true;
    showFragment();
    Entry top = backStack.peek();
    for (NavListener listener : listeners) {
      listener.onNavigated(this, top.destination, top.arguments);
    }
  }

  /** Swaps the host's fragment for the current destination's, once the host is in its activity. */
  void showFragment() {
    Context context = hostView.getContext();
    while (context instanceof ContextWrapper && !(context instanceof BaseCompatActivity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    if (!fragmentPending || !(context instanceof BaseCompatActivity)
        || ((BaseCompatActivity) context).findViewById(hostView.getId()) != hostView) {
      return;
    }
    fragmentPending = false;
    FragmentHost fragments = ((BaseCompatActivity) context).getSupportFragmentManager();
    if (shownFragment != null) {
      fragments.remove(shownFragment);
      shownFragment = null;
    }
    Entry top = backStack.peek();
    if (top.destination.className == null) {
      return;
    }
    try {
      shownFragment = (Fragment) Class.forName(top.destination.className)
          .getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create fragment " + top.destination.className, e);
    }
    shownFragment.setArguments(top.arguments);
    fragments.add(hostView.getId(), shownFragment);
  }

  // Actions of the graph (dataviz): an action's id navigates to its destination.
  private final Map<Integer, Integer> actions = new LinkedHashMap<>();

  /** Navigates to the destination, or an action's destination, with the arguments. */
  public void i(int destinationOrActionId, Bundle arguments) {
    navigate(destinationOrActionId, arguments, null);
  }

  /** Navigates as {@link #navigate} does; the shared elements' transition is not run here. */
  public void l(int destinationOrActionId, Bundle arguments, NavOptions options, aid extras) {
    navigate(destinationOrActionId, arguments, options);
  }
}
