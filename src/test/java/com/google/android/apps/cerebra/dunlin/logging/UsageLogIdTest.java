/*
 * Gets the usage reporter from the app's generated component and waits for it to look up its log
 * ID. It then checks that the ID is a UUID and matches the one stored in the settings proto file.
 * Finally it records a marker event and polls the usage log file until the ID appears there.
 */
package com.google.android.apps.cerebra.dunlin.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DunlinAppComponent;
import unnamed.InjectedApplication;
import unnamed.ProtoParser;
import unnamed.VicoAppUsageReporter;
import unnamed.VicoSettings;

/** The usage reporter gets a log ID that is stored once and carried by the usage events logged after it. */
@RunWith(RobolectricTestRunner.class)
public class UsageLogIdTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  @Test
  public void theReporterStoresALogIdAndItsEventsCarryIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    DunlinAppComponent component = (DunlinAppComponent) ((InjectedApplication) app).getGeneratedComponent();
    VicoAppUsageReporter reporter = (VicoAppUsageReporter) component.eventLoggerProvider.get();

    Eventually.until("the log ID is looked up", () -> reporter.accountId != null);
    String logId = reporter.accountId;
    // Throws IllegalArgumentException if the ID isn't in UUID form, which fails the test.
    UUID.fromString(logId);
    File stored = new File(app.getFilesDir(), "vicosettings/VicoSettings.pb");
    assertEquals(logId, ((VicoSettings) ProtoParser.parse(VicoSettings.DEFAULT_INSTANCE, Files.readAllBytes(stored.toPath()))).logId);

    reporter.recordMarker();
    File log = new File(app.getFilesDir(), "clearcut/VICO.log");
    // ISO-8859-1 maps each byte to one character, so the ID can be searched for in the log's
    // binary content without decoding errors.
    Eventually.until("the event is logged", () -> log.exists()
        && new String(readQuietly(log), StandardCharsets.ISO_8859_1).contains(logId));
  }

  /**
   * Returns an empty array on a read error, so a log that can't be read yet makes the wait's
   * condition false instead of throwing.
   */
  private static byte[] readQuietly(File file) {
    try {
      return Files.readAllBytes(file.toPath());
    } catch (java.io.IOException e) {
      return new byte[0];
    }
  }
}
