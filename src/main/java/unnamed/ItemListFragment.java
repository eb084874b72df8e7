/*
 * Looks the study up by id and builds a horizontal list of chips, one per SignalCategory key in
 * the study's display-type map. When the registry has no study for the id, the fallback reporter
 * is told, and the inflated view comes back with no title or list content. Each ChipItem gets the
 * category, the list stored for it and the wrapped component context.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Optional;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Lists the display types of a study as chips.
 */
public final class ItemListFragment extends ItemListFragmentBase implements ToolbarProvider {

  private Question details;
  public StudyRegistry repository;
  public StudyNotFoundReporter fallback;
  private CarouselItemAdapter adapter;

  @Override
  public View X(
      LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
    View view = layoutInflater.inflate(2131558622, viewGroup, false);

    // repository and fallback are filled by ItemListFragmentBase during attach, so this method
    // needs attach to have run first.
    String studyId = StudyFragments.getStudyId(this);
    Question details = repository.getStudy(studyId);
    if (details == null) {
      fallback.reportStudyNotFound(studyId);
    } else {
      this.details = details;
      TextView title = view.findViewById(R.id.study_item_title);
      title.setText(this.details.getTitleResourceId());

      LinearLayoutManager layoutManager = new LinearLayoutManager();
      // Horizontal orientation.
      layoutManager.E(0);
      RecyclerView recyclerView = view.findViewById(R.id.study_item_dialog_list);
      recyclerView.f(layoutManager);
      this.adapter = new CarouselItemAdapter();
      recyclerView.d(adapter);
      ImmutableMap dialogData = this.details.getDisplayType();
      for (Object entryKey : dialogData.keySet()) {
        SignalCategory key = (SignalCategory) entryKey;
        ImmutableList factory =
            (ImmutableList) dialogData.getOrDefault(key, ImmutableList.e());
        ChipItem item = new ChipItem(componentContext, key, factory);
        adapter.appendItem(item);
      }
    }

    return view;
  }

  @Override
  public Optional<Integer> getTitle() {
    return Optional.of(2131952172);
  }

  @Override
  public boolean hasToolbar() {
    return true;
  }
}
