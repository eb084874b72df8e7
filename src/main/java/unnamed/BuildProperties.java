/*
 * Reports whether the app is a DEV, DOGFOOD or RELEASE build, and whether it runs as the study
 * package. The build type is read once from the application's manifest meta-data and cached in a
 * static volatile field.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class BuildProperties {
    private static final Logger logger = Logger.forClassName("com/google/android/apps/cerebra/dunlin/util/BuildProperties");
    private static volatile String buildType;

    public static boolean isDevBuild(Context context) {
        loadBuildType(context);
        String str = buildType;
        // A null or "UNKNOWN" type makes every check false. For example, "DEV" makes isDevBuild
        // true and the other two checks false.
        return (str == null || str.equals("UNKNOWN")) ? false : buildType.equals("DEV");
    }

    public static boolean isDogfoodBuild(Context context) {
        loadBuildType(context);
        String str = buildType;
        return (str == null || str.equals("UNKNOWN")) ? false : buildType.equals("DOGFOOD");
    }

    public static boolean isReleaseBuild(Context context) {
        loadBuildType(context);
        String str = buildType;
        return (str == null || str.equals("UNKNOWN")) ? false : buildType.equals("RELEASE");
    }

    public static boolean isStudyPackage(Context context) {
        return context.getPackageName().equals("com.google.android.apps.health.research.studies");
    }

    private static void loadBuildType(Context context) {
        // Only a call that sees no value yet takes the lock. The volatile write makes the loaded
        // value visible to other threads.
        if (buildType == null) {
            synchronized (BuildProperties.class) {
                try {
                    // Flag 128 is PackageManager.GET_META_DATA, which metaData needs in order to
                    // be filled. If the key is absent, getString returns null, so buildType stays
                    // null and later calls query again.
                    buildType = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getString("com.google.android.apps.cerebra.dunlin.config.BuildType");
                } catch (PackageManager.NameNotFoundException unused) {
                    ((LogBuilder) ((LogBuilder) logger.newLogBuilder())
                            .withSourceLocation("com/google/android/apps/cerebra/dunlin/util/BuildProperties", "initializeBuildType", 140, "BuildProperties.java"))
                            .log("com.google.android.apps.cerebra.dunlin.config.BuildType is empty.");
                    // A missing package is stored as "UNKNOWN", so later calls skip the lookup and
                    // every build check answers false.
                    buildType = "UNKNOWN";
                }
            }
        }
    }
}
