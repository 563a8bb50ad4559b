package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * get-snapshot: the stored aggregate with this id, or nil.
 */
public final class mock$get_snapshot extends AFunction {
    static final Var SIMPLE_SEARCH = RT.var("edd.view-store.impl.elastic.mock", "simple-search");

    public Object invoke(Object ctx, Object id) {
        // The match is on :id alone. update-aggregate-impl keeps one aggregate per id, so at most
        // one is found.
        return RT.first(SIMPLE_SEARCH.invoke(ctx, RT.map(mock$update_aggregate_impl.ID, id)));
    }
}
