package unnamed;

/** Data access for the typing sessions of the sleep database; TypingSessionDao implements it. */
public interface SleepDao {
}
