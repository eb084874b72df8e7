/*
 * Turns a list of EnrollmentItem values into rows of R.layout.enrollment_step_item. Callers fill
 * the public items list before the adapter is used. The three overrides work together: a returns
 * the list size, e inflates a row and wraps it in a StepViewHolder, and d fills a row's title,
 * description and icon for one position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Populates the views with the enrollment items of a study. */
public final class StepsAdapter extends Adapter {
  /**
   * Public and filled by callers; a reports its size, and d reads it by position, so both always
   * follow its current contents.
   */
  public final List<EnrollmentItem> items = new ArrayList<>();

  @Override
  public void d(ViewHolder holder, int position) {
    // The cast holds because e only ever creates StepViewHolder instances.
    StepViewHolder itemHolder = (StepViewHolder) holder;

    EnrollmentItem item = items.get(position);
    TextView titleTextView = itemHolder.itemView.findViewById(R.id.title_txt);
    titleTextView.setText(item.title);

    TextView subtitleTxt = itemHolder.itemView.findViewById(R.id.subtitle_txt);
    String description = item.description;
    // The optional note is appended after a space and a line break. For example, the description
    // "Visit" with the note "Bring ID" becomes "Visit \nBring ID".
    if (item.note.isPresent()) {
      description = description + " \n" + item.note.get();
    }
    subtitleTxt.setText(description);

    ImageView iconImg = itemHolder.itemView.findViewById(R.id.icon_img);
    int icon = 0;
    // The icon is chosen from the value of itemHolder.d(), not from the item. Values 0 through 8
    // each map to a fixed drawable, and any other value, such as 9 or -1, gets ic_visit.
    switch (itemHolder.d()) {
      case 0:
        icon = R.drawable.ic_confirmation;
        break;
      case 1:
        icon = R.drawable.ic_consent_process;
        break;
      case 2:
        icon = R.drawable.ic_who_are_you;
        break;
      case 3:
        icon = R.drawable.ic_ping;
        break;
      case 4:
        icon = R.drawable.ic_heart;
        break;
      case 5:
        icon = R.drawable.ic_primary_care;
        break;
      case 6:
        icon = R.drawable.ic_your_health;
        break;
      case 7:
        icon = R.drawable.ic_shield;
        break;
      case 8:
        icon = R.drawable.ic_survey;
        break;
      default:
        icon = R.drawable.ic_visit;
        break;
    }
    iconImg.setBackgroundResource(icon);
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
    // Reads the list size on each call, so changes to items are reflected the next time it is
    // asked.
    return items.size();
  }
}
