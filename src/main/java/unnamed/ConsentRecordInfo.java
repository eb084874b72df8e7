package unnamed;

/**
 * Accessors that a consent record exposes. There are no setters.
 */
public interface ConsentRecordInfo {
    LiveData getLocale();

    LiveData getAccountName();

    int getStartTime();

    int getEndTime();

    String getStatusCode();

    int getAppVersionCode();

    String getCount();
}
