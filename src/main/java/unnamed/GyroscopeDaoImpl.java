package unnamed;

/**
 * The statements of the GyroscopeEntity table: the cleanup job's delete of the rows older than its
 * threshold.
 */
public final class GyroscopeDaoImpl implements GyroscopeDao {
    public final RoomDatabase database;
    public final EntityAdapter deleteBefore;

    public GyroscopeDaoImpl(RoomDatabase database) {
        this.database = database;
        this.deleteBefore = new EntityAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM GyroscopeEntity WHERE timestamp < ?";
            }
        };
    }
}
