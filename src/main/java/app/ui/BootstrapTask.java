package app.ui;

import j.b.b.a.a.j_2;

public final class BootstrapTask extends j.b.b.a.a.b {

    public final j_2 dispatcher;

    /**
     * The dispatcher is fixed at construction and reused by every run.
     */
    public BootstrapTask(j_2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void a() {
        // Hand a freshly built request to the dispatcher.
        dispatcher.a(new j.b.b.a.a.d.a().a());
    }
}
