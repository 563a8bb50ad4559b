package edd.el;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * fetch-snapshot: ctx with the view store's snapshot of its :id as :snapshot, and the snapshot's :version
 * as :version so that only later events are read; ctx as it is when there is none.
 */
public final class event$fetch_snapshot extends AFunction {
    static final Var GET_SNAPSHOT = RT.var("edd.view-store.impl.elastic.mock", "get-snapshot");

    public Object invoke(Object ctx) {
        // The snapshot is looked up by the ctx's :id. With none, ctx is returned untouched,
        // including any :snapshot or :version it already had.
        Object snapshot = GET_SNAPSHOT.invoke(ctx, RT.get(ctx, event$apply_event.ID));
        if (snapshot == null)
            return ctx;
        // The ctx's :version is overwritten with the snapshot's, even if ctx already held one.
        return RT.assoc(RT.assoc(ctx, event$get_current_state.SNAPSHOT, snapshot), event$apply_event.VERSION,
                RT.get(snapshot, event$apply_event.VERSION));
    }
}
