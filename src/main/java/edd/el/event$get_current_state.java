package edd.el;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * get-current-state: ctx with :aggregate, its :events applied to its :snapshot and filtered, or the snapshot
 * (nil without one) when there are no events. Events that are an error map are thrown as ex-info.
 */
public final class event$get_current_state extends AFunction {
    static final Var CREATE_AGGREGATE = RT.var("edd.el.event", "create-aggregate");
    static final Var APPLY_AGG_FILTER = RT.var("edd.el.event", "apply-agg-filter");
    static final Keyword EVENTS = Keyword.intern("events");
    static final Keyword SNAPSHOT = Keyword.intern("snapshot");
    static final Keyword APPLY_FUNCTIONS = Keyword.intern("apply-functions");
    static final Keyword ERROR = Keyword.intern("error");
    static final Keyword AGGREGATE = Keyword.intern("aggregate");

    public Object invoke(Object ctx) {
        Object events = RT.get(ctx, EVENTS);
        Object snapshot = RT.get(ctx, SNAPSHOT);
        // Both assertions test truthiness, so an empty events vector passes but nil does not.
        if (!RT.booleanCast(RT.get(ctx, event$apply_event.ID)))
            throw new AssertionError("Assert failed: id");
        if (!RT.booleanCast(events))
            throw new AssertionError("Assert failed: events");
        // Events given as a map with a truthy :error are thrown as ex-info, with that map as its
        // data.
        if (RT.booleanCast(RT.get(events, ERROR)))
            throw new ExceptionInfo("Error fetching events", (IPersistentMap) events);
        // With no events, the snapshot becomes the aggregate as it is, and agg-filters are not
        // applied.
        if (RT.seq(events) == null)
            return RT.assoc(ctx, AGGREGATE, snapshot);
        // When events exist, the filters run only on the folded result.
        Object aggregate = CREATE_AGGREGATE.invoke(snapshot, events, RT.get(ctx, APPLY_FUNCTIONS));
        return RT.assoc(ctx, AGGREGATE, APPLY_AGG_FILTER.invoke(ctx, aggregate));
    }
}
