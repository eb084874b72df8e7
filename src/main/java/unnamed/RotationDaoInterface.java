package unnamed;

/**
 * Reads and writes the stored rotation samples; RotationDao holds the statements.
 */
public interface RotationDaoInterface {
}
