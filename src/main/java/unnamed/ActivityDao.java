package unnamed;

/** The data depot's access to the ActivityEntity table; ActivityDaoImpl holds its statements. */
public interface ActivityDao {
}
