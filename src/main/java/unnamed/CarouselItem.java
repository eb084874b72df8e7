/*
 * A carousel card; getItemType doubles as the layout resource inflated for it.
 */
package unnamed;

import android.view.View;

public interface CarouselItem {
    void bindItem(View view, CarouselItemAdapter adapter, ViewHolder viewHolder);

    int getItemType();

    void refresh();
}
