/*
 * Snapshot updates go into the same aggregate store through the same upsert by :id, which is where
 * get-snapshot reads them back by that id.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * update-snapshot: stores aggregate as update-aggregate-impl does.
 */
public final class mock$update_snapshot extends AFunction {
    static final Var UPDATE_AGGREGATE_IMPL = RT.var("edd.view-store.impl.elastic.mock", "update-aggregate-impl");

    public Object invoke(Object ctx, Object aggregate) {
        return UPDATE_AGGREGATE_IMPL.invoke(ctx, aggregate);
    }
}
