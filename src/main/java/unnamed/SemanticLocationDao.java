package unnamed;

/**
 * The data depot's DAO of the semantic locations; nothing reads or writes them through it, so it
 * has no members.
 */
public final class SemanticLocationDao {
}
