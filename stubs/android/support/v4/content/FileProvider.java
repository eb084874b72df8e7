/*
 * Serves files under the app's files directory as content URIs under the path files; the library
 * instead takes its roots from XML paths meta-data.
 */
package android.support.v4.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Stand-in for the support library's FileProvider: hands other apps read access to the app's own
 * files through content URIs. A file under the app's files directory gets
 * content://authority/files/its-relative-path; the provider, registered under that authority,
 * opens such a URI read-only.
 */
public class FileProvider extends ContentProvider {
  private static final String FILES = "files";

  public static Uri getUriForFile(Context context, String authority, File file) {
    try {
      String root = context.getFilesDir().getCanonicalPath();
      String path = file.getCanonicalPath();
      if (!path.startsWith(root + File.separator)) {
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
      }
      return new Uri.Builder()
          .scheme("content")
          .authority(authority)
          .path(FILES + path.substring(root.length()))
          .build();
    } catch (IOException e) {
      throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
    }
  }

  private File fileOf(Uri uri) throws FileNotFoundException {
    String path = uri.getPath();
    String prefix = "/" + FILES + "/";
    if (path == null || !path.startsWith(prefix) || path.contains("..")) {
      throw new FileNotFoundException("Unable to find configured root for " + uri);
    }
    return new File(getContext().getFilesDir(), path.substring(prefix.length()));
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    // The mode is ignored and the file always opens read-only, whereas the library opens it in the
    // requested mode.
    return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
  }

  @Override
  public String getType(Uri uri) {
    String name = uri.getLastPathSegment();
    int dot = name == null ? -1 : name.lastIndexOf('.');
    String type = dot < 0 ? null
        : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
    return type != null ? type : "application/octet-stream";
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    File file;
    try {
      file = fileOf(uri);
    } catch (FileNotFoundException e) {
      return null;
    }
    MatrixCursor cursor =
        new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
    cursor.addRow(new Object[] {file.getName(), file.length()});
    return cursor;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("No external inserts");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("No external updates");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    // The library deletes the file here; this stub throws.
    throw new UnsupportedOperationException("No external deletes");
  }
}
