package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.cerebra.dunlin.dataviz.questionnaires.StudySurveysFragment;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Follows a study's surveys page. Kind 5, the study loaded when the view was made: once, then the
 * completed task events are loaded and followed (kind 6), or the error state shown for an unknown
 * study. Kind 4, the study state at the page's stop: once, logs how long the page was shown. Kind 6,
 * each load of the completed task events: one row per event, opening its answers, or the error
 * state with its retry.
 */
public final class StudySurveysObserver implements Observer2 {
  private final StudySurveysFragment fragment;
  private final LiveData data;
  private final int kind;

  public StudySurveysObserver(StudySurveysFragment fragment, LiveData data, int kind) {
    this.fragment = fragment;
    this.data = data;
    this.kind = kind;
  }

  @Override
  public void onChanged(Object value) {
    if (kind == 5) {
      data.removeObserver(this);
      if (!((Optional) value).isPresent()) {
        fragment.showErrorState();
        return;
      }
      fragment.viewModel.resultData.observe(fragment,
          new StudySurveysObserver(fragment, fragment.viewModel.resultData, 6));
      fragment.onReload();
    } else if (kind == 4) {
      data.removeObserver(this);
      StudySurveysFragment.logger.atFine().logFormatTwoArgs("Surveys of study %s shown for %s",
          fragment.studyId, Duration.ofNanos(fragment.tracer.elapsed(TimeUnit.NANOSECONDS)));
    } else {
      showEvents((CompletedTaskEventsResult) value);
    }
  }

  private void showEvents(CompletedTaskEventsResult result) {
    View root = fragment.rootView;
    if (root == null) {
      return;
    }
    if (result.error.isPresent()) {
      fragment.showErrorState();
      return;
    }
    root.findViewById(R.id.consent_fragment_container).setVisibility(View.GONE);
    RecyclerView list = root.findViewById(R.id.study_surveys_list);
    list.setVisibility(View.VISIBLE);
    if (!(list.getAdapter() instanceof SurveysAdapter)) {
      list.setLayoutManager(new LinearLayoutManager());
      list.setAdapter(new SurveysAdapter());
    }
    DateTimeFormatter date = DateTimeFormatter.ofPattern("MMM d, yyyy").withZone(ZoneId.systemDefault());
    List<SurveysAdapter.Row> rows = new ArrayList<>();
    for (Object event : result.events.get()) {
      TaskEvent taskEvent = (TaskEvent) event;
      String title = taskEvent.detail == null || taskEvent.detail.task == null ? "" : taskEvent.detail.task.name;
      rows.add(new SurveysAdapter.Row(title, date.format(Instant.ofEpochMilli(taskEvent.completedTime)),
          view -> fragment.navigator.openSurveyResponse(view, taskEvent)));
    }
    ((SurveysAdapter) list.getAdapter()).setRows(ImmutableList.n(rows));
  }
}
