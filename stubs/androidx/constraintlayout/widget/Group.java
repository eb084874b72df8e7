/*
 * Hides or shows the views named in its constraint_referenced_ids attribute along with itself, and
 * takes no space.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for ConstraintLayout's Group: an invisible view whose visibility is applied to the
 * sibling views named, comma separated, in its constraint_referenced_ids attribute.
 */
public class Group extends View {
  private final String[] referencedNames;

  public Group(Context context, AttributeSet attrs) {
    super(context, attrs);
    String names = null;
    for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
      if (attrs.getAttributeName(i).equals("constraint_referenced_ids")) {
        names = attrs.getAttributeValue(i);
      }
    }
    referencedNames = names == null ? new String[0] : names.split(",");
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    applyVisibility(getVisibility());
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    applyVisibility(visibility);
  }

  private void applyVisibility(int visibility) {
    if (!(getParent() instanceof ViewGroup)) {
      return;
    }
    ViewGroup parent = (ViewGroup) getParent();
    for (String name : referencedNames) {
      int id = getResources().getIdentifier(name.trim(), "id", getContext().getPackageName());
      View view = id == 0 ? null : parent.findViewById(id);
      if (view != null) {
        view.setVisibility(visibility);
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(0, 0);
  }
}
