/*
 * Supplies SQL that deletes notification event rows whose experimentId equals the single bound
 * parameter.
 */
package unnamed;

final class DeleteExperimentIdQuery extends EntityAdapter {
  public DeleteExperimentIdQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM NotificationEventEntity WHERE experimentId = ?";
  }
}
