/*
 * Holds a du in field a; the constructor always sets b to false.
 */
package unnamed;

public final class di {
    final du a;
    final boolean b;

    public di(du a) {
        this.a = a;
        this.b = false;
    }
}
