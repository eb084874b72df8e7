/*
 * Behaves the same as StatusTaskCallback. InAppTrainerClient uses this class for its code 4 call
 * and the other one for its code 3 call.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusTaskCallbackB extends StatusCallbackBase {

  final fdx source;

  public StatusTaskCallbackB(fdx source) {
    this.source = source;
  }

  @Override
  public final void onStatus(Status status) {
    TaskUtils.setResultFromStatus(status, this.source);
  }
}
