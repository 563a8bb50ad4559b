package edd;

import clojure.lang.AFunction;

/**
 * (defmulti get-id-for-sequence-number ...), dispatching on the ctx's :event-store.
 */
public final class dal$fn__4140 extends AFunction {
    public Object invoke() {
        // Reloading keeps an existing multimethod here, so its methods stay registered.
        return dal$fn__4122.defmulti("get-id-for-sequence-number");
    }
}
