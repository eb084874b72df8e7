package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the activity-result library's StartActivityForResult contract: launches the given
 * intent and hands back an {@link ActivityResultData}.
 */
public final class StartActivityForResultContract extends ActivityResultContract {
  @Override
  public Intent createIntent(Context context, Object input) {
    return (Intent) input;
  }

  @Override
  public Object parseResult(int resultCode, Intent data) {
    return new ActivityResultData(resultCode, data);
  }
}
