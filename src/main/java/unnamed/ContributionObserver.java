package unnamed;

import com.google.android.apps.cerebra.dunlin.todos.ui.ToDosFragment;

import java.util.List;

/** Shows each read of the to-do rows as the page's cards, while the page has its view. */
public final class ContributionObserver implements Observer2 {
    private final ToDosFragment fragment;
    private final ContributionScrollListener adapter;

    public ContributionObserver(ToDosFragment fragment, ContributionScrollListener adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object tasks) {
        if (fragment.rootView != null) {
            adapter.setTasks((List) tasks);
        }
    }
}
