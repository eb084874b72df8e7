package unnamed;

/**
 * Reads and writes the stored phone unlocks; PhoneUnlockDao holds the statements.
 */
public interface PhoneUnlockDaoInterface {
}
