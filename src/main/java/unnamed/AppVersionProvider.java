/*
 * Reads this app's installed version code and combines it with the minimum required and minimum
 * recommended version flags into one asynchronous result. newTimer seeds an AppVersionInfoBuilder
 * with the current code, and getVersionFuture fills in the required value and then the recommended
 * value, with each step running on executor. A failed flag read is recorded as 0 instead of
 * failing the chain.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.ExecutorService;

public final class AppVersionProvider {
    private static final Logger logger = Logger.j("com/google/android/apps/cerebra/dunlin/common/AppVersionUtil");
    private final Context context;
    public final ExecutorService executor;
    public final FirstLaunchFlags timeSource;

    /**
     * Returns the installed version code of this app, or 0 if it cannot be read.
     */
    public final int getVersionCode() {
        int code = 0;
        try {
            // Flag 0 requests no extra package details, and only versionCode is read from the
            // result.
            code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.c()).p(e)).n("com/google/android/apps/cerebra/dunlin/common/AppVersionUtil", "getAppVersionCode", 41, "AppVersionUtil.java")).r("Could not get app version code.");
        }
        return code;
    }

    public final ListenableFuture getVersionFuture() {
        // Both flag futures are obtained up front. The recommended one is passed along and is read
        // by VersionTimingCallback only after the required step has stored its value.
        ListenableFuture minRequiredFlag = timeSource.getMinRequiredAppVersionFlag();
        ListenableFuture minRecommendedFlag = timeSource.getMinRecommendedAppVersionFlag();
        AppVersionInfoBuilder timer = newTimer();
        FluentFuture q = FluentFuture.q(minRequiredFlag);
        timer.getClass();
        return Futures.f(Futures.f(Futures.g(q, new ElapsedTimeSetter(timer), executor), Throwable.class, new ElapsedTimeResetter(timer), executor), new VersionTimingCallback(this, minRecommendedFlag, timer), executor);
    }

    public final AppVersionInfoBuilder newTimer() {
        AppVersionInfoBuilder delegate = new AppVersionInfoBuilder();
        delegate.currentAppVersionCode = (long) getVersionCode();
        return delegate;
    }

    public AppVersionProvider(Context context, ExecutorService executor, FirstLaunchFlags timeSource) {
        this.context = context;
        this.executor = executor;
        this.timeSource = timeSource;
    }
}
