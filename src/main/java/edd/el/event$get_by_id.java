package edd.el;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * get-by-id: ctx with the aggregate of its :id, from the request cache when it holds one, else rebuilt from
 * the view store's snapshot and the later events.
 */
public final class event$get_by_id extends AFunction {
    static final Var CACHED_AGGREGATE = RT.var("edd.request-cache", "get-aggregate");
    static final Var FETCH_SNAPSHOT = RT.var("edd.el.event", "fetch-snapshot");
    static final Var GET_EVENTS = RT.var("edd.el.event", "get-events");
    static final Var GET_CURRENT_STATE = RT.var("edd.el.event", "get-current-state");

    public Object invoke(Object ctx) {
        Object id = RT.get(ctx, event$apply_event.ID);
        // A nil or false :id fails here, before the cache or the store is touched.
        if (!RT.booleanCast(id))
            throw new AssertionError("Assert failed: (:id ctx)");
        Object cached = CACHED_AGGREGATE.invoke(ctx, id);
        // A cache hit skips the snapshot and the events. Only :aggregate is added, never :snapshot
        // or :events.
        if (cached != null)
            return RT.assoc(ctx, event$get_current_state.AGGREGATE, cached);
        // Order matters: the snapshot and its :version go into ctx before get-events reads the
        // events.
        return GET_CURRENT_STATE.invoke(GET_EVENTS.invoke(FETCH_SNAPSHOT.invoke(ctx)));
    }
}
