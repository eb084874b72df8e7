package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.dataviz.ui.GlobalDataPageFragment;

import org.json.JSONObject;

/**
 * Shows the global data that a page loaded: on the global data page (kind 9) its figures in place
 * of the loading state, or the load's error state with its retry. The your-data page (kind 10) has
 * no view of the global data; it only keeps it loaded.
 */
public final class PageDataObserver implements Observer2 {
    private final Object page;
    private final LiveData data;
    private final int kind;

    public PageDataObserver(Object page, LiveData data, int kind) {
        this.page = page;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind != 9 || value == null) {
            return;
        }
        GlobalDataPageFragment fragment = (GlobalDataPageFragment) page;
        View root = fragment.rootView;
        StudyDataResult result = (StudyDataResult) value;
        if (root == null) {
            return;
        }
        if (result.error.isPresent()) {
            fragment.hideDataViews();
            FragmentTransaction transaction = fragment.D().beginTransaction();
            transaction.replace(R.id.consent_fragment_container, ErrorStateFragment.showing(result.error.get()));
            transaction.commit();
            return;
        }
        JSONObject global = result.data.get();
        root.findViewById(R.id.consent_fragment_container).setVisibility(View.GONE);
        ((TextView) root.findViewById(R.id.global_data_participants)).setText(
                fragment.getString(R.string.global_data_participants, global.optInt("participants")));
        ((TextView) root.findViewById(R.id.global_data_check_ins)).setText(
                fragment.getString(R.string.global_data_check_ins, global.optInt("checkIns"), global.optInt("studies")));
        root.findViewById(R.id.global_data_participants).setVisibility(View.VISIBLE);
        root.findViewById(R.id.global_data_title).setVisibility(View.VISIBLE);
        root.findViewById(R.id.global_data_check_ins).setVisibility(View.VISIBLE);
    }
}
