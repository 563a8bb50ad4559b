package edd;

import clojure.lang.AFunction;

/**
 * (defmulti get-max-event-seq ...), dispatching on the ctx's :event-store.
 */
public final class dal$fn__4184 extends AFunction {
    public Object invoke() {
        // Reloading keeps this multimethod and its registered store methods.
        return dal$fn__4122.defmulti("get-max-event-seq");
    }
}
