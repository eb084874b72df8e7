package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Rows of surveys taken: a title, a date and what a tap opens. The survey list and the study's
 * surveys page show their rows through it.
 */
public final class SurveysAdapter extends Adapter {

  /** One survey taken. */
  public static final class Row {
    public final String title;
    public final String date;
    public final View.OnClickListener onClick;

    public Row(String title, String date, View.OnClickListener onClick) {
      this.title = title;
      this.date = date;
      this.onClick = onClick;
    }
  }

  private ImmutableList rows = ImmutableList.e();

  public void setRows(ImmutableList rows) {
    this.rows = rows;
    notifyDataSetChanged();
  }

  @Override
  public int a() {
    return rows.size();
  }

  @Override
  public ViewHolder e(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.survey_list_item, parent, false));
  }

  @Override
  public void d(ViewHolder holder, int position) {
    Row row = (Row) rows.get(position);
    View view = holder.itemView;
    ((TextView) view.findViewById(R.id.survey_title)).setText(row.title);
    ((TextView) view.findViewById(R.id.survey_date)).setText(row.date);
    view.setOnClickListener(row.onClick);
  }

  /** Opens the detail page of a stored response from the survey list. */
  static void openSurveyDetail(View view, SurveyDataVizType type, long entityId) {
    Bundle args = new Bundle();
    args.putSerializable("survey_dataviz_type", type);
    args.putLong("survey_entity_id", entityId);
    NavControllerLookup.find(view).i(R.id.action_surveyListFragment_to_surveyDetailFragment, args);
  }
}
