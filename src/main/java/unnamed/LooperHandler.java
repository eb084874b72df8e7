/*
 * A Handler subclass that only forwards to three platform constructors: the calling thread's
 * looper, a given looper, or a looper plus a callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
  public LooperHandler() {
  }

  public LooperHandler(Looper looper) {
    super(looper);
  }

  public LooperHandler(Looper looper, Callback callback) {
    super(looper, callback);
  }
}
