/*
 * Base class for a card carousel. Subclasses supply bind() and notifyItemInteraction. The public
 * fields viewPager, adapter and listener must be assigned before refreshItems or removeCurrentItem
 * runs, or those calls throw NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Optional;

import java.util.List;

public abstract class CarouselController {
    protected final Context context;
    public CarouselListener listener;
    public ViewPager2 viewPager;
    public CarouselItemAdapter adapter;

    protected CarouselController(Context context) {
        this.context = context;
    }

    public void initialize(Bundle bundle, int i) { notifyItemInteraction(bundle, i); }

    /**
     * A card reports what was answered or chosen on it (the bundle, keyed by "question") and its
     * position; the cards call it as initialize.
     */
    public abstract void notifyItemInteraction(Bundle bundle, int i);

    public abstract void bind();

    public void refreshItems() {
        // getItems() returns an immutable copy, so items inserted or removed during the loop are
        // not visited.
        List items = this.adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            ((CarouselItem)items.get(i)).refresh();
        }
    }

    public void removeCurrentItem() {
        int currentItem = this.viewPager.c;
        // At position 0 nothing happens; otherwise the previous item is marked changed and c - 1
        // is passed to the pager's f.
        if (currentItem > 0) {
            this.adapter.notifyItemChanged(currentItem - 1);
            this.viewPager.f(this.viewPager.c - 1);
        }
    }

    public Optional getOptionalDialog(Dialog dialog) {
        return Optional.empty();
    }
}
