/*
 * Publishes the outcome of the loader's environment future into its LiveResult. A success wraps
 * the detected type and a failure becomes UNKNOWN_ENVIRONMENT_TYPE, so observers get a value
 * either way unless environment is still unset.
 */
package unnamed;

import java.util.Optional;

public final class EnvironmentCallback implements FutureCallback {
  final EnvironmentLoader impl;

  @Override
  public final void onFailure(Throwable throwable) {
    LiveResult mutableLiveResult = this.impl.environment;
    if(mutableLiveResult != null) {
      mutableLiveResult.setValue(Optional.of(EnvironmentType.UNKNOWN_ENVIRONMENT_TYPE));
    }
  }

  @Override
  public final void onSuccess(Object object) {
    EnvironmentType environmentType = (EnvironmentType)object;
    LiveResult mutableLiveResult = this.impl.environment;
    if(mutableLiveResult != null) {
      mutableLiveResult.setValue(Optional.of(environmentType));
    }
  }

  public EnvironmentCallback(EnvironmentLoader repository) {
    this.impl = repository;
  }
}
