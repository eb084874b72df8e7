/*
 * Recycler adapter with one row per signal category in an immutable list. e inflates a row and
 * wraps it in a StudyViewHolder; d binds a category's title, optional icon, click handler and
 * divider; a reports the count from the list's a field. A row click opens that category's
 * permission dialog through the activity holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Optional;

public final class PermissionsAdapter extends Adapter {
    private final ImmutableList permissions;
    private final PermissionsActivityHolder holder;

    /**
     * The parameter is named studies but holds SignalCategory values, as d casts them.
     */
    public PermissionsAdapter(ImmutableList studies, PermissionsActivityHolder holder) {
        this.permissions = studies;
        this.holder = holder;
    }

    @Override
    public final int a() {
        return ((ImmutableList) this.permissions).a;
    }

    @Override
    public final void d(ViewHolder holder, int position) {
        StudyViewHolder viewHolder = (StudyViewHolder) holder;
        SignalCategory category = (SignalCategory) this.permissions.get(position);

        PermissionsActivityHolder activityHolder = this.holder;
        int size = ((ImmutableList) this.permissions).a;

        // A new listener is made on each bind, so a reused row always opens the category it now
        // shows.
        viewHolder.itemView.setOnClickListener(new PermissionInfoClickListener(activityHolder, category));

        TextView titleView = (TextView) viewHolder.itemView.findViewById(2131362542);
        titleView.setText(category.title);
        Optional icon = category.icon;
        icon.ifPresent(new PermissionIconConsumer(viewHolder));

        // The last row has no divider.
        View divider = viewHolder.itemView.findViewById(2131362076);
        // With 4 categories size - 1 is 3: positions 0 to 2 get visibility 0 and position 3 gets
        // 8.
        divider.setVisibility(position == size - 1 ? 8 : 0);
    }

    @Override
    public final ViewHolder e(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558634, parent, false);
        return new StudyViewHolder(itemView);
    }
}
