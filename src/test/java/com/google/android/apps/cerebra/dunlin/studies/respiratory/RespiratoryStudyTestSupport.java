/*
 * Gathers what the respiratory tests share: the app's generated component, the study database, and
 * a work/home signal built from the component's providers. The constructor waits for the app
 * registry's init future to finish before it opens the database. storeSetup writes the setup row
 * that both the status checker and the work/home signal read.
 */
package com.google.android.apps.cerebra.dunlin.studies.respiratory;

import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$PrimaryWorkResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$WorkType;

import java.time.Instant;
import java.util.Optional;

import unnamed.ApplicationContextFactory;
import unnamed.DatabaseProvider;
import unnamed.DependencyProvider;
import unnamed.DunlinAppComponent;
import unnamed.LocationEntity2;
import unnamed.SetupResponse;
import unnamed.SetupResponseBuilder;
import unnamed.SetupResponseDao_Impl;
import unnamed.WorkHomeSignal;
import unnamed.WorkHomeSignalProvider;

import static com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabaseTest.coordinates;

/** The app's component, the study's database and its work/home signal, as the app joins them. */
final class RespiratoryStudyTestSupport {
  final DunlinApplication app;
  final DunlinAppComponent component;
  final RespiratoryStudyDatabase database;

  RespiratoryStudyTestSupport(DunlinApplication app) {
    this.app = app;
    this.component = (DunlinAppComponent) app.getGeneratedComponent();
    // Polls until the app's registry has finished initialising, so no test touches the registry or
    // database before then.
    Eventually.until("study registry initialised", () -> app.phenotypeComponent.initFuture.isDone());
    this.database = (RespiratoryStudyDatabase) new DatabaseProvider(new ApplicationContextFactory(app)).a();
  }

  WorkHomeSignal workHomeSignal() {
    // The signal receives this provider for one of its database dependencies, so it is handed the
    // same instance the tests write into.
    DependencyProvider databaseProvider = new DependencyProvider() {
      @Override
      public Object a() {
        return database;
      }
    };
    // Every other dependency comes from the component's own providers, wiring the signal as the
    // app does except for that one database.
    return (WorkHomeSignal) new WorkHomeSignalProvider(component.locationUpdatesDataSourceProvider,
        component.dozeModeDataSourceProvider, component.phoneBootDataSourceProvider,
        component.phoneShutdownSourceProvider, component.noOpSignalSourceProvider,
        component.databaseProvider, databaseProvider, component.appEventLoggerProvider,
        component.eventLoggerProvider, component.firstLaunchFlagsProvider).a();
  }

  /** Stores the setup response as the setup screen does: home and, if given, work addresses. */
  void storeSetup(Instant time, double homeLatitude, double homeLongitude, Optional<double[]> work) {
    SetupResponseBuilder setup = SetupResponse.builder();
    setup.setTimestamp(time);
    setup.setHomeAddress(new LocationEntity2(coordinates(homeLatitude, homeLongitude), "94043", "Santa Clara County", "California"));
    setup.setWorkType(SetupResponseEventEntity$WorkType.EDUCATION);
    // The primary-work answer is YES exactly when work coordinates are given, and NO otherwise,
    // together with an empty work address.
    setup.setPrimaryWorkResponse(work.isPresent()
        ? SetupResponseEventEntity$PrimaryWorkResponse.YES : SetupResponseEventEntity$PrimaryWorkResponse.NO);
    // The array's index 0 is the latitude and index 1 the longitude.
    setup.workAddress = work.map(w -> new LocationEntity2(coordinates(w[0], w[1]), "94043", "Santa Clara County", "California"));
    ((SetupResponseDao_Impl) database.checkInSurveyDao()).insertionAdapter.insert(setup.build());
  }
}
