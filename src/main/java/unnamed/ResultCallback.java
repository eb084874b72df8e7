/*
 * A FutureCallback that posts a load's outcome to one of two view models. The kind given at
 * construction picks both the view model and the result builder. Success and failure both post a
 * result, so the observing page always gets a value either way.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.dataviz.questionnaires.CompletedTaskEventsViewModel;
import com.google.android.apps.cerebra.dunlin.dataviz.signals.SignalVisualizationDataViewModel;

/**
 * Hands a data page's load to its view model's result: the completed task events (kind 5) or a
 * signal's daily values (kind 6), or the error of the load.
 */
public final class ResultCallback implements FutureCallback {
    private final Object viewModel;
    /**
     * Any value other than 5 takes the signal branch, so 6 is never checked explicitly.
     */
    private final int kind;

    public ResultCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        // The value is cast to the event list for kind 5 or to the daily-value map otherwise; a
        // kind that does not match the view model fails with ClassCastException.
        if (kind == 5) {
            ((CompletedTaskEventsViewModel) viewModel).resultData.postValue(
                    CompletedTaskEventsResult.builder().setEvents((ImmutableList) value).build());
        } else {
            ((SignalVisualizationDataViewModel) viewModel).resultData.postValue(
                    SignalVisualizationResult.builder().setDailyValues((ImmutableMap) value).build());
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // A failure posts a result that carries only the error.
        if (kind == 5) {
            ((CompletedTaskEventsViewModel) viewModel).resultData.postValue(
                    CompletedTaskEventsResult.builder().setError(error).build());
        } else {
            ((SignalVisualizationDataViewModel) viewModel).resultData.postValue(
                    SignalVisualizationResult.builder().setError(error).build());
        }
    }
}
