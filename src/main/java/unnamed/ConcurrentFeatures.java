/*
 * Wraps a Features instance so that writes and toString run under this object's monitor until
 * releaseFeatures hands the raw instance out. After release, every accessor except releaseFeatures
 * runs checkNotReleased against a null delegate, so all writes must finish before the release.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.learning.Features;

import java.util.Collection;
import java.util.Iterator;

public final class ConcurrentFeatures {
    /**
     * Set on the first releaseFeatures call and then kept, so later calls return the same
     * instance.
     */
    private Features releasedFeatures;
    private Features features = new Features(new Bundle(), new Bundle());

    /**
     * Passes a not-null condition on the delegate to Preconditions.j; the condition becomes false
     * once releaseFeatures has moved the delegate out.
     */
    private synchronized void checkNotReleased() {
        Preconditions.j(this.features != null, "The Features delegate may not be accessed via ConcurrentFeatures interface after a raw reference has been leaked.");
    }

    /**
     * Encodes each string with Features.a, stores all the bytes under name as one array in field
     * b, and stores a parallel array of cumulative end offsets under the same name in field c. For
     * encoded lengths 2 and 3 the offsets are [2, 5] and the stored array has 5 bytes; an empty
     * varargs call stores an empty array and empty offsets.
     */
    public final synchronized void putByteArrays(String name, String... values) {
        checkNotReleased();
        Features features2 = this.features;
        int capacity = values.length;
        byte[][] encodedValues = new byte[capacity][];
        int i = 0;
        int j = 0;
        while (i < capacity) {
            encodedValues[j] = values[i].getBytes(Features.a);
            i++;
            j++;
        }
        Features.f(name);
        int[] endOffsets = new int[capacity];
        int totalLength = 0;
        for (int k = 0; k < capacity; k++) {
            totalLength += encodedValues[k].length;
            endOffsets[k] = totalLength;
        }
        // A single value is stored as its own encoded array without copying, and its offset array
        // still holds its length.
        if (capacity == 1) {
            features2.b.putByteArray(name, encodedValues[0]);
        } else {
            byte[] concatedValues = new byte[totalLength];
            int offset = 0;
            for (int n = 0; n < capacity; n++) {
                byte[] subValue = encodedValues[n];
                System.arraycopy(subValue, 0, concatedValues, offset, subValue.length);
                offset += encodedValues[n].length;
            }
            features2.b.putByteArray(name, concatedValues);
        }
        features2.c.putIntArray(name, endOffsets);
    }

    /**
     * Copies the boxed floats into a primitive array, so a null element fails on unboxing; unlike
     * byte arrays, no offsets are stored.
     */
    public final synchronized void putFloatLists(String name, Collection listPatterns) {
        checkNotReleased();
        Features features2 = this.features;
        float[] listLiteral = new float[listPatterns.size()];
        Iterator i = listPatterns.iterator();
        int j = 0;
        while (i.hasNext()) {
            listLiteral[j] = (Float) i.next();
            j++;
        }
        Features.f(name);
        features2.b.putFloatArray(name, listLiteral);
    }

    /**
     * Same as putFloatLists for Long values; a null element fails on unboxing.
     */
    public final synchronized void putLongLists(String name, Collection listPatterns) {
        checkNotReleased();
        Features features2 = this.features;
        long[] listLiteral = new long[listPatterns.size()];
        Iterator i = listPatterns.iterator();
        int j = 0;
        while (true) {
            boolean hasNext = i.hasNext();
            if (!hasNext) {
                break;
            }
            listLiteral[j] = (Long) i.next();
            j++;
        }
        Features.f(name);
        features2.b.putLongArray(name, listLiteral);
    }

    @Override
    public final synchronized String toString() {
        checkNotReleased();
        return features.toString();
    }

    /**
     * Returns the same delegate on every call and is the only accessor that skips
     * checkNotReleased.
     */
    public final synchronized Features releaseFeatures() {
        if (releasedFeatures == null) {
            releasedFeatures = features;
            features = null;
        }
        return releasedFeatures;
    }
}
