package com.google.android.gms.learning;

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

    @Override
    public String toString() {
        return "Features{" + b.keySet() + "}";
    }
}
