/*
 * One queued fragment operation: a command code, the target fragment, four animation values, and
 * the lifecycle state before and after.
 */
package unnamed;

import android.support.v4.app.Fragment;

final class FragmentOp {
    int cmd;
    Fragment fragment;
    int enterAnim;
    int exitAnim;
    int popEnterAnim;
    int popExitAnim;
    LifecycleState originalState;
    LifecycleState targetState;

    /**
     * Both the original and the target state start as RESUMED.
     */
    public FragmentOp(int i, Fragment fragment) {
        this.cmd = i;
        this.fragment = fragment;
        this.originalState = LifecycleState.RESUMED;
        this.targetState = LifecycleState.RESUMED;
    }

    /**
     * Uses command 10, keeps the fragment's current mMaxState as the original state and takes the
     * given state as the target.
     */
    public FragmentOp(Fragment fragment, LifecycleState state) {
        this.cmd = 10;
        this.fragment = fragment;
        this.originalState = fragment.mMaxState;
        this.targetState = state;
    }

    public FragmentOp() {
    }
}
