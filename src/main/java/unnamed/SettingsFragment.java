/*
 * Builds the settings screen and handles the work it starts. onCreatePreferences inflates the
 * preference XML, installs the screen and attaches click listeners; most of these are attached
 * only in the dev environment, while other environments lose one category. Activity results for
 * request codes 1 to 4 export or import the primary or secondary database through a content URI,
 * and an export is a zip of the database file and its -shm and -wal companions. A stopwatch
 * started in ab and stopped in ad times each span and records it through analytics, and buildInfo,
 * set in onAttach, feeds the date summary.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.support.v4.app.Fragment;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import java.time.Duration;
import java.util.Date;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Provides user interface for settings.
 */
public final class SettingsFragment extends BasePreferenceFragment {
  /**
   * Shared by all instances; warnings record the failures that the methods below swallow instead
   * of throwing.
   */
  private static final Logger LOGGER = Logger.getLogger("com/google/android/apps/cerebra/dunlin/settings/SettingsFragment");

  /**
   * Queried in onCreatePreferences to decide whether the dev-only preferences get listeners.
   */
  public EnvironmentDetector environment;
  /**
   * Must also be an InstantClock, because onAttach casts it into buildInfo.
   */
  public Clock hostProvider;
  public DependencyProvider primaryProvider;
  public DependencyProvider secondaryProvider;
  /**
   * Supplies the database that request code 1 exports and request code 2 replaces.
   */
  public DependencyProvider primaryDepot;
  /**
   * Supplies the database that request code 3 exports and request code 4 replaces.
   */
  public DependencyProvider secondaryDepot;
  public AbstractEventLogger analytics;
  /**
   * Null until onAttach, so updateDateSummary does nothing before attach.
   */
  public InstantClock buildInfo;
  // The study's notification task and the factory of the view model that runs it.
  public DependencyProvider saveProvider;
  public DependencyProvider dataProvider;
  
