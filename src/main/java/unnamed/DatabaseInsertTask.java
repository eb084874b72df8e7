/*
 * Writes one built SetupResponse through the setup response DAO of the view model's database, then
 * passes the value returned by the insertion adapter to the LiveResult through f.
 * RespiratorySetupGroupController runs it on the view model's executor, so f is reached only after
 * the insert has returned.
 */
package unnamed;

/**
 * {@link Runnable} for performing the insertion of the {@link SetupResponse}
 * into the setup database.
 */
final class DatabaseInsertTask implements Runnable {

  private final RespiratoryStudyViewModel viewModel;

  private final LiveResult callback;

  private final SetupResponse dao;

  @Override
  public void run() {
    RespiratoryStudyViewModel viewModel = this.viewModel;
    LiveData callback = this.callback;
    SetupResponse dao = this.dao;
    SetupResponseDao setupResponseDao = viewModel.database.checkInSurveyDao();
    SetupResponseDao_Impl setupResponseDaoImpl = (SetupResponseDao_Impl) setupResponseDao;
    setupResponseDaoImpl.db.g();
    setupResponseDaoImpl.db.h();
    long responseid;
    try {
      responseid = ((SetupResponseDao_Impl) setupResponseDao).insertionAdapter.c(dao);
      ((SetupResponseDao_Impl) setupResponseDao).db.j();
    } finally {
      // Kept in finally so i runs even when the insert throws; j runs only after a successful
      // insert, and on failure f is never reached.
      setupResponseDaoImpl.db.i();
    }
    callback.f(responseid);
  }

  public DatabaseInsertTask(
      RespiratoryStudyViewModel viewModel,
      LiveResult callback,
      SetupResponse dao) {
    this.viewModel = viewModel;
    this.callback = callback;
    this.dao = dao;
  }
}
