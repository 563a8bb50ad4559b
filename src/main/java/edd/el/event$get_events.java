package edd.el;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * get-events: ctx with the event store's events for it as :events.
 */
public final class event$get_events extends AFunction {
    static final Var DAL_GET_EVENTS = RT.var("edd.dal", "get-events");

    public Object invoke(Object ctx) {
        // The whole ctx goes to the store's get-events, including any :version that fetch-snapshot
        // set.
        return RT.assoc(ctx, event$get_current_state.EVENTS, DAL_GET_EVENTS.invoke(ctx));
    }
}
