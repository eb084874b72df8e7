/*
 * Feeds a list whose position zero is a statistic header and whose later positions each hold one
 * study card. getItemViewType chooses the view type by position. onCreateViewHolder then inflates
 * a plain holder or a StudyCardViewHolder to match. onBindViewHolder fills the study cards from
 * the adapter's own copy of the studies, shifting each position down by one to skip the header.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays a list of study data cards from which details can be viewed by tapping.
 */
public final class StudyCardAdapter extends Adapter {
    /**
     * View type values returned by getItemViewType and read by onCreateViewHolder; the two must
     * stay distinct.
     */
    private static final int STATISTIC_ITEM_VIEW = 0;
    private static final int STUDY_ITEM_VIEW = 1;

    private final Context context;
    private final List<Question> studies;

    public StudyCardAdapter(Context context, List<Question> studies) {
        this.context = context;
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        this.studies = new ArrayList<>(studies);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == STATISTIC_ITEM_VIEW) {
            View view =
                    LayoutInflater.from(context)
                            .inflate(R.layout.statistic_list_item, parent, false);
            // The header gets a bare holder with nothing bound, because onBindViewHolder returns
            // early for it.
            ViewHolder holder = new ViewHolder(view);

            return holder;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.study_list_item, parent, false);
        return new StudyCardViewHolder(context, view);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        // Header holders are skipped here; only study cards carry data.
        if (!(holder instanceof StudyCardViewHolder)) {
            return;
        }

        // Position i maps to study i - 1 because position zero is the header. Positions outside
        // that range are ignored instead of throwing.
        if (i - 1 < 0 || i - 1 >= studies.size()) {
            return;
        }

        StudyCardViewHolder studyHolder = (StudyCardViewHolder) holder;
        // Example: position 3 binds studies.get(2).
        Question study = studies.get(i - 1);
        studyHolder.nameView.setText(study.getTitle());
        study.getPrimaryDetail();
        studyHolder.primaryDetailView.setText(R.string.study_summary_editing_disabled_message);
        study.getSecondaryDetail();
        studyHolder.secondaryDetailView.setText(R.string.study_summary_editing_disabled_why);
        study.getFirstValue();
        studyHolder.firstValueView.setText("1");
        study.getSecondValue();
        studyHolder.secondValueView.setText("6");
        study.getIconResource();
        studyHolder.iconView.setImageResource(R.drawable.study_icon_medication_heart);
        // The study title is formatted into a string resource so the icon has a description naming
        // the study.
        studyHolder.iconView.setContentDescription(
                String.format(
                        studyHolder.context.getString(R.string.study_icon_description_format),
                        study.getTitle()));
        study.getIndicatorResource();
        studyHolder.chevronView.setImageResource(R.drawable.ic_chevron_right_grey_24dp);

        // The listener captures this holder and study, and rebinding a recycled holder replaces
        // it.
        studyHolder
                .rootView
                .findViewById(R.id.study_list_item)
                .setOnClickListener(new StudyCardClickListener(studyHolder, study));
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return STATISTIC_ITEM_VIEW;
        }

        return STUDY_ITEM_VIEW;
    }

    @Override
    public final int getItemCount() {
        // The first item is the statistic, followed by one item per study.
        return 1 + studies.size();
    }
}
