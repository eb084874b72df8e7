/*
 * A status callback that hands each Status it receives, together with its fdx, to
 * TaskUtils.setResultFromStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusTaskCallback extends StatusCallbackBase {

  final fdx source;

  public StatusTaskCallback(fdx source) {
    this.source = source;
  }

  @Override
  public final void onStatus(Status status) {
    TaskUtils.setResultFromStatus(status, this.source);
  }
}
