/*
 * Wipes the respiratory study's stored data in a fixed sequence. It runs the delete-all statement
 * of three DAOs from the respiratory database, clears the study repository, then deletes the
 * notification events tagged with the "respiratory_study" experiment id from the data depot
 * database. All work happens synchronously inside call(). Each statement runs in its own
 * transaction, so a failure in a later step leaves the earlier deletions committed.
 */
package unnamed;

final class ClearRespiratoryStudyData implements AsyncCallable {
    private final RespiratoryStudy2 component;

    public ClearRespiratoryStudyData(RespiratoryStudy2 respiratoryStudyComponent) {
        this.component = respiratoryStudyComponent;
    }

    @Override
    public final ListenableFuture call() {
        RespiratoryStudy2 component2 = this.component;
        CheckInResponseDaoImpl checkInDao = (CheckInResponseDaoImpl) component2.respiratoryDatabase.checkInResponseDao();
        checkInDao.database.assertNotSuspendingTransaction();
        // Statements come from a pool held by the DAO; acquire is paired with the release in the
        // finally block so the pooled statement goes back even when execution throws.
        SqliteStatement checkInStatement = checkInDao.deleteAllStatement.acquire();
        checkInDao.database.beginTransaction();
        try {
            checkInStatement.executeUpdateDelete();
            checkInDao.database.setTransactionSuccessful();
        } finally {
            // Ending the transaction when setTransactionSuccessful has not run rolls back the
            // statement, so an exception from executeUpdateDelete discards its partial change.
            checkInDao.database.endTransaction();
            checkInDao.deleteAllStatement.release(checkInStatement);
        }
        IntakeSurveyResponseDao intakeDao = (IntakeSurveyResponseDao) component2.respiratoryDatabase.intakeSurveyResponseDao();
        intakeDao.database.assertNotSuspendingTransaction();
        SqliteStatement intakeStatement = intakeDao.deleteAllStatement.acquire();
        intakeDao.database.beginTransaction();
        try {
            intakeStatement.executeUpdateDelete();
            intakeDao.database.setTransactionSuccessful();
        } finally {
            intakeDao.database.endTransaction();
            intakeDao.deleteAllStatement.release(intakeStatement);
        }
        SetupResponseDao_Impl setupDao = (SetupResponseDao_Impl) component2.respiratoryDatabase.checkInSurveyDao();
        setupDao.database.assertNotSuspendingTransaction();
        SqliteStatement setupStatement = setupDao.deleteAllStatement.acquire();
        setupDao.database.beginTransaction();
        try {
            setupStatement.executeUpdateDelete();
            setupDao.database.setTransactionSuccessful();
        } finally {
            setupDao.database.endTransaction();
            setupDao.deleteAllStatement.release(setupStatement);
        }
        component2.studyRepository.clear();
        NotificationEventDaoImpl eventDao = (NotificationEventDaoImpl) component2.dataDepotDatabase.notificationEventDao();
        eventDao.database.assertNotSuspendingTransaction();
        SqliteStatement eventStatement = eventDao.deleteForExperimentStatement.acquire();
        // Parameter 1 receives the experiment id, which limits the deletion to this study's
        // events.
        eventStatement.bindString(1, "respiratory_study");
        eventDao.database.beginTransaction();
        try {
            eventStatement.executeUpdateDelete();
            eventDao.database.setTransactionSuccessful();
        } finally {
            eventDao.database.endTransaction();
            eventDao.deleteForExperimentStatement.release(eventStatement);
        }
        // Reached only after every step has finished; an exception from any step leaves call()
        // before this return.
        return Futures.EMPTY;
    }
}
