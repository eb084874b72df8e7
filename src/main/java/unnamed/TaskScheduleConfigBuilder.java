/*
 * Collects a job id and an interval as boxed values, with null meaning unset, and build() creates
 * a TaskScheduleConfig once both are present.
 */
package unnamed;

public final class TaskScheduleConfigBuilder {
    private Integer jobId;
    private Long intervalMs;

    /**
     * Through TaskScheduleConfig.builder() only the job id can be missing, which gives Missing
     * required properties: jobId.
     */
    public final TaskScheduleConfig build() {
        String str = "";
        if (this.jobId == null) {
            str = str.concat(" jobId");
        }
        if (this.intervalMs == null) {
            str = str.concat(" intervalMs");
        }
        if (str.isEmpty()) {
            return new TaskScheduleConfig(this.jobId.intValue(), this.intervalMs.longValue());
        }
        String valueOf = String.valueOf(str);
        throw new IllegalStateException(
                valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    public final void setIntervalMs(long j) {
        this.intervalMs = j;
    }

    public final void setJobId(int i) {
        this.jobId = i;
    }
}
