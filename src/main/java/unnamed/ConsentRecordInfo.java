/*
 * Accessors for one consent record's details; the start and end times are LiveData.
 */
package unnamed;

public interface ConsentRecordInfo {
    String getLocale();

    String getAccountName();

    LiveData getStartTime();

    LiveData getEndTime();

    int getStatusCode();

    int getAppVersionCode();

    String getCount();
}
