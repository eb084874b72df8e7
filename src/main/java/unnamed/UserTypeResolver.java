/*
 * Picks a UserType from the build, the flags and the question. A release build ignores the flags:
 * it returns TRUSTED_TESTER for the last question and PUBLIC otherwise. Other builds return
 * GOOGLER when both isDogfoodOrLower and isInternalDevice hold, and otherwise follow the same
 * question rule.
 */
package unnamed;

import android.content.Context;

public final class UserTypeResolver {
    private final FirstLaunchFlags flags;
    private final Context context;

    public UserTypeResolver(FirstLaunchFlags flags, Context context) {
        this.flags = flags;
        this.context = context;
    }

    public final UserType resolveUserType(Question question) {
        if (BuildProperties.isReleaseBuild(this.context)) {
            if (question.isLastQuestion()) {
                return UserType.TRUSTED_TESTER;
            }
            return UserType.PUBLIC;
        }

        if (flags.isDogfoodOrLower() && flags.isInternalDevice()) {
            return UserType.GOOGLER;
        }
        if (question.isLastQuestion()) {
            return UserType.TRUSTED_TESTER;
        }
        return UserType.PUBLIC;
    }
}
