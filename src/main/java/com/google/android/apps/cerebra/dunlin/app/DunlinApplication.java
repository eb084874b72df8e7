/*
 * Runs the process-wide startup sequence in onCreate. It records startup timing and installs the
 * logging backend, which BACKEND_FACTORY meta-data on the config service can name. It then sets
 * the global phenotype context and either registers for config or skips registration. After that
 * it starts the study registry and pack sync futures, marks the app started, initializes and syncs
 * the Flourish manager, stores a consent audit UUID if none exists and creates notification
 * channels. Several steps are guarded by compare-and-set or synchronized flags that throw
 * IllegalStateException on a second run, so onCreate must run once per process.
 */
package com.google.android.apps.cerebra.dunlin.app;

import android.app.NotificationChannel;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.UUID;
import java.util.function.Supplier;

import unnamed.Account2;
import unnamed.ApiClient;
import unnamed.AppStartState;
import unnamed.BackendFactory;
import unnamed.BackendFactoryLoader;
import unnamed.BackendHolder;
import unnamed.DirectExecutor;
import unnamed.Futures;
import unnamed.NotificationChannelType;
import unnamed.ConfigLoader;
import unnamed.ConfigSyncFailureListener;
import unnamed.ConfigSyncSuccessListener;
import unnamed.ConsentAuditRecorder;
import unnamed.DefaultBackendFactory;
import unnamed.ExposureWindowAggregator;
import unnamed.FlourishWrapper;
import unnamed.InjectedApplication;
import unnamed.LogBuilder;
import unnamed.Logger;
import unnamed.NotificationHelper;
import unnamed.PackSyncScheduleCallback;
import unnamed.PackSyncScheduler;
import unnamed.AsyncResult;
import unnamed.PhenotypeClients;
import unnamed.PhenotypeManager;
import unnamed.PrefsProvider;
import unnamed.RegisterOperation;
import unnamed.StartupActivityTracker;
import unnamed.StartupMarkerTask;
import unnamed.StartupMetrics;
import unnamed.StudyInjectionCallback;
import unnamed.StudyRegistry;
import unnamed.ApiCall;
import unnamed.ApiCallBuilder;
import unnamed.ThreadChecks;

public final class DunlinApplication extends InjectedApplication
{

    public DunlinApplication()
    {
    }

    private static final Logger logger;
    /**
     * All of these fields except notificationHelper are dereferenced unconditionally in onCreate,
     * so they must be set by the time it runs past super.onCreate.
     */
    public StudyRegistry phenotypeComponent;
    public PackSyncScheduler checklistComponent;
    public PhenotypeManager appComponent;
    public FlourishWrapper flourishComponent;
    public ConsentAuditRecorder preferencesComponent;
    public NotificationHelper notificationHelper;

    static
    {
        // Record when the application class was first loaded.
        StartupMetrics metrics = StartupMetrics.instance;
        // A zero value means no time has been recorded yet, so an earlier recorded value is kept.
        if (metrics.appClassLoadedAt == 0L) {
            metrics.appClassLoadedAt = SystemClock.elapsedRealtime();
            metrics.markers.classLoaded = true;
        }
        logger = Logger.create("com/google/android/apps/cerebra/dunlin/app/DunlinApplication");
    }

