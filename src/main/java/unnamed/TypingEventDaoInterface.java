package unnamed;

/**
 * Reads and writes the stored typing events; TypingEventDaoImpl holds the statements.
 */
public interface TypingEventDaoInterface {
}
