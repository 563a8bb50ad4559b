package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * get-id-for-sequence-number :postgres: the aggregate id numbered ctx's :sequence in its service, or nil.
 */
public final class event_store$fn__11500 extends AFunction {
    static final Keyword SEQUENCE = Keyword.intern("sequence");

    public Object invoke(Object ctx) {
        // Sequences are per service: the same :sequence in another service names a different
        // aggregate. No row gives nil.
        return event_store$__GT_table.value(ctx, "SELECT aggregate_id FROM "
                + event_store$__GT_table.table(ctx, "sequence_store") + " WHERE service_name = ? AND value = ?",
                RT.get(ctx, event_store$__GT_table.SERVICE_NAME), RT.get(ctx, SEQUENCE));
    }
}
