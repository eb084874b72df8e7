package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the activity-result library's ActivityResultContract: turns a launch input into an
 * intent, and the returned code and data into the result handed to the callback.
 */
public abstract class ActivityResultContract {
  public abstract Intent createIntent(Context context, Object input);

  public abstract Object parseResult(int resultCode, Intent data);
}
