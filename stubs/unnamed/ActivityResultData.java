package unnamed;

import android.content.Intent;

/** Stand-in for the activity-result library's ActivityResult: a result code and its data. */
public final class ActivityResultData {
  public final int resultCode;
  public final Intent data;
  // The result code again, under the name other versions of the callers read.
  public final int a;

  public ActivityResultData(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.a = resultCode;
    this.data = data;
  }
}
