/*
 * Holds per-fragment transition and animation state. The enter, return and shared-element-enter
 * transitions start as Fragment.f, and the exit transition starts as null. It also holds the enter
 * and exit animation ids, the shared element name and target lists, a view, an animator and a
 * postponed flag.
 */
package unnamed;

import android.animation.Animator;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;

public final class cp {
  boolean postponed;
  
  public final Object enterTransition = Fragment.f;
  
  public final Object returnTransition = Fragment.f;
  
  public Object exitTransition = null;
  
  public Object sharedElementEnterTransition = Fragment.f;
  
  public boolean enterPending;
  
  public int enterAnim;
  
  public int exitAnim;
  
  public ArrayList sharedElementNames;
  
  public ArrayList sharedElementTargets;
  
  public View view;
  
  public Animator animator;

  // The transition (a FragmentTransaction TRANSIT_ code, 0 for none) of the next change.
  public int transition;
}
