/*
 * Shows ConsentRecordInfo badges in a list. Each row shows the badge's locale as its title and a
 * progress bar filled by calculateProgress, with the status code as the bar's background. Tapping
 * a row opens the detail dialog built by BadgeClickListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class BadgeAdapter extends Adapter {
    public final List badges = new ArrayList();

    /**
     * Turns the badge's current value from getEndTime() into a whole percent of
     * getAppVersionCode(), truncated: 3 of 12 gives 25, and 2 of 3 gives 66. With no value it
     * returns 0. Doubles keep the ratio from dropping to 0 before scaling, and a zero divisor
     * gives Infinity, which casts to Integer.MAX_VALUE.
     */
    public static int calculateProgress(ConsentRecordInfo badge) {
        Optional endTime = Optional.ofNullable((Integer) badge.getEndTime().getValue());
        if (endTime.isPresent()) {
            double progressValue = ((Integer) endTime.get()).intValue();
            double maxValue = badge.getAppVersionCode();
            return (int) (progressValue / maxValue * 100.0);
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return badges.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        BadgeViewHolder holder = (BadgeViewHolder) viewHolder;
        ConsentRecordInfo badge = (ConsentRecordInfo) badges.get(position);
        holder.itemView.getContext();
        String title = badge.getLocale();
        holder.itemView.getContext();
        int statusCode = badge.getStatusCode();
        int progress = calculateProgress(badge);

        holder.titleView.setText(title);
        // statusCode is used directly as a drawable resource id for the bar's background.
        holder.progressBar.setBackgroundResource(statusCode);

        holder.progressBar.setProgress(progress);
        holder.rootView.setOnClickListener(new BadgeClickListener(badge));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new BadgeViewHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_badge_item, parent, false));
    }
}
