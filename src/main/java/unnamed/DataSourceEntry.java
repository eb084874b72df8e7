package unnamed;

/**
 * A data source that a study's signals draw on. Those that keep events and name the permissions
 * they need are EventStores.
 */
public interface DataSourceEntry {
}
