/*
 * Runs one timestamp-bound statement against each of three DAOs in the respiratory database, using
 * the instant given at construction as the cutoff. The check-in and intake DAOs run their
 * updateOlderStatement, while the DAO returned by checkInSurveyDao runs its deleteOlderStatement.
 * Each statement runs in its own transaction, so a failure in a later step leaves earlier changes
 * committed.
 */
package unnamed;

import java.time.Instant;

final class RespiratoryDataUpdateTask implements AsyncCallable {
    private final RespiratoryStudy2 component;
    /**
     * Cutoff instant, bound as epoch milliseconds into parameter 1 of each statement.
     */
    private final Instant timestamp;

    public RespiratoryDataUpdateTask(RespiratoryStudy2 respiratoryStudyComponent, Instant instant) {
        this.component = respiratoryStudyComponent;
        this.timestamp = instant;
    }

    @Override
    public final ListenableFuture call() {
        RespiratoryStudy2 component2 = this.component;
        Instant instant = this.timestamp;
        CheckInResponseDaoImpl checkInDao = (CheckInResponseDaoImpl) component2.respiratoryDatabase.checkInResponseDao();
        checkInDao.database.assertNotSuspendingTransaction();
        SqliteStatement checkInStatement = checkInDao.updateOlderStatement.acquire();
        // toEpochMilli throws ArithmeticException for instants too far from the epoch to fit in a
        // long, which ends call() before the first transaction starts.
        checkInStatement.bindLong(1, instant.toEpochMilli());
        checkInDao.database.beginTransaction();
        try {
            checkInStatement.executeUpdateDelete();
            checkInDao.database.setTransactionSuccessful();
        } finally {
            checkInDao.database.endTransaction();
            checkInDao.updateOlderStatement.release(checkInStatement);
        }
        IntakeSurveyResponseDao intakeDao = (IntakeSurveyResponseDao) component2.respiratoryDatabase.intakeSurveyResponseDao();
        intakeDao.database.assertNotSuspendingTransaction();
        SqliteStatement intakeStatement = intakeDao.updateOlderStatement.acquire();
        intakeStatement.bindLong(1, instant.toEpochMilli());
        intakeDao.database.beginTransaction();
        try {
            intakeStatement.executeUpdateDelete();
            intakeDao.database.setTransactionSuccessful();
        } finally {
            intakeDao.database.endTransaction();
            intakeDao.updateOlderStatement.release(intakeStatement);
        }
        SetupResponseDao_Impl setupDao = (SetupResponseDao_Impl) component2.respiratoryDatabase.checkInSurveyDao();
        setupDao.database.assertNotSuspendingTransaction();
        // Unlike the two statements above, this DAO runs deleteOlderStatement with the same
        // cutoff.
        SqliteStatement setupStatement = setupDao.deleteOlderStatement.acquire();
        setupStatement.bindLong(1, instant.toEpochMilli());
        setupDao.database.beginTransaction();
        try {
            setupStatement.executeUpdateDelete();
            setupDao.database.setTransactionSuccessful();
        } finally {
            setupDao.database.endTransaction();
            setupDao.deleteOlderStatement.release(setupStatement);
        }
        return Futures.EMPTY;
    }
}
