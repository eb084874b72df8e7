/*
 * Runnable that writes one view interaction event to the study database through the DAO's
 * insertion adapter, and reports a failed insert to the study logger. The insert runs between
 * calls on the DAO's database object, with i() in a finally block.
 */
package unnamed;

/**
 * Inserts a view interaction event into the database.
 */
public final class ViewInteractionInserter implements Runnable {
    private final ContributeDependencies dependencies;
    private final ViewInteractionEventEntity interaction;

    @Override
    public final void run() {
        ContributeDependencies dependencies = this.dependencies;
        ViewInteractionEventEntity interaction = this.interaction;
        ViewInteractionDao dao = dependencies.database.viewInteractionDao();
        ViewInteractionDaoImpl daoImpl = (ViewInteractionDaoImpl) dao;
        daoImpl.database.g();
        daoImpl.database.h();

        long rowId;
        try {
            rowId = ((ViewInteractionDaoImpl) dao).insertionAdapter.c(interaction);
            ((ViewInteractionDaoImpl) dao).database.j();
        } finally {
            // Because it is in finally, this call runs whether or not the insert throws; a thrown
            // exception still propagates out of run().
            daoImpl.database.i();
        }

        // A row id of -1 is treated as a failed insert and reported by message rather than thrown.
        if (rowId == -1) {
            dependencies.studyLogger.syncFlags("Failed to insert view interaction");
            return;
        }
    }

    public ViewInteractionInserter(ContributeDependencies dependencies, ViewInteractionEventEntity interaction) {
        this.dependencies = dependencies;
        this.interaction = interaction;
    }
}
