/*
 * Delivers an activity result to the fragment that asked for it. The oldest pending request tag is
 * taken from the host's queue, and its label locates the fragment. Its count is passed on as the
 * request code, together with the result code and data.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.util.Log;

final class FragmentResultDispatcher implements ActivityResultCallback {
    final FragmentHost fragmentHost;

    public FragmentResultDispatcher(FragmentHost fragmentHost) {
        this.fragmentHost = fragmentHost;
    }

    @Override
    public final void a(Object result) {
        ActivityResultData activityResultData = (ActivityResultData) result;
        ParcelableTag parcelableTag = this.fragmentHost.pendingResults.pollFirst();

        // Both early returns only log a warning and drop the result; the queued tag has already
        // been removed either way.
        if(parcelableTag == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }

        String label = parcelableTag.label;
        int count = parcelableTag.count;

        Fragment fragment = this.fragmentHost.fragmentManager.findFragment(label);

        if(fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment "  + label);
            return;
        }

        fragment.P(count, activityResultData.resultCode, activityResultData.data);
    }
}
