package edd;

import clojure.lang.AFunction;

/**
 * (defmulti store-results ...), dispatching on the ctx's :event-store.
 */
public final class dal$fn__4198 extends AFunction {
    public Object invoke() {
        // Reloading leaves this multimethod and its methods as they are.
        return dal$fn__4122.defmulti("store-results");
    }
}
