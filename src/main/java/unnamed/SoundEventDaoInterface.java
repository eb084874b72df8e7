package unnamed;

/**
 * Reads and writes the stored sound events; SoundEventDaoImpl holds the statements.
 */
public interface SoundEventDaoInterface {
}
