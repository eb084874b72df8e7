package com.google.android.gms.learning;

/** Stand-in for Play services' training example: the features it is made of. */
public final class Example {
    public final Features a;

    public Example(Features features) {
        this.a = features;
    }
}
