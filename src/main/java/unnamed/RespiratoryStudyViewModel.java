package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.util.concurrent.ExecutorService;

/**
 * Saves user input to Respiratory study setup survey when survey completed.
 */
public final class RespiratoryStudyViewModel extends BaseViewModel {

  /**
   * Runs DatabaseInsertTask for the setup controller.
   */
  public final ExecutorService executor;

  /**
   * Source of the setup response DAO.
   */
  public final RespiratoryStudyDatabase database;

  public RespiratoryStudyViewModel(
      ExecutorService executor, RespiratoryStudyDatabase database) {
    this.executor = executor;
    this.database = database;
  }
}