    @Override
    public final void onCreate()
    {
        ((LogBuilder)((LogBuilder)logger.entry())
            .withLogSite("com/google/android/apps/cerebra/dunlin/app/DunlinApplication", "onCreate", 38,
                    "DunlinApplication.java"))
            .log("DunlinApplication onCreate started");
        super.onCreate();
        StartupMetrics stats = StartupMetrics.instance;
        // The creation time is recorded only on the main thread, only after the class-load time
        // exists and only while no creation time is set. This means the marker task and the
        // activity tracker are registered at most once.
        if (ThreadChecks.isMainThread() && stats.appClassLoadedAt > 0L && stats.appCreatedAt == 0L) {
            stats.appCreatedAt = SystemClock.elapsedRealtime();
            stats.markers.appCreated = true;
            ThreadChecks.post(new StartupMarkerTask(stats));
            registerActivityLifecycleCallbacks(new StartupActivityTracker(stats, this));
        }
        // The compare-and-set from false to true lets a single caller configure the backend, and
        // any later attempt throws here.
        if (!BackendFactoryLoader.configured.compareAndSet(false, true))
            throw new IllegalStateException("Logger backend configuration may only occur once.");
        // The logging backend factory may be named in the meta-data of the config service.
        Context ctx = getApplicationContext();
        ServiceInfo serviceInfo;
        try {
            PackageManager m = ctx.getPackageManager();
            ComponentName cn = new ComponentName(ctx, "com.google.common.flogger.android.ConfigService");
            serviceInfo = m.getServiceInfo(cn, 640);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing config service is not an error; it simply supplies no meta-data.
            serviceInfo = null;
        }
        // Falling back to Bundle.EMPTY makes the loop below run zero times when there is no
        // meta-data.
        Bundle b = serviceInfo != null && serviceInfo.metaData != null ? serviceInfo.metaData : Bundle.EMPTY;
        java.util.Set<String> met = b.keySet();
        BackendFactory backendFactory = null;
        for (String name : met) {
            String metValue = b.getString(name);
            int match = -1;
            // Only a key equal to BACKEND_FACTORY sets match to 0; every other key leaves it at -1
            // and is ignored.
            switch (name.hashCode()) {
                case -1716501985:
                    if (name.equals("BACKEND_FACTORY")) {
                        match = 0;
                    }
                    break;
            }
            switch (match) {
                case 0:
                    // A second BACKEND_FACTORY key is rejected rather than overriding the first
                    // one.
                    if (backendFactory != null) {
                        throw new IllegalStateException("Only one BACKEND_FACTORY can be set in the manifest.");
                    }
                    backendFactory = BackendFactoryLoader.load(metValue);
                    break;
            }
        }
        // Without a BACKEND_FACTORY entry, a DefaultBackendFactory is installed.
        BackendFactory localBackendFactory = backendFactory == null ? new DefaultBackendFactory() : backendFactory;
        // The shared factory slot must still be null; if it is already set, configuration fails
        // instead of replacing it.
        if (!BackendHolder.factory.compareAndSet(null, localBackendFactory))
            throw new IllegalStateException("Logger backends can only be configured once.");
        BackendHolder.initialize();
        PhenotypeManager pm = appComponent;
        String packageName = pm.context.getPackageName();
        // String.valueOf turns a null package name into the text "null", so the token is never
        // built from null.
        String packageNamePlusBaseToken = String.valueOf(packageName);
        String tokenString = null;
        // For example, package name p yields the prefix followed by p, while an empty name yields
        // the bare prefix ending in #.
        if (packageNamePlusBaseToken.length() != 0) {
            tokenString = "com.google.android.apps.cerebra.dunlin#".concat(packageNamePlusBaseToken);
        } else {
            String str = new String("com.google.android.apps.cerebra.dunlin#");
            tokenString = str;
        }
        Context appContext = pm.context;
        Supplier contextConfig = Account2.configSupplier;
        ConfigLoader configLoader = new ConfigLoader(appContext);
        Supplier phenotypeCfgProv = ExposureWindowAggregator.memoize(configLoader);
        Context localApplicationContext = appContext.getApplicationContext();
        // A null application context ends startup with a NullPointerException from throw null.
        if (localApplicationContext == null)
                throw null;
        // The instance is set under Account2.lock, and a second attempt in the process throws
        // instead of replacing it.
        synchronized (Account2.lock) {
            if (Account2.instance != null)
                throw new IllegalStateException("Cannot call PhenotypeContext#setContext twice");
            Account2.instance = new Account2(localApplicationContext, contextConfig, phenotypeCfgProv);
        }
        // Once an earlier sync stored its flag, registration is skipped: eventBus is completed
        // with null at once instead of waiting on a request.
        if (pm.isConfigSynced())
            pm.eventBus.complete(null);
        else {
            // Registration sends the token to the client. The success listener runs on
            // pm.executor, while the failure listener is added without an executor, and both
            // receive pm and the token.
            Context ctx2 = pm.context;
            ApiClient client = PhenotypeClients.get(ctx2);
            ApiCallBuilder callBuilder = ApiCall.builder();
            RegisterOperation operation = new RegisterOperation(client, tokenString);
            callBuilder.operation = operation;
            ApiCall call = callBuilder.build();
            AsyncResult result = client.execute(call);
            ConfigSyncSuccessListener phenotypeComponentInSuccess = new ConfigSyncSuccessListener(pm, tokenString);
            result.addOnSuccessListener(pm.executor, phenotypeComponentInSuccess);
            ConfigSyncFailureListener phenotypeComponentInFailure = new ConfigSyncFailureListener(pm, tokenString);
            result.addOnFailureListener(phenotypeComponentInFailure);
        }
        StudyRegistry registry = this.phenotypeComponent;
        // The flag is checked and set under the registry's own lock, so only the first caller
        // proceeds and later callers throw.
        synchronized (registry) {
            if (registry.initialized)
                throw new IllegalStateException("Initialization invoked more than once.");
            registry.initialized = true;
        }
        // StudyInjectionCallback runs on the registry's executor once registry.source completes,
        // and onCreate does not wait for it.
        Futures.addCallback(Futures.wrap(registry.source), new StudyInjectionCallback(registry), registry.executor);
        PackSyncScheduler dps = checklistComponent;
        // The pack sync callback is attached with DirectExecutor.INSTANCE instead of a dedicated
        // executor, and onCreate does not wait for it either.
        Futures.addCallback(Futures.wrap(dps.source), new PackSyncScheduleCallback(dps), DirectExecutor.INSTANCE);
        // The started flag is set under AppStartState.lock.
        synchronized (AppStartState.lock) {
            AppStartState.started = true;
        }
        // The manager is initialized before it is synced.
        flourishComponent.manager.initialize();
        flourishComponent.manager.sync();
        SharedPreferences prefs = PrefsProvider.get(preferencesComponent.context);
        // A UUID is written only when none is stored, so it stays the same across launches once
        // saved; apply writes it asynchronously.
        if (prefs.getString("consent_audit_uuid_preference", (String)null) == null)
                prefs.edit().putString("consent_audit_uuid_preference", UUID.randomUUID().toString()).apply();
        NotificationHelper helper = notificationHelper;
        // A true testMode skips channel creation, and testMode is set to true after the channels
        // are created, so a later pass in the same process skips them.
        if (!NotificationHelper.testMode) {
            // When hasNotificationChannels is false, only a log line is written and testMode stays
            // false.
            if (!helper.hasNotificationChannels()) {
                LogBuilder logHolder = (LogBuilder)((LogBuilder)NotificationHelper.logger.entry())
                        .withLogSite("com/google/android/apps/cerebra/dunlin/notifications/NotificationHelper",
                                "initializeNotificationChannels", 80, "NotificationHelper.java");
                String logstr = "Cannot initialize notification channels: API below 26.";
                logHolder.log(logstr);
            } else {
                NotificationChannelType[] notificationChannelTypes = NotificationChannelType.values();
                for (NotificationChannelType notificationChannelType : notificationChannelTypes) {
                    String channelId = notificationChannelType.getId();
                    // The ordinal picks the channel-name string resource: ordinals 0, 1 and 2 each
                    // get their own resource, and any other ordinal keeps rClass at 0.
                    int rType = notificationChannelType.ordinal();
                    int rClass = 0;
                    if (rType != 0) {
                        if (rType != 1) {
                            if (rType == 2) {
                                rClass = 2131952009;
                            }
                        } else {
                            rClass = 2131952008;
                        }
                    } else {
                        rClass = 2131952010;
                    }
                    String channelName = helper.context.getResources().getString(rClass);
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, 3);
                    // Every channel is created with vibration off and no sound.
                    notificationChannel.enableVibration(false);
                    notificationChannel.setSound((Uri)null, (AudioAttributes)null);
                    helper.notificationManager.createNotificationChannel(notificationChannel);
                }
                NotificationHelper.testMode = true;
            }
        }
        ((LogBuilder)((LogBuilder)logger.entry())
                .withLogSite("com/google/android/apps/cerebra/dunlin/app/DunlinApplication", "onCreate", 52,
                        "DunlinApplication.java")).log("DunlinApplication onCreate finished");
    }
}
