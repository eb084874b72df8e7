/*
 * Registers the activity recognition API once, in the static initializer, from a builder and a
 * key, and hands out epn instances for a given context.
 */
package unnamed;

import android.content.Context;

public final class ActivityRecognitionClients {
  private static final hzd clientKey = new hzd();
  private static final EvalResults clientBuilder = new ActivityRecognitionClientBuilder();

  static {
    new epj("ActivityRecognition.API", clientBuilder, clientKey, null, null);
  }

  public static epn getClient(Context context) {
    // Each call creates a new epn; nothing is cached between calls.
    epn googleApi = new epn(context, LocationApiHolder.api, null, ApiCallbacks.DEFAULT);
    return googleApi;
  }
}
