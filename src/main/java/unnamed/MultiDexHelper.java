/*
 * Groups unrelated static helpers: picking a fragment's enter or exit animation, extracting
 * secondary dex entries from an APK into per-dex zip files, building SQL placeholder lists,
 * dropping sync triggers, tagging views and wrapping LiveData. On the dex path,
 * extractSecondaryDexes calls readZipCrc on each written file and keeps the result in cachedSize.
 * saveDexVersionInfo then writes those values and a timestamp to the preferences from
 * getVersionPrefs. The class holds no fields, so calls share no state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public final class MultiDexHelper {
  public MultiDexHelper() {
    new HashMap<>();
  }

  /**
   * Reads nextAnim from fragment.an() and the transition from fragment.Q, tries nextAnim first and
   * then falls back to the transition code. Returns null when M has a layout transition or nothing
   * applies.
   */
  static FragmentAnimation createFragmentAnimation(Context context, Fragment fragment, boolean enter) {
    cp animState = fragment.Q;
    int transition;
    if (animState == null) {
      transition = 0;
    } else {
      transition = animState.transition;
    }
    int nextAnim = fragment.an();
    // fragment.ao(0) runs before every return, so it happens even when the method ends up
    // returning null.
    fragment.ao(0);
    ViewGroup viewGroup = fragment.M;
    if (viewGroup != null && viewGroup.getTag(R.id.visible_removing_fragment_view_tag) != null) {
      fragment.M.setTag(R.id.visible_removing_fragment_view_tag, null);
    }
    viewGroup = fragment.M;
    // A view group with its own LayoutTransition gets no fragment animation, even when nextAnim is
    // set.
    if (viewGroup != null && viewGroup.getLayoutTransition() != null) {
      return null;
    }
    if (nextAnim != 0) {
      // The resource type decides the loading order: an "anim" resource is tried first with
      // AnimationUtils, while any other type is tried first with AnimatorInflater.
      boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(nextAnim));
      // Set when an "anim" resource loaded as null; the animator attempt is then skipped.
      boolean loadedAsAnimation = false;
      if (isAnim) {
        try {
          Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
          if (animation != null) {
            return new FragmentAnimation(animation);
          }
          loadedAsAnimation = true;
        } catch (Resources.NotFoundException notFoundException) {
          throw notFoundException;
        } catch (RuntimeException runtimeException) {
          // Fall through and try loading it as an animator.
        }
      }
      if (!loadedAsAnimation) {
        try {
          Animator animator = AnimatorInflater.loadAnimator(context, nextAnim);
          if (animator != null) {
            return new FragmentAnimation(animator);
          }
        } catch (RuntimeException runtimeException) {
          // For an "anim" resource both loaders have now failed, so the animator error propagates.
          // Other resource types get one last attempt as an Animation.
          if (isAnim) {
            throw runtimeException;
          }
          Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
          if (animation != null) {
            return new FragmentAnimation(animation);
          }
        }
      }
    }
    // Reached when nextAnim is 0 or none of its loads produced anything; a transition of 0 then
    // means no animation.
    if (transition == 0) {
      return null;
    }
    int animId;
    // Each known transition code selects one of two animation ids by enter; for example 4099 with
    // enter false picks the second id of its pair. Unknown codes become -1 and lead to null.
    switch (transition) {
      case 4097:
        animId = enter ? 2130772003 : 2130772004;
        break;
      case 4099:
        animId = enter ? 2130772000 : 2130772001;
        break;
      case 8194:
        animId = enter ? 2130771998 : 2130771999;
        break;
      default:
        animId = -1;
        break;
    }
    if (animId < 0) {
      return null;
    }
    return new FragmentAnimation(AnimationUtils.loadAnimation(context, animId));
  }

  /**
   * Returns file.lastModified() unchanged except that -1 becomes -2, so this method never returns
   * -1.
   */
  public static long fileTimestamp(File file) {
    long l = file.lastModified();
    return (l == -1L) ? (l - 1L) : l;
  }

  /**
   * Computes a CRC32 over the zip's central directory, which it locates through the end of central
   * directory record. The file is closed in finally on every path.
   */
  public static long readZipCrc(File file) throws IOException {
    RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
    long crcValue;
    try {
      // 22 bytes is the size of an end record with an empty comment, so a shorter file cannot be a
      // zip.
      long scanOffset = randomAccessFile.length() - 22L;
      if (scanOffset < 0L) {
        throw new ZipException("File too short to be a zip file: " + randomAccessFile.length());
      }
      // The zip comment can be up to 65535 bytes, so the scan goes back at most 65536 bytes,
      // clamped at offset 0. For example, a 100-byte file scans from 78 down to 0.
      long stopOffset = -65536L + scanOffset;
      if (stopOffset < 0L) {
        stopOffset = 0L;
      }
      // Scan backwards for the end of central directory signature.
      int endSignature = Integer.reverseBytes(101010256);
      LongPair longPair = null;
      do {
        randomAccessFile.seek(scanOffset);
        if (randomAccessFile.readInt() == endSignature) {
          // Skips the four 2-byte disk and entry-count fields, then reads the directory size into
          // second and its offset into first. The 0xFFFFFFFFL mask keeps values above 2^31
          // positive.
          randomAccessFile.skipBytes(2);
          randomAccessFile.skipBytes(2);
          randomAccessFile.skipBytes(2);
          randomAccessFile.skipBytes(2);
          longPair = new LongPair();
          longPair.second = Integer.reverseBytes(randomAccessFile.readInt()) & 0xFFFFFFFFL;
          longPair.first = Integer.reverseBytes(randomAccessFile.readInt()) & 0xFFFFFFFFL;
          break;
        }
        scanOffset--;
      } while (scanOffset >= stopOffset);
      if (longPair == null) {
        throw new ZipException("End Of Central Directory signature not found");
      }
      CRC32 cRC32 = new CRC32();
      long stillToRead = longPair.second;
      randomAccessFile.seek(longPair.first);
      // Reads the directory in chunks of at most 16384 bytes until size bytes are consumed or EOF;
      // for example, a 20000-byte directory is read as 16384 and then 3616.
      int length = (int) Math.min(16384L, stillToRead);
      byte[] arrayOfByte = new byte[16384];
      int read = randomAccessFile.read(arrayOfByte, 0, length);
      while (read != -1) {
        cRC32.update(arrayOfByte, 0, read);
        stillToRead -= read;
        if (stillToRead == 0L) {
          break;
        }
        read = randomAccessFile.read(arrayOfByte, 0, (int) Math.min(16384L, stillToRead));
      }
      crcValue = cRC32.getValue();
    } finally {
      randomAccessFile.close();
    }
    return crcValue == -1L ? crcValue - 1L : crcValue;
  }

  /**
   * Deletes the files in dexDir that PrefixExcludingFileFilter accepts for apkName + ".classes".
   * It then copies classes2.dex, classes3.dex and so on, stopping at the first missing number. The
   * returned list keeps that order and is empty when the APK has no classes2.dex.
   */
  public static List extractSecondaryDexes(File apkFile, File dexDir) throws IOException {
    String str = apkFile.getName() + ".classes";
    File[] oldFiles = dexDir.listFiles(new PrefixExcludingFileFilter(str));
    // listFiles returns null when dexDir cannot be listed; this is only logged and extraction
    // continues.
    if (oldFiles == null) {
      Log.w("MultiDex", "Failed to list secondary dex dir content (" + dexDir.getPath() + ").");
    } else {
      for (File oldFile : oldFiles) {
        String deletingMessage =
            "Trying to delete old file " + oldFile.getPath() + " of size " + oldFile.length();
        if (!oldFile.delete()) {
          Log.w("MultiDex", "Failed to delete old file " + oldFile.getPath());
        } else {
          String deletedMessage = "Deleted old file " + oldFile.getPath();
        }
      }
    }
    List<CachedFile> arrayList = new ArrayList<>();
    ZipFile zipFile = new ZipFile(apkFile);
    try {
      int i = 2;
      ZipEntry zipEntry = zipFile.getEntry("classes" + i + ".dex");
      while (zipEntry != null) {
        // For example, base.apk with i = 2 gives base.apk.classes2.zip in dexDir.
        CachedFile cachedFile = new CachedFile(dexDir, str + i + ".zip");
        arrayList.add(cachedFile);
        String neededMessage = "Extraction is needed for file " + cachedFile;

        int attempts = 0;
        boolean bool = false;
        // Up to three attempts are made, but only a failed CRC read leads to a retry. An
        // IOException from copying, marking read-only or renaming leaves the method once the
        // finally blocks have run.
        while (attempts < 3 && !bool) {
          attempts++;
          InputStream inputStream = zipFile.getInputStream(zipEntry);
          // The entry goes to a temp file in the target's directory and is renamed only after it
          // is fully written and read-only.
          File file = File.createTempFile("tmp-" + str, ".zip", cachedFile.getParentFile());
          String extractingMessage = "Extracting " + file.getPath();
          try {
            ZipOutputStream zipOutputStream =
                new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
            try {
              // Every dex is stored under the name classes.dex and keeps the source entry's time.
              ZipEntry zipEntry1 = new ZipEntry("classes.dex");
              zipEntry1.setTime(zipEntry.getTime());
              zipOutputStream.putNextEntry(zipEntry1);

              byte[] arrayOfByte = new byte[16384];
              int n = inputStream.read(arrayOfByte);
              while (n != -1) {
                zipOutputStream.write(arrayOfByte, 0, n);
                n = inputStream.read(arrayOfByte);
              }
              zipOutputStream.closeEntry();
            } finally {
              zipOutputStream.close();
            }

            if (!file.setReadOnly()) {
              throw new IOException(
                  "Failed to mark readonly \""
                      + file.getAbsolutePath()
                      + "\" (tmp of \""
                      + cachedFile.getAbsolutePath()
                      + "\")");
            }

            String renamingMessage = "Renaming to " + cachedFile.getPath();
            if (!file.renameTo(cachedFile)) {
              throw new IOException(
                  "Failed to rename \""
                      + file.getAbsolutePath()
                      + "\" to \""
                      + cachedFile.getAbsolutePath()
                      + "\"");
            }
          } finally {
            closeQuietly(inputStream);
            // After a successful rename the temp path no longer exists, so this delete only
            // removes leftovers of a failed attempt.
            file.delete();
          }

          try {
            // The CRC is stored in cachedSize, which saveDexVersionInfo later writes as dex.crc.N.
            cachedFile.cachedSize = readZipCrc(cachedFile);
            bool = true;
          } catch (IOException iOException) {
            Log.w("MultiDex", "Failed to read crc from " + cachedFile.getAbsolutePath(), iOException);
            bool = false;
          }

          String resultMessage =
              "Extraction "
                  + (bool ? "succeeded" : "failed")
                  + " - length "
                  + cachedFile.getAbsolutePath()
                  + ": "
                  + cachedFile.length()
                  + " - crc: "
                  + cachedFile.cachedSize;
          // A failed CRC read deletes the output so the next attempt starts fresh; if the deletion
          // fails, that is only logged.
          if (!bool) {
            cachedFile.delete();
            if (cachedFile.exists()) {
              Log.w(
                  "MultiDex",
                  "Failed to delete corrupted secondary dex '" + cachedFile.getPath() + "'");
            }
          }
        }

        // After three failed CRC reads the whole extraction fails, with the dex number in the
        // message.
        if (!bool) {
          throw new IOException(
              "Could not create zip file "
                  + cachedFile.getAbsolutePath()
                  + " for secondary dex ("
                  + i
                  + ")");
        }
        i++;
        zipEntry = zipFile.getEntry("classes" + i + ".dex");
      }
    } finally {
      // A close failure is logged rather than thrown, so it cannot replace the returned list or an
      // exception already propagating.
      try {
        zipFile.close();
      } catch (IOException iOException) {
        Log.w("MultiDex", "Failed to close resource", iOException);
      }
    }

    return arrayList;
  }

  /**
   * Writes the given timestamp and crc, the dex count and, for each listed CachedFile, its CRC and
   * modification time, then commits synchronously. For example, two files give dex.number 3 and
   * keys dex.crc.2, dex.time.2, dex.crc.3 and dex.time.3.
   */
  public static void saveDexVersionInfo(Context context, long timestamp, long crc, List list) {
    SharedPreferences.Editor editor = getVersionPrefs(context).edit();
    editor.putLong("timestamp", timestamp);
    editor.putLong("crc", crc);
    // The +1 matches numbering in which the first listed file is number 2.
    editor.putInt("dex.number", list.size() + 1);

    // Secondary dex files are numbered from 2.
    int dexNumber = 2;
    for (CachedFile file : (List<CachedFile>) list) {
      editor.putLong("dex.crc." + dexNumber, file.cachedSize);
      editor.putLong("dex.time." + dexNumber, file.lastModified());
      dexNumber++;
    }
    editor.commit();
  }

  public static SharedPreferences getVersionPrefs(Context context) {
    return context.getSharedPreferences("multidex.version", 4);
  }

  public static void closeQuietly(Closeable closeable) {
    try {
      // An IOException from close is logged and swallowed, while a null closeable throws
      // NullPointerException.
      closeable.close();
    } catch (IOException iOException) {
      Log.w("MultiDex", "Failed to close resource", iOException);
    }
  }

  public static StringBuilder newStringBuilder() {
    return new StringBuilder();
  }

  /** Appends {@code count} comma-separated "?" placeholders. */
  public static void appendPlaceholders(StringBuilder stringBuilder, int count) {
    for (int index = 0; index < count; ++index) {
      stringBuilder.append("?");
      // No comma follows the last placeholder: count 3 appends "?,?,?", and a count of 0 or less
      // appends nothing.
      if (index < count - 1) {
        stringBuilder.append(",");
      }
    }
  }

  /**
   * Drops each trigger whose name starts with room_fts_content_sync_ and leaves the others in
   * place. All names are read and the cursor is closed before any DROP runs, so sqlite_master is
   * not changed while it is being read.
   */
  public static void dropFtsSyncTriggers(SupportDatabase db) {
    List<String> stringList = new ArrayList<>();
    Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
    try {
      while (cursor.moveToNext()) {
        String triggerName = cursor.getString(0);
        stringList.add(triggerName);
      }
    } finally {
      cursor.close();
    }
    for (String str : stringList) {
      if (!str.startsWith("room_fts_content_sync_")) {
        continue;
      }
      db.execSQL("DROP TRIGGER IF EXISTS " + str);
    }
  }

  public static void setBindingTag(View view, LifecycleHolder tag) {
    view.setTag(R.id.viewModelScope, tag);
  }

  public static void setOwnerTag(View view, HostViewModelStoreOwner owner) {
    view.setTag(R.id.jetpack_owner_tag_id, owner);
  }

  public static LiveData convertToLiveData(LiveData source, Mapper converter) {
    // Each call builds a new MediatorLiveData that receives source through a MediatorObserver
    // holding converter.
    MediatorLiveData mediator = new MediatorLiveData();
    mediator.m(source, new MediatorObserver(mediator, converter));
    return mediator;
  }
}
