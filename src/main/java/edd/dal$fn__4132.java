package edd;

import clojure.lang.AFunction;

/**
 * (defmulti get-sequence-number-for-id ...), dispatching on the ctx's :event-store.
 */
public final class dal$fn__4132 extends AFunction {
    public Object invoke() {
        // Reloading keeps an existing multimethod here, so its registered methods survive.
        return dal$fn__4122.defmulti("get-sequence-number-for-id");
    }
}
