package unnamed;

/**
 * Reads and writes the stored view interaction events; ViewInteractionDaoImpl holds the
 * statements.
 */
public interface ViewInteractionDao {
}
