/*
 * Checks a location condition against the user's most recent state and, optionally, an activity
 * level. Only a location whose flags value is 2 is evaluated; the state name in its payload must
 * equal expectedState, and when the condition's caseNumber is 4 the activity level must also fall
 * inside the range it carries. An unsupported location or a missing or mismatched state is logged
 * before returning false.
 */
package unnamed;

import java.util.Optional;

public final class LocationRequirement implements Requirement {
    private final LocationCondition requirementProto;
    /**
     * Compared with equals against the condition's payload string; an empty Optional always fails
     * the check.
     */
    private final Optional expectedState;
    /**
     * Read only when the condition's caseNumber is 4.
     */
    private final Optional activityLevel;
    private static final Logger logger = Logger.j("com/google/android/apps/cerebra/dunlin/notifications/requirements/NotificationLocationRequirement");

    public LocationRequirement(Optional expectedState, Optional activityLevel, LocationCondition requirementProto) {
        this.expectedState = expectedState;
        this.activityLevel = activityLevel;
        this.requirementProto = requirementProto;
    }

    @Override // unnamed.Requirement
    public final boolean isMet() {
        LocationSpec locationCase = this.requirementProto.location;
        if (locationCase == null) locationCase = LocationSpec.defaultInstance;

        // flags acts as the case of the location's payload here; any value other than 2 is
        // rejected before expectedState is read.
        if (locationCase.flags != 2) {
            ((LogBuilder) ((LogBuilder) logger.c()).n("com/google/android/apps/cerebra/dunlin/notifications/requirements/NotificationLocationRequirement", "meetsStateRequirement", 59, "NotificationLocationRequirement.java")).r("Only location requirements specifying AdministrativeArea1 are supported. ");
            return false;
        }

        // An empty expectedState, or one not equal to the payload, drops through to the mismatch
        // log and false at the end.
        if (this.expectedState.isPresent()) {
            LocationSpec locationInfo = this.requirementProto.location;
            if (locationInfo == null) locationInfo = LocationSpec.defaultInstance;

            String expectedStateName = locationInfo.flags == 2 ? (String) locationInfo.payload : "";

            if (expectedStateName.equals(this.expectedState.get())) {
                int activityLevelReq = this.requirementProto.caseNumber;
                // Any caseNumber other than 4 carries no activity range, so a state match alone is
                // enough.
                if (activityLevelReq != 4) {
                    return true;
                }

                // A range condition with no known activity level fails without logging.
                if (!this.activityLevel.isPresent()) {
                    return false;
                }

                CdcActivityLevel actualLevel = (CdcActivityLevel) this.activityLevel.get();
                int actualLevelNum = actualLevel.getNumber();
                boolean requirementMet = true;

                ActivityLevelRange range = (this.requirementProto.caseNumber == 4) ?
                        (ActivityLevelRange) this.requirementProto.value : ActivityLevelRange.defaultInstance;

                // Mask 1 sets an inclusive minimum and mask 2 an inclusive maximum; a level number
                // forNumber cannot map falls back to UNKNOWN_CDC_ILI_ACTIVITY_LEVEL. Example:
                // actual 3 with min 2 and max 4 passes, actual 5 fails the maximum, and with
                // neither bit set any level passes.
                if ((range.flags & 1) != 0) {
                    CdcActivityLevel min = CdcActivityLevel.forNumber(range.minActivityLevel);
                    if (min == null) min = CdcActivityLevel.UNKNOWN_CDC_ILI_ACTIVITY_LEVEL;
                    int minLevel = min.getNumber();
                    requirementMet = actualLevelNum >= minLevel;
                }

                if ((range.flags & 2) != 0) {
                    if (requirementMet) {
                        CdcActivityLevel max = CdcActivityLevel.forNumber(range.maxActivityLevel);
                        if (max == null) max = CdcActivityLevel.UNKNOWN_CDC_ILI_ACTIVITY_LEVEL;
                        int maxLevel = max.getNumber();
                        requirementMet = actualLevelNum <= maxLevel;
                    } else {
                        requirementMet = false;
                    }
                }

                return requirementMet;
            }
        }

        ((LogBuilder) ((LogBuilder) logger.c()).n("com/google/android/apps/cerebra/dunlin/notifications/requirements/NotificationLocationRequirement", "meetsStateRequirement", 53, "NotificationLocationRequirement.java")).r("The user's most recent state is unknown or does not match that of the requiremnt. ");
        return false;
    }
}
