package unnamed;

/**
 * The data depot's DAO of the census answers; nothing reads or writes them through it, so it
 * has no members.
 */
public final class CensusAnswerDao {
}
