package unnamed;

/**
 * Reads and writes the stored task runs; TaskRunDaoImpl holds the statements.
 */
public interface TaskRunDao {
}
