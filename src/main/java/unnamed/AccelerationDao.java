package unnamed;

/**
 * Reads and writes the stored acceleration samples; AccelerationDaoImpl holds the statements.
 */
public interface AccelerationDao {
}
