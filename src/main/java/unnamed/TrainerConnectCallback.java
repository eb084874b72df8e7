/*
 * When the status field g is 0, passes a new InAppTrainerClient over the stored trainer to
 * source.a. Any other value goes to source.c wrapped in an epk.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class TrainerConnectCallback extends StatusCallbackBase {

  final fdx source;
  final InAppTrainerProxy trainer;

  public TrainerConnectCallback(fdx source, InAppTrainerProxy trainer) {
    this.source = source;
    this.trainer = trainer;
  }

  @Override
  public final void onStatus(Status status) {
    if (status.g == 0) {
      this.source.a(new InAppTrainerClient(this.trainer));
    } else {
      this.source.c(new epk(status));
    }
  }
}
