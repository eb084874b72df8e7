package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * Runs a prepared query of check-in responses and gives the first row it matches, empty when it
 * matches none.
 */
final class CheckInSurveyQueryCallable implements Callable<Optional<CheckInSurveyResponseEvent>> {
    private final CheckInResponseFetcher fetcher;

    CheckInSurveyQueryCallable(CheckInResponseDaoImpl dao, RoomSQLiteQuery query) {
        this.fetcher = new CheckInResponseFetcher(dao, query);
    }

    @Override
    public Optional<CheckInSurveyResponseEvent> call() {
        List<?> rows = (List<?>) fetcher.call();
        return rows.isEmpty() ? Optional.empty() : Optional.of((CheckInSurveyResponseEvent) rows.get(0));
    }
}
