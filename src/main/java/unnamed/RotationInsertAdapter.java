/*
 * Binds a RotationEntity into an abort-on-conflict insert of all seven columns.
 */
package unnamed;

final class RotationInsertAdapter extends InsertionAdapter {
    public RotationInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif maps an id of 0 to NULL, so an entity with id 0 does not insert the literal id 0.
        return "INSERT OR ABORT INTO `RotationEntity` (`id`,`dataSourceVersion`,`timestamp`,`eventTimestamp`,`xRotation`,`yRotation`,`zRotation`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SqliteStatement statement, final Object o) {
        final RotationEntity rotationEntity = (RotationEntity)o;
        statement.bindLong(1, rotationEntity.id);
        statement.bindLong(2, rotationEntity.dataSourceVersion);
        // Both instants are stored as epoch milliseconds, the unit the older-than delete compares
        // against.
        statement.bindLong(3, rotationEntity.timestamp.toEpochMilli());
        statement.bindLong(4, rotationEntity.eventTimestamp.toEpochMilli());
        // Floats widen to double for binding. The widening is exact, so 1.5f is bound as 1.5.
        statement.bindDouble(5, rotationEntity.xRotation);
        statement.bindDouble(6, rotationEntity.yRotation);
        statement.bindDouble(7, rotationEntity.zRotation);
    }
}
