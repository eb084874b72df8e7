package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the activity-result library's RequestMultiplePermissions contract: launched with
 * the permissions to ask for (a String[]), it hands back each asked permission with whether it
 * was granted (a Map of String to Boolean). The activity asks the system for them
 * (BaseCompatActivity.startActivityForResult).
 */
public final class RequestPermissionContract extends ActivityResultContract {
  static final String ACTION = "unnamed.RequestPermissionContract.REQUEST";
  static final String EXTRA_PERMISSIONS = "permissions";
  static final String EXTRA_GRANT_RESULTS = "grantResults";

  @Override
  public Intent createIntent(Context context, Object input) {
    return new Intent(ACTION).putExtra(EXTRA_PERMISSIONS, (String[]) input);
  }

  @Override
  public Object parseResult(int resultCode, Intent data) {
    Map<String, Boolean> granted = new LinkedHashMap<>();
    if (data == null) {
      return granted;
    }
    String[] permissions = data.getStringArrayExtra(EXTRA_PERMISSIONS);
    int[] results = data.getIntArrayExtra(EXTRA_GRANT_RESULTS);
    for (int i = 0; permissions != null && i < permissions.length; i++) {
      granted.put(permissions[i], results != null && i < results.length && results[i] == PackageManager.PERMISSION_GRANTED);
    }
    return granted;
  }
}