  /**
   * Created in ab and read in ad, so ad must come after ab.
   */
  private Stopwatch stopwatch;

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    Uri uri;
    // Codes 1 and 3 export and codes 2 and 4 import. Each acts only on result code -1 with
    // non-null data; anything else passes silently, except an unknown request code, which is
    // logged.
    switch(requestCode) {
      case 1: {
        if(resultCode == -1) {
          if(data != null) {
            uri = data.getData();
            saveDatabase((RoomDatabase) primaryDepot.get(), uri);
          }
          resultCode = -1;
        }
      } break;
      case 2: {
        if(resultCode == -1) {
          if(data != null) {
            uri = data.getData();
            loadDatabase((RoomDatabase) primaryDepot.get(), uri);
          }
          resultCode = -1;
        }
      } break;
      case 3: {
        if(resultCode == -1) {
          if(data != null) {
            uri = data.getData();
            saveDatabase((RoomDatabase) secondaryDepot.get(), uri);
          }
          resultCode = -1;
        }
      } break;
      case 4: {
        if(resultCode == -1) {
          if(data != null) {
            uri = data.getData();
            loadDatabase((RoomDatabase) secondaryDepot.get(), uri);
          }
          resultCode = -1;
        }
      } break;
      default: {
        LOGGER.warning().at("com/google/android/apps/cerebra/dunlin/settings/SettingsFragment", "onActivityResult", 300, "SettingsFragment.java").log("Unrecognized settings request code (%d).", requestCode);
      }
    }
    // Runs for every request code, including unrecognized ones, after the local handling.
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  /**
   * Writes a zip to the URI holding the database file and its -shm and -wal companions, skipping
   * any that do not exist. Each entry is named by the bare file name, which loadDatabase relies on
   * when it restores them. Failures to open or write are logged, not thrown.
   */
  private void saveDatabase(RoomDatabase database, Uri uri) {
    if(uri == null) {
      LOGGER.warning().at("com/google/android/apps/cerebra/dunlin/settings/SettingsFragment", "saveDatabase", 392, "SettingsFragment.java").log("Data depot save file not specified.");
      return;
    }
    try {
      AssetFileDescriptor assetFileDescriptor = ContentAccess.openAssetFileDescriptor(context, uri, "w");
      if(assetFileDescriptor == null) {
        LOGGER.warning().at("com/google/android/apps/cerebra/dunlin/settings/SettingsFragment", "saveDatabase", 399, "SettingsFragment.java").log("Unable to access database asset.");
        return;
      }
      String path = database.openHelper.getWritableDatabase().getPath();
      // The companion names are the path with a suffix appended, so x.db gives x.db, x.db-shm and
      // x.db-wal.
      File[] files = new File[]{new File(path), new File(String.valueOf(path).concat("-shm")), new File(String.valueOf(path).concat("-wal"))};
      // try-with-resources closes the zip, which finishes the archive, even when a copy fails
      // partway.
      try(ZipOutputStream zipOut = new ZipOutputStream(assetFileDescriptor.createOutputStream())) {
        for(int k = 0; k < 3; ++k) {
          File file = files[k];
          if(file.exists()) {
            LOGGER.debug().at("com/google/android/apps/cerebra/dunlin/settings/SettingsFragment", "saveDatabase", 417, "SettingsFragment.java").log("Copying %s to %s", file.getAbsolutePath(), uri);
            // Each entry is opened before its bytes are copied; the next putNextEntry closes the
            // previous entry.
            zipOut.putNextEntry(new ZipEntry(file.getName()));
            try(InputStream input = new FileInputStream(file)) {
              // Only the file input is closed here; zipOut stays open so the later entries can
              // still be written.
              long copied = Streams.copy(input, zipOut);
              LOGGER.debug().at("com/google/android/apps/cerebra/dunlin/settings/SettingsFragment", "saveDatabase", 421, "SettingsFragment.java").log("Copied %d bytes.", copied);
            }
          }
        }
      }
    }
    catch(IOException e) {
      LOGGER.warning().at("com/google/android/apps/cerebra/dunlin/settings/SettingsFragment", "saveDatabase", 426, "SettingsFragment.java").log("Unable to save database: %s", e.toString());
    }
  }
  
  /**
   * Overwrites the main database file with the bytes at the URI, copied as they are, or, for a zip
   * that saveDatabase wrote, puts each of its files back beside the main one. A null URI or an
   * unopenable descriptor is logged and nothing changes. I/O errors are logged, not thrown.
   */
  private void loadDatabase(RoomDatabase database, Uri uri) {
    if(uri == null) {
      LOGGER.warning().at("com/google/android/apps/cerebra/dunlin/settings/SettingsFragment", "loadDatabase", 432, "SettingsFragment.java").log("Data depot load file not specified.");
      return;
    }
    try {
      AssetFileDescriptor assetFileDescriptor = ContentAccess.openAssetFileDescriptor(context, uri, "r");
      if(assetFileDescriptor == null) {
        LOGGER.warning().at("com/google/android/apps/cerebra/dunlin/settings/SettingsFragment", "loadDatabase", 439, "SettingsFragment.java").log("Unable to access database asset.");
        return;
      }
      String path = database.openHelper.getWritableDatabase().getPath();
      // The helper is closed while the write lock is held, so no other holder of that lock works
      // on the database while its files are replaced.
      if(database.isOpen()) {
        Lock lock = database.lock.writeLock();
        lock.lock();
        try {
          Object cursorUtil = database.tracker.cursorUtil;
          database.openHelper.close();
        }
        finally {
          lock.unlock();
        }
      }
      // The path is read before the close above; stale companions are removed, and the copy then
      // writes over the main file (from a zip, over the companions it holds too).
      new File(path.concat("-wal")).delete();
      new File(path.concat("-shm")).delete();
      File file = new File(path);
      LOGGER.debug().at("com/google/android/apps/cerebra/dunlin/settings/SettingsFragment", "loadDatabase", 445, "SettingsFragment.java").log("Copying %s to %s", uri, file.getAbsolutePath());
      try(InputStream input = new BufferedInputStream(assetFileDescriptor.createInputStream())) {
        // A zip starts with "PK". Each entry is written under its name alone, so none lands
        // outside the database's folder.
        input.mark(2);
        // && stops after the first byte when it is not 'P', and reset rewinds in either case, so
        // the copy starts at byte 0. An empty source reads -1, takes the raw branch and leaves the
        // main file empty.
        boolean zipped = input.read() == 'P' && input.read() == 'K';
        input.reset();
        long copied = 0;
        if(zipped) {
          ZipInputStream zipIn = new ZipInputStream(input);
          // Entries are copied one after another from the same stream, and copied adds up their
          // sizes: 4096 + 32768 + 8192 gives 45056.
          for(ZipEntry entry; (entry = zipIn.getNextEntry()) != null; ) {
            try(OutputStream output = new FileOutputStream(new File(file.getParentFile(), new File(entry.getName()).getName()))) {
              copied += Streams.copy(zipIn, output);
            }
          }
        } else {
          // FileOutputStream truncates the main file first, so the file ends up holding exactly
          // the source bytes.
          try(OutputStream output = new FileOutputStream(file)) {
            copied = Streams.copy(input, output);
          }
        }
        LOGGER.debug().at("com/google/android/apps/cerebra/dunlin/settings/SettingsFragment", "loadDatabase", 449, "SettingsFragment.java").log("Copied %d bytes.", copied);
      }
    }
    catch(IOException e) {
      LOGGER.warning().at("com/google/android/apps/cerebra/dunlin/settings/SettingsFragment", "loadDatabase", 452, "SettingsFragment.java").log("Unable to load database: %s", e.toString());
    }
  }

