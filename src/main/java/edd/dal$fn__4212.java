package edd;

import clojure.lang.AFunction;

/**
 * (defmulti with-init ...), dispatching on the ctx's :event-store.
 */
public final class dal$fn__4212 extends AFunction {
    public Object invoke() {
        // Reloading keeps an existing with-init multimethod and its methods.
        return dal$fn__4122.defmulti("with-init");
    }
}
