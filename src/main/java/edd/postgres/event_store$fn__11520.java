package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * get-max-event-seq :postgres: the highest :event-seq stored for ctx's :id, 0 when it has none.
 */
public final class event_store$fn__11520 extends AFunction {
    public Object invoke(Object ctx) {
        // COALESCE turns the NULL that MAX gives over no rows into 0, so an aggregate without
        // events gets 0, not nil.
        return event_store$__GT_table.value(ctx, "SELECT COALESCE(MAX(event_seq), 0) FROM "
                + event_store$__GT_table.table(ctx, "event_store") + " WHERE aggregate_id = ?",
                RT.get(ctx, event_store$__GT_table.ID));
    }
}
