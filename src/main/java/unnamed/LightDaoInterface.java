package unnamed;

/**
 * Reads and writes the stored ambient light levels; LightDao holds the statements.
 */
public interface LightDaoInterface {
}
