/*
 * Runs one database statement for an intake survey response and then requests a sync. accept binds
 * the current clock time in epoch milliseconds to position 1 and the response's id to position 2
 * of a statement from the DAO's deleteAdapter. It executes the statement after h and follows it
 * with j, and in a finally it calls i and hands the statement back to deleteAdapter.
 */
package unnamed;

import java.time.Instant;
import java.util.function.Consumer;

final class StoreTimestampConsumer implements Consumer {
    private final RespiratoryViewModel viewModel;

    public StoreTimestampConsumer(final RespiratoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        final RespiratoryViewModel viewModel = this.viewModel;
        final IntakeSurveyResponseEntity intakeSurveyResponseEntity = (IntakeSurveyResponseEntity)o;
        final CheckInResponseSource database = viewModel.database.intakeSurveyDao();
        final long entityId = intakeSurveyResponseEntity.id;
        final Instant now = viewModel.clock.now();
        final IntakeSurveyResponseDao intakeSurveyResponseDao = (IntakeSurveyResponseDao)database;
        intakeSurveyResponseDao.database.g();
        final SqliteStatement statement = intakeSurveyResponseDao.deleteAdapter.e();
        statement.g(1, now.toEpochMilli());
        statement.g(2, entityId);
        intakeSurveyResponseDao.database.h();
        try {
            statement.b();
            ((IntakeSurveyResponseDao)database).database.j();
        }
        finally {
            intakeSurveyResponseDao.database.i();
            intakeSurveyResponseDao.deleteAdapter.f(statement);
        }
        // Reached only when the statement ran without throwing, so a failed write requests no
        // sync.
        viewModel.syncer.requestSync();
    }

    public final Consumer andThen(final Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