  /**
   * Puts fragment into the container with that id in place of what is there and adds the
   * transaction to the back stack, so back reverses it. Nothing happens while C() returns null.
   */
  public final void showFragment(Fragment fragment) {
    if(C() == null) {
      return;
    }
    FragmentTransaction fragmentTransaction = C().g().c();
    fragmentTransaction.replace(2131362169, fragment);
    fragmentTransaction.addToBackStack(null);
    fragmentTransaction.transition = 4097;
    fragmentTransaction.commit();
  }  

  /**
   * Formats buildInfo's instantOverride with the US pattern MM/dd/yy and passes the result to k.
   * Skipped before onAttach sets buildInfo.
   */
  public final void updateDateSummary(Preference preference) {
    InstantClock instantClock = buildInfo;
    if(instantClock != null) {
      preference.k(new SimpleDateFormat("MM/dd/yy", Locale.US).format(Date.from(instantClock.instantOverride())));
    }
  }

  @Override
  public final void ab() {
    super.ab();
    // A new stopwatch each time, so each ab-to-ad span is timed from zero.
    this.stopwatch = Stopwatch.createStarted(Ticker.SYSTEM);
  }

  @Override
  public final void ad() {
    // Stopped before super.ad runs, so the parent's work in ad is not counted.
    this.stopwatch.stop();
    super.ad();
    long elapsedNanos = this.stopwatch.elapsed(TimeUnit.NANOSECONDS);
    // Sent in nanoseconds: 2500000000 ns becomes a 2.5 s Duration, recorded under the name
    // SettingsFragment.
    this.analytics.recordTimedEvent("SettingsFragment", null, Duration.ofNanos(elapsedNanos));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Fails with ClassCastException unless the injected clock is an InstantClock.
    this.buildInfo = (InstantClock)this.hostProvider;
  }

