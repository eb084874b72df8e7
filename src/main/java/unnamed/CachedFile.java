/*
 * File under a given directory that also carries a public cachedSize field, which starts at -1
 * until code assigns it.
 */
package unnamed;

import java.io.File;

public final class CachedFile extends File {

  public long cachedSize = -1;

  public CachedFile(File dir, String name) {
    super(dir, name);
  }
}
