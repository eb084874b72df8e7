/*
 * Bundles the collaborators the feedback callbacks read, plus a shared logger and the JSON media
 * type used for request bodies. It has no behavior of its own: SalesforceTokenCallback reads its
 * fields to fill the feedback JSON, and both callbacks report through its eventLogger.
 */
package unnamed;

import android.content.Context;

public final class SalesforceFeedbackSender {
    public static final Logger logger = Logger.getLogger("com/google/android/apps/cerebra/dunlin/datasource/network/salesforce/SalesforceFeedbackSender");
    public final AbstractEventLogger eventLogger;
    public final EnvironmentDetector environmentProvider;
    public final Context context;
    public final AppVersionProvider versionProvider;
    /**
     * Used as the source of the opt-in future that decides whether device metadata is added to
     * feedback.
     */
    public final FirstLaunchFlags authTokenFuture;

    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");


    public SalesforceFeedbackSender(AbstractEventLogger logger, EnvironmentDetector environmentDetector,
        Context context, AppVersionProvider versionProvider, FirstLaunchFlags authTokenFuture) {
        this.eventLogger = logger;
        this.environmentProvider = environmentDetector;
        this.context = context;
        this.versionProvider = versionProvider;
        this.authTokenFuture = authTokenFuture;
    }
}
