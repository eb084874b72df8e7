/*
 * Copies bundled assets into a share folder under the app's files directory and picks one copy by
 * hash. copyAssetToShare reads the asset at share/<path> and rewrites it to the same relative path
 * under getFilesDir(). getFileMatchingHash copies each listed asset in turn and returns the first
 * whose File hash equals the expected value, or a default file otherwise.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

public final class FileUtil {
    private static final Logger logger = Logger.j("com/google/android/apps/cerebra/dunlin/common/FileUtil");

    public static File copyAssetToShare(Context context, String assetPath) throws IOException {
        String sharedFolder = "share";
        // Builds "share" plus the separator plus assetPath, with 5 in the capacity counting
        // "share". For example, "a.txt" with "/" gives "share/a.txt", which serves as both the
        // asset name and the target path.
        String shared = new StringBuilder(String.valueOf(File.separator).length() + 5 + String.valueOf(assetPath).length()).append(sharedFolder).append(File.separator).append(assetPath).toString();
        File sharedDir = new File(context.getFilesDir(), sharedFolder);
        // Only the top share folder is created. If assetPath contains its own subfolders, they
        // must already exist, or opening the output stream fails with an IOException.
        if (!sharedDir.exists())
            sharedDir.mkdirs();

        File curAssetFile = new File(context.getFilesDir(), shared);
        if (curAssetFile.exists())
            curAssetFile.delete();
        // try-with-resources closes both streams even if a read or write fails, and the exception
        // then propagates to the caller.
        try (InputStream input = context.getAssets().open(shared);
             FileOutputStream outputStream = new FileOutputStream(new File(context.getFilesDir(), shared))) {
            byte[] buffer;
            buffer = new byte[1024];
            int readAssets;
            // Copies in 1024-byte chunks until read returns -1, writing only the bytes read each
            // time.
            while ((readAssets = input.read(buffer)) != -1) {
                outputStream.write(buffer, 0, readAssets);
            }
        }
        return new File(context.getFilesDir(), shared);
    }

    public static File getFileMatchingHash(Context context, List list, int expectedHash, String defaultFile) throws IOException {
        File fallback = null;
        // list must be an ImmutableList, or the cast throws ClassCastException.
        Iterator iterator = ((ImmutableList) list).iterator();
        while (iterator.hasNext()) {
            String assetFile = (String) iterator.next();
            File file = copyAssetToShare(context, assetFile);
            // Compares expectedHash with File.hashCode(), which Java computes from the file's
            // path.
            if (file.hashCode() == expectedHash) {
                // Returns at the first match, so later assets in the list are not copied.
                return file;
            } else if (true == assetFile.equals(defaultFile)) {
                // Keeps the copy of defaultFile if it appears in the list, so it need not be
                // copied again.
                fallback = file;
            }
        }
        ((LogBuilder) ((LogBuilder) FileUtil.logger.c()).n("com/google/android/apps/cerebra/dunlin/common/FileUtil", "getFileMatchingHash", 70, "FileUtil.java")).r("No file matches the expected hash code, returning the default file.");
        // Reached when nothing matches, including for an empty list. defaultFile is copied here
        // only when it was not among the listed assets.
        return fallback != null ? fallback : copyAssetToShare(context, defaultFile);
    }

}
