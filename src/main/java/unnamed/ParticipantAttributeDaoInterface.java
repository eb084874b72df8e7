package unnamed;

/**
 * Reads and writes the stored participant attributes; ParticipantAttributeDao holds the statements.
 */
public interface ParticipantAttributeDaoInterface {
}
