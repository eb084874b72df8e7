/*
 * Keeps a carousel's cards in order and notifies the view of each change. A card's getItemType is
 * returned as its view type, and onCreateViewHolder inflates that view type as a layout resource,
 * so every type must be a valid layout id. Binding is handed back to the card along with this
 * adapter and the holder. Removal and replacement log and return on the cases they check.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class CarouselItemAdapter extends Adapter {
    private static final Logger LOGGER = Logger.forClassName("com/google/android/apps/cerebra/dunlin/common/ui/cardcarousel/CarouselItemAdapter");
    private final List items = new ArrayList();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public ImmutableList getItems() {
        // Callers get a snapshot, so they cannot change the list without going through the notify
        // calls here.
        return ImmutableList.copyOf(this.items);
    }

    /**
     * i must lie in 0..size, or ArrayList.add throws IndexOutOfBoundsException before any
     * notification is sent.
     */
    public void insertItem(CarouselItem carouselItem, int i) {
        this.items.add(i, carouselItem);
        notifyItemInserted(i);
    }

    public void appendItem(CarouselItem carouselItem) {
        this.items.add(carouselItem);
        notifyItemInserted(this.items.size() - 1);
    }

    @Override
    public int getItemViewType(int i) {
        return ((CarouselItem)this.items.get(i)).getItemType();
    }

    public void removeItem(int i) {
        // Only an empty list is caught; on a non-empty list an index outside 0..size-1 still makes
        // remove throw.
        if (this.items.isEmpty()) {
            LOGGER.entry().withSourceLocation(
                "com/google/android/apps/cerebra/dunlin/common/ui/cardcarousel/CarouselItemAdapter",
                "removeItem",
                80,
                "CarouselItemAdapter.java"
            ).log("List is empty, can not remove anything");
            return;
        }
        this.items.remove(i);
        this.observable.notifyItemRangeRemoved(i, 1);
    }

    public CarouselItem getItem(int i) {
        return (CarouselItem)this.items.get(i);
    }

    public void replaceItem(int i, CarouselItem carouselItem) {
        // Only indexes at or past the end are caught; a negative i still makes set throw.
        if (i >= this.getItemCount()) {
            LOGGER.entry().withSourceLocation(
                "com/google/android/apps/cerebra/dunlin/common/ui/cardcarousel/CarouselItemAdapter",
                "replaceItem",
                93,
                "CarouselItemAdapter.java"
            ).log("Index provided does not exist, can not replace anything");
            return;
        }
        this.items.set(i, carouselItem);
        notifyItemChanged(i);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ((CarouselItem)this.items.get(i)).bindItem(viewHolder.itemView, this, viewHolder);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(
            LayoutInflater.from(viewGroup.getContext())
                .inflate(i, viewGroup, false)
        );
    }
}
