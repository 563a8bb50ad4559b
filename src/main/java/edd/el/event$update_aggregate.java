package edd.el;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * update-aggregate: writes the ctx's :aggregate to the view store; ctx as it is without one.
 */
public final class event$update_aggregate extends AFunction {
    static final Var UPDATE_AGGREGATE_IMPL = RT.var("edd.view-store.impl.elastic.mock", "update-aggregate-impl");

    public Object invoke(Object ctx) {
        Object aggregate = RT.get(ctx, event$get_current_state.AGGREGATE);
        // A nil or missing :aggregate skips the store and returns ctx; otherwise the impl's result
        // is returned.
        return aggregate == null ? ctx : UPDATE_AGGREGATE_IMPL.invoke(ctx, aggregate);
    }
}
