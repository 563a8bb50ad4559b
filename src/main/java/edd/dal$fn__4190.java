package edd;

import clojure.lang.AFunction;

/**
 * (defmulti get-command-response ...), dispatching on the ctx's :event-store.
 */
public final class dal$fn__4190 extends AFunction {
    public Object invoke() {
        // An existing MultiFn here survives reload, and so do its methods.
        return dal$fn__4122.defmulti("get-command-response");
    }
}
