/*
 * Value type describing when a task may run: its schedule configs, a required network type coded
 * as 1, 2 or 3, and charging and device-idle flags. builder() returns a TaskConfigBuilder with
 * defaults for all four fields, so build() succeeds after only the changes a caller needs. equals
 * and hashCode require a non-zero network type.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskConfig {

    public ImmutableList taskScheduleConfigs;
    public int requiredNetworkType;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;

    public TaskConfig() {
    }

    /**
     * Defaults are an empty schedule list, network type 1 (which toString prints as NONE), and no
     * charging or idle requirement.
     */
    public static TaskConfigBuilder builder() {
        TaskConfigBuilder taskConfigBuilder = new TaskConfigBuilder();
        taskConfigBuilder.setTaskScheduleConfigs(new ArrayList<>());
        taskConfigBuilder.requiredNetworkType = 1;
        taskConfigBuilder.setRequiresCharging(false);
        taskConfigBuilder.setRequiresDeviceIdle(false);
        return taskConfigBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TaskConfig) {
            TaskConfig taskConfig = (TaskConfig) obj;
            // The network-type check runs only when the schedule lists match; with different lists
            // equals returns false even when the type is 0.
            if (ObjectsUtil.equal(this.taskScheduleConfigs, taskConfig.taskScheduleConfigs)) {
                int networkType = this.requiredNetworkType;
                // 0 is not a valid network type.
                if (networkType == 0) {
                    throw null;
                }
                return networkType == taskConfig.requiredNetworkType
                        && this.requiresCharging == taskConfig.requiresCharging
                        && this.requiresDeviceIdle == taskConfig.requiresDeviceIdle;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null schedule list and a non-zero network type. An instance made with the
        // no-argument constructor has neither, so hashCode throws NullPointerException on it. 1231
        // and 1237 are the hash codes Boolean uses for true and false.
        int hashCode = this.taskScheduleConfigs.hashCode();
        int i = this.requiredNetworkType;
        if (i != 0) {
            return ((((((((hashCode ^ 1000003) * 1000003) ^ i) * 1000003) ^ (this.requiresCharging ? 1231 : 1237)) * 1000003) ^ (this.requiresDeviceIdle ? 1231 : 1237)));
        }
        throw null;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.taskScheduleConfigs);
        int i = this.requiredNetworkType;
        String str = "null";
        // Network types other than 1, 2 and 3 print as the text null.
        if (i == 1) {
            str = "NONE";
        } else if (i == 2) {
            str = "NOT_ROAMING";
        } else if (i == 3) {
            str = "UNMETERED";
        }
        boolean z = this.requiresCharging;
        boolean z2 = this.requiresDeviceIdle;
        int length = valueOf.length();
        int length2 = String.valueOf(str).length();
        return new StringBuilder(length + 104 + length2)
                .append("TaskConfig{taskScheduleConfigs=")
                .append(valueOf)
                .append(", requiredNetworkType=")
                .append(str)
                .append(", requiresCharging=")
                .append(z)
                .append(", requiresDeviceIdle=")
                .append(z2)
                .append("}")
                .toString();
    }

    public TaskConfig(ImmutableList taskScheduleConfigs, int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle) {
        this.taskScheduleConfigs = taskScheduleConfigs;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
    }
}
