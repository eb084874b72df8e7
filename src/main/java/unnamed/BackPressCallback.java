/*
 * Callback created disabled (super(false)); a() calls the owner's ad(true), then either f() when
 * the owner's e.b is true or d.b() otherwise.
 */
package unnamed;

final class BackPressCallback extends xa {
    final dz owner;

    public BackPressCallback(dz owner) {
        super(false);
        this.owner = owner;
    }

    @Override
    public final void a() {
        dz host = this.owner;
        host.ad(true);
        if (host.e.b) {
            host.f();
            return;
        }
        host.d.b();
    }
}
