package unnamed;

/**
 * Reads and writes the stored gestures; GestureDao holds the statements.
 */
public interface GestureDaoInterface {
}
