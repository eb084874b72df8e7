/*
 * Looks the study up by id and shows its answers as a horizontal list of LinkItems, one per
 * Statistic. A missing study is reported to the fallback, and the inflated view comes back with no
 * list content. Unlike ItemListFragment, hasToolbar returns false and no title view is filled.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;

import java.util.List;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Lists the statistics of a study as link cards.
 */
public final class LinkListFragment extends ComponentLinkFragment implements ToolbarProvider {

  private Question details;
  public StudyRegistry repository;
  public StudyNotFoundReporter fallback;
  private CarouselItemAdapter adapter;

  @Override
  public View X(
      LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
    View view = layoutInflater.inflate(2131558626, viewGroup, false);

    String studyId = StudyFragments.getStudyId(this);
    Question details = repository.getStudy(studyId);
    if (details == null) {
      fallback.reportStudyNotFound(studyId);
    } else {
      this.details = details;

      LinearLayoutManager layoutManager = new LinearLayoutManager();
      // Horizontal orientation.
      layoutManager.E(0);
      RecyclerView recyclerView = view.findViewById(R.id.study_link_list);
      recyclerView.f(layoutManager);
      this.adapter = new CarouselItemAdapter();
      recyclerView.d(adapter);
      List links = this.details.getAnswers();
      // The loop bound comes from the list's c field, so getAnswers must return an ImmutableList
      // or this cast throws ClassCastException.
      int count = ((ImmutableList) links).c;
      for (int i = 0; i < count; i++) {
        Statistic item = (Statistic) links.get(i);
        // Each card gets componentContext, the wrapped context its click listener later uses to
        // start the link.
        LinkItem linkItem = new LinkItem(componentContext, item);
        adapter.appendItem(linkItem);
      }
    }

    return view;
  }

  @Override
  public Optional<Integer> getTitle() {
    return Optional.of(2131952180);
  }

  @Override
  public boolean hasToolbar() {
    return false;
  }
}
