/*
 * Inflates the section layout, then, for each entry of items in list order, inflates one row
 * against the data_usage_items container and adds it there.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-usage section of a study's checklist: one row per way the study uses the person's
 * data, each with its icon and description.
 */
public final class DataUsageSection extends Fragment {
    /**
     * Read only in onCreateView, so it must be filled before the view is made; entries added later
     * appear only when the view is created again.
     */
    public List items = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.data_usage_section, container, false);
        LinearLayout list = view.findViewById(R.id.data_usage_items);
        for (Object entry : items) {
            DataUsageItem item = (DataUsageItem) entry;
            View row = inflater.inflate(R.layout.data_usage_item, list, false);
            ((TextView) row.findViewById(R.id.data_usage_description)).setText(item.description);
            // An iconRes of -1 marks an item without an icon, so its row keeps whatever image its
            // layout gives.
            if (item.iconRes != -1) {
                ((ImageView) row.findViewById(R.id.data_usage_icon)).setImageResource(item.iconRes);
            }
            list.addView(row);
        }
        return view;
    }
}
