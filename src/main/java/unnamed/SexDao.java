package unnamed;

/** Data access for the SexEntity table of the user profile database. */
public interface SexDao {
}
