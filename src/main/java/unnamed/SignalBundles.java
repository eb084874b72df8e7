package unnamed;

import android.os.Bundle;

/** The names that a signal's detail page is opened with, under their argument keys. */
public final class SignalBundles {
  private SignalBundles() {}

  public static void putSignalName(Bundle args, String signalName) {
    args.putString("signal_name", signalName);
  }

  public static void putStudyName(Bundle args, String studyName) {
    args.putString("study_name", studyName);
  }
}
