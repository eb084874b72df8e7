package unnamed;

/**
 * Accessors that a consent record exposes. There are no setters.
 */
public interface ConsentRecordInfo {
    s getLocale();

    s getAccountName();

    int getStartTime();

    int getEndTime();

    String getStatusCode();

    int getAppVersionCode();

    String getCount();
}
