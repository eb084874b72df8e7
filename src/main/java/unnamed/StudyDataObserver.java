/*
 * Each emitted StudyDataResult switches the page between two areas: on error the status area is
 * hidden and the content area gets an error fragment; otherwise the content area is hidden and the
 * status card is set from the data's "state" field.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.dataviz.ui.YourStudyDataPageFragment;

/**
 * Shows the study data that the your-data page loaded: the state of the participant's data on
 * the status card in place of the loading state, or the load's error state with its retry.
 */
public final class StudyDataObserver implements Observer2 {
    private final YourStudyDataPageFragment page;
    private final LiveData data;

    public StudyDataObserver(YourStudyDataPageFragment page, LiveData data) {
        this.page = page;
        this.data = data;
    }

    @Override
    public void onChanged(Object value) {
        View root = page.rootView;
        // Null values and a page whose rootView is null are skipped, since every later step looks
        // its views up under that root.
        if (value == null || root == null) {
            return;
        }
        StudyDataResult result = (StudyDataResult) value;
        if (result.error.isPresent()) {
            root.findViewById(R.id.your_data_status).setVisibility(View.GONE);
            root.findViewById(R.id.your_data_content).setVisibility(View.VISIBLE);
            // The transaction replaces any fragment already in the content area, so repeated
            // errors leave only one error fragment shown.
            FragmentTransaction transaction = page.D().beginTransaction();
            transaction.replace(R.id.your_data_content, ErrorStateFragment.showing(result.error.get()));
            transaction.commit();
            return;
        }
        // With no error the result came from StudyDataResult.of, so data is present and the get
        // below holds.
        root.findViewById(R.id.your_data_content).setVisibility(View.GONE);
        root.findViewById(R.id.your_data_status).setVisibility(View.VISIBLE);
        // optString gives an empty string for a missing state, so a missing or unrecognized state
        // falls through to the not-started card; for example "PAUSED" shows not-started.
        switch (result.data.get().optString("state")) {
            case "READY":
                page.setStatusCard(R.string.your_data_ready, R.color.your_data_ready_text, R.color.your_data_ready_card);
                break;
            case "COLLECTING":
                page.setStatusCard(R.string.your_data_collecting, R.color.your_data_collecting_text, R.color.your_data_collecting_card);
                break;
            default:
                page.setStatusCard(R.string.your_data_not_started, R.color.your_data_not_started_text, R.color.your_data_not_started_card);
                break;
        }
    }
}
