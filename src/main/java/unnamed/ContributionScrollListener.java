/*
 * Adapter for the to-do cards. setTasks replaces the held rows and redraws the list. Each bound
 * card shows its task's title and text, and a tap on it passes that task to the ActionListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The to-do page's cards: one per task, its title and text; tapping a card hands its task to the
 * page's ActionListener.
 */
public final class ContributionScrollListener extends Adapter {
    private final ActionListener listener;
    /**
     * The adapter keeps its own list: setTasks copies the incoming rows, so later changes to the
     * caller's list don't reach the cards until setTasks is called again.
     */
    private final List<TaskEntity> tasks = new ArrayList<>();

    public ContributionScrollListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setTasks(List<TaskEntity> newTasks) {
        tasks.clear();
        tasks.addAll(newTasks);
        // Every card is redrawn, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.todo_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TaskEntity task = tasks.get(position);
        ((TextView) holder.itemView.findViewById(R.id.todo_title)).setText(task.content.title);
        ((TextView) holder.itemView.findViewById(R.id.todo_text)).setText(task.content.text);
        // The click listener is set again on each bind, so a recycled view always acts on the task
        // it was bound to last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(task);
            }
        });
    }
}
