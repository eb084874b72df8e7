/*
 * Runnable that, only when a.b.ar() returns non-null, calls a.b.as(null) and then a.d.b(a.b, a.c).
 */
package unnamed;

final class cw implements Runnable {
    final cx a;

    @Override
    public final void run() {
        if (this.a.b.ar() != null) {
            this.a.b.as(null);
            cx listener = this.a;
            listener.d.b(listener.b, listener.c);
        }
    }

    public cw(cx listener) {
        a = listener;
    }
}
