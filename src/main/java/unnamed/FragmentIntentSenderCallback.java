/*
 * Delivers an IntentSender result to the fragment that launched it: it takes the oldest pending
 * launch record from the host's queue, looks up the fragment by the record's label, and forwards
 * the record's count as the request code together with the result code and data.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.util.Log;

final class FragmentIntentSenderCallback implements ActivityResultCallback {
    final FragmentHost fragmentManager;

    public FragmentIntentSenderCallback(FragmentHost fragmentHost) {
        this.fragmentManager = fragmentHost;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResultData activityResultData = (ActivityResultData) obj;
        // pollFirst matches results to launches in FIFO order; an empty queue is logged and the
        // result is dropped.
        ParcelableTag first = (ParcelableTag) this.fragmentManager.launchedIntentSenders.pollFirst();
        if (first == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String str = first.label;
        int i = first.count;
        Fragment fragment = this.fragmentManager.fragmentStore.findFragmentByWho(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
        } else {
            fragment.onActivityResult(i, activityResultData.resultCode, activityResultData.data);
        }
    }
}
