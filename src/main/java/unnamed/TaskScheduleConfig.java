/*
 * Value type pairing a job id with a repeat interval in milliseconds; builder() presets the
 * interval to 900000 ms (15 minutes), leaving only the job id to set. equals and hashCode compare
 * both fields.
 */
package unnamed;

public final class TaskScheduleConfig {

    public int jobId;
    public long intervalMs;

    public TaskScheduleConfig() {
    }

    public static TaskScheduleConfigBuilder builder() {
        TaskScheduleConfigBuilder taskScheduleConfigBuilder = new TaskScheduleConfigBuilder();
        taskScheduleConfigBuilder.setIntervalMs(900000L);
        return taskScheduleConfigBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TaskScheduleConfig) {
            TaskScheduleConfig taskScheduleConfig = (TaskScheduleConfig) obj;
            return this.jobId == taskScheduleConfig.jobId && this.intervalMs == taskScheduleConfig.intervalMs;
        }
        return false;
    }

    @Override
    public final String toString() {
        int i = this.jobId;
        long j = this.intervalMs;
        return new StringBuilder(70).append("TaskScheduleConfig{jobId=").append(i).append(", intervalMs=").append(j).append("}").toString();
    }

    @Override
    public final int hashCode() {
        int i = this.jobId;
        long j = this.intervalMs;
        // The interval's long is folded by xoring its two halves and mixed with the job id using
        // the multiplier 1000003, so equal objects hash alike.
        return ((((i ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))));
    }

    public TaskScheduleConfig(int i, long j) {
        this.jobId = i;
        this.intervalMs = j;
    }
}
