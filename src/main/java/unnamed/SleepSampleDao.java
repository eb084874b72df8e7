package unnamed;

/** Data access for the SleepSampleEntity table of the sleep database. */
public interface SleepSampleDao {
}
