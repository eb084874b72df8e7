package unnamed;

import android.support.v4.app.Fragment;

/** Makes the fragment that shows one stored survey response, given its entity id. */
public interface SurveyFragmentFactory {
    Fragment createFragment(long entityId);
}
