/*
 * Binds enrollment steps from the caller-filled items list to rows of the enrollment_step_item
 * layout: e inflates a row, d fills the row at a position with its step's title and icon, and a
 * gives the row count as the list's size.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Lists the steps of enrolling in a study, each with its icon and title. */
final class StepItemsAdapter extends Adapter {
  /** Filled directly by callers. */
  final List<EnrollmentStep> items = new ArrayList<>();

  @Override
  public void d(ViewHolder holder, int position) {
    StepViewHolder stepHolder = (StepViewHolder) holder;
    EnrollmentStep step = items.get(position);
    TextView titleTextView = stepHolder.itemView.findViewById(R.id.title_txt);
    titleTextView.setText(step.title);
    // The subtitle view is hidden on every bind, so each row shows only its title and icon.
    stepHolder.itemView.findViewById(R.id.subtitle_txt).setVisibility(View.GONE);
    ImageView iconImg = stepHolder.itemView.findViewById(R.id.icon_img);
    // An iconRes of -1 means no icon, and the image is cleared so a row never keeps an icon set by
    // an earlier bind.
    if (step.iconRes != -1) {
      iconImg.setImageResource(step.iconRes);
    } else {
      iconImg.setImageDrawable(null);
    }
  }

  @Override
  public ViewHolder e(ViewGroup container, int viewType) {
    View view =
        LayoutInflater.from(container.getContext())
            .inflate(R.layout.enrollment_step_item, container, false);
    return new StepViewHolder(view);
  }

  @Override
  public int a() {
    return items.size();
  }
}
