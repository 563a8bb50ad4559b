package edd;

import clojure.lang.AFunction;

/**
 * (defmulti log-request-error ...), dispatching on the ctx's :event-store.
 */
public final class dal$fn__4168 extends AFunction {
    public Object invoke() {
        // Reloading keeps this multimethod and whatever methods stores registered on it.
        return dal$fn__4122.defmulti("log-request-error");
    }
}
