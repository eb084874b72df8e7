package unnamed;

/** Data access for the BirthYearEntity table of the user profile database. */
public interface BirthYearDao {
}
