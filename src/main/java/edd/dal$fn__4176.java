package edd;

import clojure.lang.AFunction;

/**
 * (defmulti log-response ...), dispatching on the ctx's :event-store.
 */
public final class dal$fn__4176 extends AFunction {
    public Object invoke() {
        // An existing multimethod on this var is kept on reload.
        return dal$fn__4122.defmulti("log-response");
    }
}
