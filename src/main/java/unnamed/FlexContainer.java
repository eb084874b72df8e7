/*
 * Describes what the flex layout code needs from the view that hosts it. That covers direction,
 * wrap and alignment settings, padding, content size, and children by index or in reordered form.
 * It also holds the computed flex lines and builds measure specs.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface FlexContainer {
    int getAlignContent();

    int getAlignItems();

    int getContentHeight();

    int getContentWidth();

    int getFlexDirection();

    List getFlexLines();

    int getFlexWrap();

    int getItemCount();

    View getViewAt(int i);

    View getReorderedViewAt(int i);

    boolean isLayoutRtl();

    void addFlexLine(FlexLine flexLine);

    void setFlexLines(List list);

    int getFlexLineCount();

    int computeChildSize(int i, int i2);

    void layoutFlexLine(int i, int i2, FlexLine flexLine);

    int getPaddingBottom();

    int getPaddingEnd();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingStart();

    int getPaddingTop();

    int makeChildMeasureSpec(int i, int i2, int i3);

    int makeMeasureSpec(int i, int i2, int i3);
}
