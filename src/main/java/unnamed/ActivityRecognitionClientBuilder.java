/*
 * Builds the client object for the activity recognition API. It makes a SettingsBuilder from the
 * context and reads an option value, scopes, a map, a client class name and an account name from
 * it. These values go into a new est, and the method returns a LocationClientImpl tagged
 * "activity_recognition" that carries that est and the two listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Map;
import java.util.Set;

final class ActivityRecognitionClientBuilder extends EvalResults {

  public ActivityRecognitionClientBuilder() {}

  @Override
  public final ApiClient buildClient(
      Context context,
      Looper looper,
      est settings,
      Object o,
      epp connectionCallbacks,
      epq onConnectionFailedListener) {
    SettingsBuilder settingsBuilder = new SettingsBuilder(context);
    OptionValue optionValue = OptionValue.DEFAULT;
    // Falls back to OptionValue.DEFAULT when the builder's options map has no entry under
    // OptionKey.KEY. A present entry is cast, so it must be an OptionValue.
    optionValue = settingsBuilder.optionsMap.containsKey(OptionKey.KEY) ?
        (OptionValue) settingsBuilder.optionsMap.get(OptionKey.KEY) : optionValue;
    Set scopes = settingsBuilder.scopes;
    Map map = settingsBuilder.map;
    String clientClassName = settingsBuilder.clientClassName;
    String str = settingsBuilder.accountName;
    est clientSettings =
        new est(null, scopes, map, clientClassName, str, optionValue);
    return new LocationClientImpl(
        context,
        looper,
        connectionCallbacks,
        onConnectionFailedListener,
        "activity_recognition",
        clientSettings);
  }
}
