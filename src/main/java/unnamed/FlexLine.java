/*
 * Records one line of flex items: its bounding box, item count and index range, summed sizes,
 * cross size, and the totals of the grow and shrink factors.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class FlexLine {
    /**
     * The bounds start at the extreme int values, so the first extendBounds call takes the view's
     * edges outright.
     */
    public int left = Integer.MAX_VALUE;
    public int top = Integer.MAX_VALUE;
    public int right = Integer.MIN_VALUE;
    public int bottom = Integer.MIN_VALUE;
    public int itemCount;
    final List items = new ArrayList();
    public int crossSize;
    int mainSizeStart;
    public int mainSizeEnd;
    int maxCrossSize;
    public int firstIndex;
    public int lastIndex;
    float totalFlexGrow;
    float totalFlexShrink;
    public int sumOfItemSizes;

    /**
     * Widens the box to cover the view plus its margins and the extra amounts i to i4. For
     * example, with left at MAX_VALUE, a view left of 20, a leftMargin of 4 and i of 0, left
     * becomes 16.
     */
    public final void extendBounds(View view, int i, int i2, int i3, int i4) {
        FlexItemLayoutParams flexItemLayoutParams = (FlexItemLayoutParams) view.getLayoutParams();
        this.left = Math.min(this.left, (view.getLeft() - flexItemLayoutParams.leftMargin) - i);
        this.top = Math.min(this.top, (view.getTop() - flexItemLayoutParams.topMargin) - i2);
        this.right = Math.max(this.right, view.getRight() + flexItemLayoutParams.rightMargin + i3);
        this.bottom = Math.max(this.bottom, view.getBottom() + flexItemLayoutParams.bottomMargin + i4);
    }

    public final int getMainSize() {
        return this.mainSizeEnd - this.mainSizeStart;
    }
}
