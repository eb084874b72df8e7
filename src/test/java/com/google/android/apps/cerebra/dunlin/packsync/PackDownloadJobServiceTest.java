/*
 * A local pack server is started once for the class, and its manifest URL is published as a system
 * property before any test builds the application, because the app schedules the download job at
 * start. The test waits for that job in JobScheduler. It then starts the job on the service with
 * parameters built by reflection, waits for the service to report the job finished, and compares
 * the downloaded file byte for byte.
 */
package com.google.android.apps.cerebra.dunlin.packsync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.PersistableBundle;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PackServer;
import unnamed.PackSync;

/** The model pack that the app syncs at start is downloaded by its job into its namespace. */
@RunWith(RobolectricTestRunner.class)
public class PackDownloadJobServiceTest {
  /**
   * The downloaded file must match these bytes exactly.
   */
  private static final byte[] MODEL = "influenza model weights".getBytes(StandardCharsets.UTF_8);
  private static PackServer server;

  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  // The app reads the pack url at start, so the server is there before the application is made.
  @BeforeClass
  public static void startServer() throws Exception {
    server = PackServer.start();
    server.put("/influenzamodel/manifest.json", "{\"files\": [\"model/influenza.tflite\"]}".getBytes(StandardCharsets.UTF_8));
    // The manifest lists model/influenza.tflite, and the file is served at that path below the
    // manifest's own directory.
    server.put("/influenzamodel/model/influenza.tflite", MODEL);
    System.setProperty("influenza_model_pack_url", server.url("/influenzamodel/manifest.json"));
  }

  @AfterClass
  public static void stopServer() {
    System.clearProperty("influenza_model_pack_url");
    server.stop();
  }

  @Test
  public void downloadsTheSyncedPackIntoItsNamespace() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The id comes from the pack name, so it matches the job the app scheduled for influenzamodel.
    int jobId = PackSync.downloadJobId("influenzamodel");
    JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
    // Scheduling happens while the app starts up and may not be done yet, so the test polls for
    // the pending job.
    Eventually.until("the download is scheduled", () -> jobScheduler.getPendingJob(jobId) != null);

    PackDownloadJobService service = Robolectric.setupService(PackDownloadJobService.class);
    service.onStartJob(jobParameters(jobId));

    Eventually.until("the job is finished", () -> shadowOf(service).getIsJobFinished());
    // The job must finish without asking to be rescheduled.
    assertFalse(shadowOf(service).getIsRescheduleNeeded());
    // The file lands under the pack directory at the relative path the manifest listed.
    File model = new File(service.downloader.packDirectory("influenzamodel", 2), "model/influenza.tflite");
    assertArrayEquals(MODEL, Files.readAllBytes(model.toPath()));
  }

  /** The parameters JobScheduler hands the service: the job's id. */
  private static JobParameters jobParameters(int jobId) throws Exception {
    Constructor<?> widest = null;
    for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
      // JobParameters has no public constructor, so the one with the most parameters is chosen,
      // and the code does not depend on one exact signature.
      if (widest == null || constructor.getParameterCount() > widest.getParameterCount()) {
        widest = constructor;
      }
    }
    Class<?>[] types = widest.getParameterTypes();
    Object[] arguments = new Object[types.length];
    for (int i = 0; i < types.length; i++) {
      // Every int parameter, not only the id, receives jobId. Booleans get false, a
      // PersistableBundle is left empty, and all other types get null.
      arguments[i] = types[i] == PersistableBundle.class ? new PersistableBundle()
          : types[i] == int.class ? (Object) jobId : types[i] == boolean.class ? (Object) false : null;
    }
    widest.setAccessible(true);
    return (JobParameters) widest.newInstance(arguments);
  }
}
