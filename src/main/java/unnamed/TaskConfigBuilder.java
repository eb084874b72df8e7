/*
 * Collects TaskConfig's four fields, using null for an unset list or flag and 0 for an unset
 * network type, and build() creates the TaskConfig once all four are set. requiredNetworkType has
 * no setter and is assigned directly.
 */
package unnamed;

import java.util.List;

public final class TaskConfigBuilder {
    public int requiredNetworkType;
    private ImmutableList taskScheduleConfigs;
    private Boolean requiresCharging;
    private Boolean requiresDeviceIdle;

    /**
     * A builder made with new TaskConfigBuilder() and left untouched fails with Missing required
     * properties: taskScheduleConfigs requiredNetworkType requiresCharging requiresDeviceIdle.
     * TaskConfig.builder() fills all four first.
     */
    public final TaskConfig build() {
        String str = "";
        if (this.taskScheduleConfigs == null) {
            str = str.concat(" taskScheduleConfigs");
        }
        if (this.requiredNetworkType == 0) {
            str = str.concat(" requiredNetworkType");
        }
        if (this.requiresCharging == null) {
            str = String.valueOf(str).concat(" requiresCharging");
        }
        if (this.requiresDeviceIdle == null) {
            str = String.valueOf(str).concat(" requiresDeviceIdle");
        }
        if (str.isEmpty()) {
            return new TaskConfig(
                    this.taskScheduleConfigs,
                    this.requiredNetworkType,
                    this.requiresCharging.booleanValue(),
                    this.requiresDeviceIdle.booleanValue());
        }
        String valueOf = String.valueOf(str);
        throw new IllegalStateException(
                valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    public final void setRequiresCharging(boolean z) {
        this.requiresCharging = Boolean.valueOf(z);
    }

    public final void setRequiresDeviceIdle(boolean z) {
        this.requiresDeviceIdle = Boolean.valueOf(z);
    }

    public final TaskConfigBuilder setTaskScheduleConfigs(List list) {
        this.taskScheduleConfigs = ImmutableList.copyOf(list);
        return this;
    }
}
