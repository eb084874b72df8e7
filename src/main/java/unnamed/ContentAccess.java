package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;

/** Opens the content a document URI names, for reading ("r") or writing ("w"). */
public final class ContentAccess {
  private ContentAccess() {}

  public static AssetFileDescriptor openAssetFileDescriptor(Context context, Uri uri, String mode)
      throws FileNotFoundException {
    return context.getContentResolver().openAssetFileDescriptor(uri, mode);
  }
}
