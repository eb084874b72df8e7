/*
 * File filter that rejects names starting with the given prefix and the exact name MultiDex.lock.
 * With prefix tmp, for example, tmp1 and MultiDex.lock are rejected and data is accepted.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class PrefixExcludingFileFilter implements FileFilter {
  final String prefix;

  public PrefixExcludingFileFilter(String str) {
    this.prefix = str;
  }

  public final boolean accept(File file) {
    String name = file.getName();
    return (name.startsWith(this.prefix) || name.equals("MultiDex.lock")) ? false : true;
  }
}
