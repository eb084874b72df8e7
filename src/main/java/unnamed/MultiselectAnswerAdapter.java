/*
 * Feeds a list of answer strings to a RecyclerView as checkable buttons and keeps the set of
 * selected answers. Each view holder's click listener receives this adapter's own selection set,
 * the exclusive answers and the continue-button holder. A click therefore edits the set directly,
 * and the next bind redraws the check marks from it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An adapter that displays answers and allows multiple answers to be selected simultaneously
 * in a RecyclerView.
 */
public final class MultiselectAnswerAdapter extends Adapter {

  /**
   * Shared by reference with every click listener created in onCreateViewHolder. It is final, so
   * it is only changed in place.
   */
  private final Set<String> selectedAnswers = new HashSet<>();
  public List<String> answers = ImmutableList.of();
  /**
   * Read when each view holder is created, so it must be assigned before the RecyclerView first
   * asks for holders.
   */
  public ImmutableSet<String> escapeResponses = ImmutableSet.EMPTY;
  private final MultiselectButtonHolder buttonHolder;

  /**
   * Creates a {@code MultiselectAnswerAdapter}.
   */
  public MultiselectAnswerAdapter(
      MultiselectButtonHolder buttonHolder) {
    this.buttonHolder = buttonHolder;
  }

  @Override
  public int getItemCount() {
    return answers.size();
  }

  public String[] getSelectedResponses() {
    // Given an empty array, toArray returns a new String array sized to the set, in the set's
    // iteration order.
    String[] foo = {};
    return selectedAnswers.toArray(foo);
  }

  public void addSelectedResponses(List<String> responses) {
    selectedAnswers.addAll(responses);
    // Notifies the whole list so visible buttons pick up the new selection.
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int position) {
    AnswerViewHolder item = (AnswerViewHolder) viewHolder;
    String answer = answers.get(position);
    Set<String> selectedAnswers = this.selectedAnswers;
    Context context = item.context;

    item.button.setText(answer);

    boolean selected = selectedAnswers.contains(answer);

    // A null icon clears any check mark a reused button may still show.
    Drawable icon = null;
    if (selected) {
      icon = context.getDrawable(R.drawable.check_mark);
    }
    item.button.setIcon(icon);

    item.button.setChecked(selected);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view =
        inflater.inflate(
            R.layout.view_question_carousel_item,
            parent,
            /* attachToRoot= */ false);

    MultiselectAdapterHolder adapterHolder = new MultiselectAdapterHolder(this);

    AnswerViewHolder holder = new AnswerViewHolder(
            view, parent.getContext(), selectedAnswers, buttonHolder, escapeResponses, adapterHolder);
    return holder;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }
}
