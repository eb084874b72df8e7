package com.google.android.gms.learning;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import android.os.Bundle;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Play services' training example features: named values in bundle b, with the end
 * offsets of concatenated byte values in bundle c. String values are stored in charset a.
 */
public final class Features {
    public static final Charset a = StandardCharsets.UTF_8;
    public final Bundle b;
    public final Bundle c;

    public Features(Bundle values, Bundle offsets) {
        this.b = values;
        this.c = offsets;
    }

    /** Checks a feature name: it must not be null or empty. */
    public static void f(String name) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Feature name must not be empty");
        }
    }

    /** The names of the features held. */
    public Set<String> a() {
        return b.keySet();
    }

    /** The kind of a feature: 1 floats, 2 int64s, 3 byte strings, 0 when there is none. */
    public int b(String name) {
        Object value = b.get(name);
        if (value instanceof float[]) {
            return 1;
        }
        if (value instanceof long[]) {
            return 2;
        }
        return value instanceof byte[] ? 3 : 0;
    }

    public float[] c(String name) {
        return b.getFloatArray(name);
    }

    public long[] d(String name) {
        return b.getLongArray(name);
    }

    /** The byte strings of a feature, cut from its concatenated bytes at the stored end offsets. */
    public List<ByteBuffer> e(String name) {
        byte[] bytes = b.getByteArray(name);
        int[] ends = c.getIntArray(name);
        List<ByteBuffer> values = new ArrayList<>();
        if (ends == null) {
            values.add(ByteBuffer.wrap(bytes));
            return values;
        }
        int start = 0;
        for (int end : ends) {
            values.add(ByteBuffer.wrap(bytes, start, end - start));
            start = end;
        }
        return values;
    }

    @Override
    public String toString() {
        return "Features{" + b.keySet() + "}";
    }
}
