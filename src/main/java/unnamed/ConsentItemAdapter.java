/*
 * A list adapter that shows ConsentItem rows: each row's title comes from its item, and its icon
 * background is chosen from the holder's d() value. setItems passes a ConsentItemDiffCallback over
 * the old and new lists to DiffUtil.a, replaces the stored contents, and then applies the result
 * to this adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

public class ConsentItemAdapter extends Adapter {
    /**
     * The adapter owns this list. setItems copies the elements into it, so later changes to the
     * caller's list do not show here.
     */
    private final List items = new ArrayList();

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(ViewHolder viewHolder, int i) {
        ConsentItemViewHolder viewHolder2 = (ConsentItemViewHolder) viewHolder;
        ConsentItem item = (ConsentItem) items.get(i);
        viewHolder2.titleView.setText(item.title);
        if (Optional.empty().isPresent()) {
            viewHolder2.subtitleView.setText((CharSequence) Optional.empty().get());
            viewHolder2.subtitleView.setVisibility(0);
            viewHolder2.subtitleView.setTextColor(viewHolder2.a.getContext().getColor(2131099738));
        }
        View itemView = viewHolder2.a;
        if (Optional.empty().isPresent()) {
            viewHolder2.actionButton.setOnClickListener((View.OnClickListener) Optional.empty().get());
            viewHolder2.actionButton.setVisibility(0);
        }
        ImageView iconView = viewHolder2.iconView;
        // d() values 0 to 8 each map to their own background id, and any other value, negative or
        // above 8, maps to the last one. For example, 3 gives the fourth id and 12 gives the last.
        int j = viewHolder2.d();
        int k;
        switch (j) {
            case 0:
                k = 2131231012;
                break;
            case 1:
                k = 2131231013;
                break;
            case 2:
                k = 2131231014;
                break;
            case 3:
                k = 2131231015;
                break;
            case 4:
                k = 2131231016;
                break;
            case 5:
                k = 2131231017;
                break;
            case 6:
                k = 2131231018;
                break;
            case 7:
                k = 2131231019;
                break;
            case 8:
                k = 2131231020;
                break;
            default:
                k = 2131231021;
                break;
        }
        iconView.setBackgroundResource(k);
    }

    @Override
    public ViewHolder e(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup);
    }

    /**
     * attachToRoot is false, so the parent only supplies layout parameters and the row is not
     * added to it here.
     */
    public ConsentItemViewHolder inflateViewHolder(ViewGroup viewGroup) {
        return new ConsentItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.consent_item_layout, viewGroup, false));
    }

    public final void setItems(List list) {
        // The diff must be computed before items is cleared, because the callback holds this.items
        // itself and reads it as the old list.
        DiffResult eg = DiffUtil.a(new ConsentItemDiffCallback(this.items, list));
        this.items.clear();
        this.items.addAll(list);
        // The diff result is applied only after items already holds the new list.
        eg.a(this);
    }
}
