/*
 * Writes one check-in response through the view model's database DAO on whatever thread runs it,
 * then hands the generated row id to a LiveResult.
 */
package unnamed;

/** Inserts a check-in response in a transaction and posts the new row id to the callback. */
final class InsertResponseTask implements Runnable {

    private final StudyStatusViewModel viewModel;
    private final LiveResult callback;
    private final CheckInSurveyResponseEvent response;

    @Override
    public void run() {
        CheckInSurveyDao dao = viewModel.database.checkInSurveyResponseDao();
        // The cast relies on the DAO being the generated implementation, whose adapter and
        // database fields are used directly; another DAO type throws ClassCastException.
        CheckInResponseDaoImpl daoImpl = (CheckInResponseDaoImpl) dao;
        daoImpl.database.assertNotSuspendingTransaction();
        daoImpl.database.beginTransaction();
        long id;
        try {
            id = daoImpl.insertionAdapter.insertAndReturnId(response);
            daoImpl.database.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful the transaction rolls back, so a failed insert
            // writes nothing and its exception skips the callback.
            daoImpl.database.endTransaction();
        }
        callback.postValue(id);
    }

    InsertResponseTask(
            StudyStatusViewModel viewModel, LiveResult callback, CheckInSurveyResponseEvent response) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.response = response;
    }
}
