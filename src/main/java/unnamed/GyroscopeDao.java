package unnamed;

/**
 * The data depot's access to the GyroscopeEntity table; GyroscopeDaoImpl holds its statements.
 */
public interface GyroscopeDao {
}
