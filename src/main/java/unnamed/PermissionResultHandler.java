/*
 * Receives a map of permission name to granted flag and builds parallel arrays of names and int
 * results. It then calls pollFirst on field q of the held dz object and logs a FragmentManager
 * warning when that gives null or when j on field a finds nothing for the entry's name.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

final class PermissionResultHandler implements ActivityResultCallback {
    final dz fragmentManager;

    public PermissionResultHandler(dz manager) {
        this.fragmentManager = manager;
    }

    @Override
    public final void a(Object obj) {
        Map map = (Map) obj;
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        // Granted permissions map to 0, denied ones to -1.
        for (int i = 0; i < arrayList.size(); i++) {
            // A null flag throws NullPointerException on unboxing; values true, false give {0,
            // -1}.
            iArr[i] = true != ((Boolean) arrayList.get(i)).booleanValue() ? -1 : 0;
        }
        String str;
        dw launchedFragment = (dw) this.fragmentManager.q.pollFirst();
        if (launchedFragment == null) {
            str = "No permissions were requested for " + this;
        } else {
            String str2 = launchedFragment.a;
            // A non-null result returns silently, so only the two failure cases reach the log
            // call.
            if (this.fragmentManager.a.j(str2) != null) {
                return;
            }
            str = "Permission request result delivered for unknown Fragment " + str2;
        }
        Log.w("FragmentManager", str);
    }
}
