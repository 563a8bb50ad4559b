package edd;

import clojure.lang.AFunction;

/**
 * (defmulti get-aggregate-id-by-identity ...), dispatching on the ctx's :event-store.
 */
public final class dal$fn__4148 extends AFunction {
    public Object invoke() {
        // An existing MultiFn on this var is kept, along with its methods.
        return dal$fn__4122.defmulti("get-aggregate-id-by-identity");
    }
}
