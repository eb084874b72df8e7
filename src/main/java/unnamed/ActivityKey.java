/*
 * Wraps an Activity reference as a key whose equality and hash follow the wrapped activity. A null
 * activity is a valid value that matches only another null. toString labels the key with the
 * activity's class name and falls back to Object's default when no activity is held.
 */
package unnamed;

import android.app.Activity;

final class ActivityKey {
    public Activity activity;

    public ActivityKey() {
    }

    public static ActivityKey of(Activity activity) {
        return new ActivityKey(activity);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean EntityAdapter;
        if (obj == this) {
            EntityAdapter = true;
        } else if (!(obj instanceof ActivityKey)) {
            EntityAdapter = false;
        } else {
            Activity activity = this.activity;
            // Two keys match when both hold null or when the held activities are equal by their
            // own equals.
            EntityAdapter = activity == null ? ((ActivityKey)obj).activity == null : activity.equals(((ActivityKey)obj).activity);
        }
        return EntityAdapter;
    }

    @Override
    public final int hashCode() {
        Activity activity = this.activity;
        int n2 = 0;
        if (activity != null) {
            n2 = activity.hashCode();
        }
        // The constant XOR keeps the hash consistent with equals: equal activities give equal
        // hashes, and a null activity hashes to the constant itself.
        return 0xd5009d89 ^ n2;
    }

    @Override
    public final String toString() {
        String string;
        string = this.activity != null ? String.valueOf(this.activity.getClass().getName()) : null;
        // With no activity there is no class name to show, so Object's identity-based string is
        // returned instead of a label.
        if (string == null) return super.toString();
            string = string.length() != 0 ? "Activity:".concat(string) : new String("Activity:");
        return string;
    }

    public ActivityKey(Activity activity) {
        this.activity = activity;
    }
}
