/*
 * A Parcelable snapshot of a fragment back-stack transaction, so that it can be written to a
 * Parcel and read back. The TransactionRecord constructor flattens the transaction's op list into
 * parallel arrays. writeToParcel and the Parcel constructor handle the fields in exactly the same
 * order. CREATOR is the Parcelable hook that rebuilds an instance from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import java.util.ArrayList;

final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new BackStackStateCreator();
    /**
     * Five entries per op, in this order: command, enter, exit, pop-enter and pop-exit animation.
     */
    final int[] opCodes;
    /**
     * The tag of each op's fragment, or null when the op has no fragment; index i matches the
     * block that starts at opCodes[5*i].
     */
    final ArrayList fragmentTags;
    /**
     * Holds the ordinal of each op's originalState; previousStates holds the targetState ordinals
     * at the same index.
     */
    final int[] lifecycleStates;
    final int[] previousStates;
    final int index;
    final String name;
    final int transition;
    final int breadCrumbTitleResId;
    final CharSequence breadCrumbTitle;
    final int breadCrumbShortTitleResId;
    final CharSequence breadCrumbShortTitle;
    final ArrayList sharedElementSourceNames;
    final ArrayList sharedElementTargetNames;
    final boolean addToBackStack;

    /**
     * Reads the fields in the order writeToParcel writes them. Changing the order, or adding a
     * field on one side only, misreads every later value.
     */
    public BackStackState(Parcel parcel) {
        this.opCodes = parcel.createIntArray();
        this.fragmentTags = parcel.createStringArrayList();
        this.lifecycleStates = parcel.createIntArray();
        this.previousStates = parcel.createIntArray();
        this.index = parcel.readInt();
        this.name = parcel.readString();
        this.transition = parcel.readInt();
        this.breadCrumbTitleResId = parcel.readInt();
        this.breadCrumbTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.breadCrumbShortTitleResId = parcel.readInt();
        this.breadCrumbShortTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.sharedElementSourceNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        // The boolean is stored as an int: 1 for true, 0 for false.
        this.addToBackStack = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeIntArray(this.opCodes);
        parcel.writeStringList(this.fragmentTags);
        parcel.writeIntArray(this.lifecycleStates);
        parcel.writeIntArray(this.previousStates);
        parcel.writeInt(this.index);
        parcel.writeString(this.name);
        parcel.writeInt(this.transition);
        parcel.writeInt(this.breadCrumbTitleResId);
        // CharSequence titles go through TextUtils so that styled text survives the round trip;
        // the Parcel constructor reads them back with CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(this.breadCrumbTitle, parcel, 0);
        parcel.writeInt(this.breadCrumbShortTitleResId);
        TextUtils.writeToParcel(this.breadCrumbShortTitle, parcel, 0);
        parcel.writeStringList(this.sharedElementSourceNames);
        parcel.writeStringList(this.sharedElementTargetNames);
        parcel.writeInt(this.addToBackStack ? 1 : 0);
    }

    /**
     * Throws IllegalStateException for a transaction that is not on the back stack.
     */
    public BackStackState(TransactionRecord transaction) {
        int size = transaction.ops.size();
        this.opCodes = new int[(size * 5)];
        if (!transaction.onBackStack) {
            throw new IllegalStateException("Not on back stack");
        }
        this.fragmentTags = new ArrayList(size);
        this.lifecycleStates = new int[size];
        this.previousStates = new int[size];
        int i = 0;
        int pos = 0;
        // Each op takes five consecutive slots in opCodes.
        while (i < size) {
            FragmentOp op = (FragmentOp) transaction.ops.get(i);
            int enterPos = pos + 1;
            this.opCodes[pos] = op.cmd;
            Fragment fragment = op.fragment;
            // A null fragment stores a null tag, which keeps fragmentTags the same length as the
            // op list.
            this.fragmentTags.add(fragment != null ? fragment.l : null);
            int[] ops = this.opCodes;
            int exitPos = enterPos + 1;
            ops[enterPos] = op.enterAnim;
            int popEnterPos = exitPos + 1;
            ops[exitPos] = op.exitAnim;
            int popExitPos = popEnterPos + 1;
            ops[popEnterPos] = op.popEnterAnim;
            ops[popExitPos] = op.popExitAnim;
            this.lifecycleStates[i] = op.originalState.ordinal();
            this.previousStates[i] = op.targetState.ordinal();
            i++;
            pos = popExitPos + 1;
        }
        this.index = transaction.index;
        this.name = transaction.name;
        this.transition = transaction.transition;
        this.breadCrumbTitleResId = transaction.breadCrumbTitleResId;
        this.breadCrumbTitle = transaction.breadCrumbTitle;
        this.breadCrumbShortTitleResId = transaction.breadCrumbShortTitleResId;
        this.breadCrumbShortTitle = transaction.breadCrumbShortTitle;
        // The shared-element lists are assigned by reference, not copied.
        this.sharedElementSourceNames = transaction.sharedElementSourceNames;
        this.sharedElementTargetNames = transaction.sharedElementTargetNames;
        this.addToBackStack = transaction.addToBackStack;
    }
}
