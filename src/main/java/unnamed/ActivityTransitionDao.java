package unnamed;

/**
 * The data depot's access to the ActivityTransitionEntity table; ActivityTransitionDaoImpl holds
 * its statements.
 */
public interface ActivityTransitionDao {
}
