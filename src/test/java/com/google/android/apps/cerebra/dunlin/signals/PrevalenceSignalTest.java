/*
 * Runs IliPrevalenceSignal against a local epidemiology server, started before each test and
 * stopped after, with three address properties pointed at it. The signal comes from its provider,
 * given a GeographySource that reports one fixed county for every day in the window. The server
 * holds per-day SignalRecords keyed by a region Wrapper. One test checks the values given to each
 * day of the window. The other stops the server before the call and expects an empty series rather
 * than an exception.
 */
package com.google.android.apps.cerebra.dunlin.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AbstractEventLogger;
import unnamed.AppEventLogger;
import unnamed.CachedSignal;
import unnamed.CerebraHealthEpiServer;
import unnamed.County;
import unnamed.DependencyProvider;
import unnamed.DunlinAppComponent;
import unnamed.GeographySource;
import unnamed.IliPrevalenceSignal;
import unnamed.IliPrevalenceSignalProvider;
import unnamed.IliSignalType;
import unnamed.ImmutableMap;
import unnamed.ImmutableSet;
import unnamed.InjectedApplication;
import unnamed.SignalRecord;
import unnamed.SignalValueBuilder;
import unnamed.TimeSeries;
import unnamed.TimedRecord;
import unnamed.WeeklySeries;
import unnamed.Wrapper;

/** The ILI prevalence signal reads its series from the epidemiology service through the app's client. */
@RunWith(RobolectricTestRunner.class)
public class PrevalenceSignalTest {
  private static final String[] ADDRESS_SETTINGS = {
    "cerebrahealthepi.autopush.address", "cerebrahealthepi.staging.address", "cerebrahealthepi.prod.address"
  };
  private static final ZonedDateTime START = ZonedDateTime.of(2024, 1, 10, 0, 0, 0, 0, CachedSignal.PACIFIC_OFFSET);
  private static final ZonedDateTime END = START.plusDays(2);

  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private CerebraHealthEpiServer server;
  private IliPrevalenceSignal signal;

  @Before
  public void setUp() throws Exception {
    server = CerebraHealthEpiServer.start();
    for (String setting : ADDRESS_SETTINGS) {
      System.setProperty(setting, server.address());
    }
    DunlinAppComponent component =
        (DunlinAppComponent) ((InjectedApplication) RuntimeEnvironment.getApplication()).getGeneratedComponent();
    // This source declares no dependencies and needs no stored locations. Its fetchRecords returns
    // the same county on the window's start day and on the next day.
    GeographySource inLosAngeles =
        new GeographySource((AppEventLogger) component.appEventLoggerProvider.get(),
            (AbstractEventLogger) component.eventLoggerProvider.get()) {
          @Override
          public ImmutableSet getDependencies() {
            return ImmutableSet.of();
          }

          @Override
          protected TimeSeries fetchRecords(ZonedDateTime start, ZonedDateTime end) {
            County county = County.fromGeoid("US-06037");
            return TimeSeries.create(List.of(TimedRecord.of(start, county), TimedRecord.of(start.plusDays(1), county)), getGranularity());
          }
        };
    // The same overriding source instance is returned on every get.
    DependencyProvider geography = new DependencyProvider() {
      @Override
      public Object get() {
        return inLosAngeles;
      }
    };
    signal = (IliPrevalenceSignal) new IliPrevalenceSignalProvider(component.epiDataFetcherProvider, geography,
        component.appEventLoggerProvider, component.eventLoggerProvider, component.firstLaunchFlagsProvider).a();
  }

  @After
  public void tearDown() {
    // @After runs even when a test fails, so the next test gets its own server and starts without
    // leftover properties.
    server.stop();
    for (String setting : ADDRESS_SETTINGS) {
      System.clearProperty(setting);
    }
  }

  @Test
  public void fetchesTheWeekOfItsStateAndSpreadsItOverTheDays() {
    for (int day = 10; day <= 12; day++) {
      server.put(california(), LocalDate.of(2024, 1, day), fluCases(7, 14));
    }
    // The day before START gets values a hundred times larger, so any leak of that day into the
    // window would change the expected figures.
    server.put(california(), LocalDate.of(2024, 1, 9), fluCases(700, 1400));

    // The two-day window gives one record per day, each starting one day after the last.
    TimeSeries series = signal.getTimeSeries(START, END, 1);

    assertEquals(2, series.records.size());
    for (int i = 0; i < 2; i++) {
      TimedRecord record = (TimedRecord) series.records.get(i);
      assertEquals(START.plusDays(i), record.startTime);
      // Each record's value is a map keyed by IliSignalType. The FLU_CONFIRMED_CASES entry holds a
      // SignalRecord whose signal is the WeeklySeries.
      WeeklySeries day = (WeeklySeries) ((SignalRecord) ((ImmutableMap) record.value).get(IliSignalType.FLU_CONFIRMED_CASES)).signal;
      assertEquals(3.0, day.count, 1e-9);
      assertEquals(6.0, day.total, 1e-9);
    }
  }

  @Test
  public void aFailedCallGivesAnEmptySeries() {
    server.put(california(), LocalDate.of(2024, 1, 10), fluCases(7, 14));
    // After the server stops, the client's call fails, and the signal must turn that into an empty
    // series.
    server.stop();

    assertTrue(signal.getTimeSeries(START, END, 1).records.isEmpty());
  }

  private static Wrapper california() {
    // The region key is built by setting valueCase and the string value directly on the builder's
    // message, then building it.
    SignalValueBuilder builder = Wrapper.DEFAULT_INSTANCE.newBuilder();
    ((Wrapper) builder.message).valueCase = 2;
    ((Wrapper) builder.message).value = "US-CA";
    return (Wrapper) builder.build();
  }

  private static SignalRecord fluCases(double count, double total) {
    // The inner WeeklySeries carries count and total. The outer SignalRecord's signalCase is set
    // to FLU_CONFIRMED_CASES's number so the case matches the series payload.
    SignalValueBuilder week = WeeklySeries.DEFAULT_INSTANCE.newBuilder();
    ((WeeklySeries) week.message).count = count;
    ((WeeklySeries) week.message).total = total;
    SignalValueBuilder builder = SignalRecord.DEFAULT_INSTANCE.newBuilder();
    ((SignalRecord) builder.message).signalCase = IliSignalType.FLU_CONFIRMED_CASES.getNumber();
    ((SignalRecord) builder.message).signal = week.build();
    return (SignalRecord) builder.build();
  }
}
