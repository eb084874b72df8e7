/*
 * Static helpers: a null check that throws IllegalStateException with a formatted message, reading
 * and setting a fragment's "studyID" argument, and building a two-point line Path.
 */
package unnamed;

import android.graphics.Path;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class StudyFragments {
    public static void checkNotNull(Object obj, String str, Object... objArr) {
        if (obj == null) {
            throw new IllegalStateException(ExposureWindowAggregator.format(str, objArr));
        }
    }

    public static String getStudyId(Fragment fragment) {
        return fragment.mArguments.getString("studyID");
    }

    /**
     * Reuses the existing arguments or creates a new Bundle, always stores "respiratory_study" in
     * it, and sets it as the fragment's arguments again.
     */
    public static void putStudyId(Fragment fragment) {
        Bundle bundle = fragment.mArguments;
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("studyID", "respiratory_study");
        fragment.setArguments(bundle);
    }

    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }
}