  @Override
  public final void onCreatePreferences() {
    Preference inflated;
    PrefsProvider preferenceManager = this.preferenceManager;
    // Stops early with an exception when the preference manager is not yet set.
    if(preferenceManager == null) {
      throw new RuntimeException("This should be called after super.onCreate.");
    }
    PreferenceScreen rootScreen = this.getPreferenceScreen();
    preferenceManager.setInflating(true);
    PreferenceInflater preferenceInflater = new PreferenceInflater(this.context, preferenceManager);
    XmlResourceParser xmlResourceParser = preferenceInflater.context.getResources().getXml(2132148228);
    try {
      inflated = preferenceInflater.inflate(xmlResourceParser, rootScreen);
    }
    finally {
      // The parser is closed in finally whether or not inflate succeeds.
      xmlResourceParser.close();
    }
    ((PreferenceScreen)inflated).x(preferenceManager);
    preferenceManager.setInflating(false);
    PrefsProvider currentManager = this.preferenceManager;
    Preference preference = currentManager.currentScreen;
    // A screen is installed only when it differs from the current one. The old screen gets A, the
    // new one becomes current, and message 1 is posted once init is done unless one is already
    // queued, which avoids duplicate posts.
    if(((PreferenceScreen)inflated) != preference) {
      if(preference != null) {
        preference.A();
      }
      currentManager.currentScreen = (PreferenceScreen)inflated;
      if(((PreferenceScreen)inflated) != null) {
        super.hasPrefs = true;
        if(super.initDone && !super.handler.hasMessages(1)) {
          super.handler.obtainMessage(1).sendToTarget();
        }
      }
    }
    PreferenceGroup group = (PreferenceScreen)this.findPreference(this.G(2131952156));
    if(group == null) {
      // Without this group no listener is attached at all, since the method returns here.
      return;
    }
    // This is the only listener attached in every environment.
    Preference notificationSettingsPref = this.findPreference(this.G(2131952018));
    if(notificationSettingsPref != null) {
          notificationSettingsPref.n = new NotificationSettingsClickListener(this);
    }

    // Only the dev environment gets the listeners below, the database save and load ones included;
    // a key with no matching preference is skipped.
    if(this.environment.getEnvironment() == EnvironmentType.DEV_ENVIRONMENT_TYPE) {
      Preference preference2 = this.findPreference(this.G(2131952236));
      if(preference2 != null) {
        preference2.n = new TaskRunFragmentClickListener(this);
      }
      Preference preference3 = this.findPreference(this.G(2131952014));
      if(preference3 != null) {
        preference3.n = new NotificationEventFragmentClickListener(this);
      }
      Preference preference4 = this.findPreference(this.G(2131952253));
      if(preference4 != null) {
        preference4.n = new ViewInteractionEventFragmentClickListener(this);
      }
      Preference preference5 = this.findPreference(this.G(2131951801));
      if(preference5 != null) {
        preference5.n = new DatePreferenceClickListener(this);
        // Fills in the date right away, so it shows before any click.
        this.updateDateSummary(preference5);
      }
    
      Preference runTaskPref = this.findPreference(this.G(2131952140));
       if(runTaskPref != null) {
        runTaskPref.n = new RunTaskPreferenceClickListener(this);
       }

    Preference preference6 = this.findPreference(this.G(2131952145));
    if(preference6 != null) {
      preference6.n = new SaveDatabaseClickListener(this);
    }

   Preference preference7 = this.findPreference(this.G(2131951920));
   if(preference7 != null) {
      preference7.n = new LoadDatabaseClickListener(this);
   }

   Preference preference8 = this.findPreference(this.G(2131952144));
   if(preference8 != null) {
     preference8.n = new ClearDataClickListener(this);
    }

   Preference preference9 = this.findPreference(this.G(2131951919));
  if(preference9 != null) {
      preference9.n = new ResetClickListener(this);
    }

    Preference preference10 = this.findPreference(this.G(2131952174));
    if(preference10 != null) {
      preference10.n = new ShowResultsFragmentListener(this);
    }
    }
    else {
      // Outside dev, the category under this key is passed to group.R; when that category is
      // absent the method just returns.
      PreferenceCategory preferenceCategory = (PreferenceCategory)this.findPreference(this.G(2131951819));
      if(preferenceCategory == null) {
        return;
      }
      group.R(preferenceCategory);
    }
  }
}
