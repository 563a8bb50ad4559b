/*
 * Calls store-event for each of events in order and returns ctx unchanged. Nil or empty events
 * insert nothing, and a failing insert ends the loop.
 */
package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * store-events: stores each of events.
 */
public final class event_store$store_events extends AFunction {
    static final Var STORE_EVENT = RT.var("edd.postgres.event-store", "store-event");

    public Object invoke(Object ctx, Object events) {
        for (ISeq s = RT.seq(events); s != null; s = s.next())
            STORE_EVENT.invoke(ctx, s.first());
        return ctx;
    }
}
