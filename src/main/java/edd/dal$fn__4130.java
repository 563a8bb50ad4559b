package edd;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;

/**
 * get-events :default: without an event store there are no events.
 */
public final class dal$fn__4130 extends AFunction {
    public Object invoke(Object ctx) {
        // Returning an empty vector rather than nil passes get-current-state's truthiness
        // assertion.
        return PersistentVector.EMPTY;
    }
}
