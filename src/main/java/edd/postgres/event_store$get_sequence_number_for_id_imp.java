/*
 * Returns the value sequence_store holds for ctx's :id under ctx's :service-name. When that lookup
 * gives nil, it calls update-sequence with {:id id} and returns its answer. A nil or false :id
 * fails the assertion before any query runs.
 */
package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * get-sequence-number-for-id-imp: the number of ctx's :id in its service, assigned first when still missing.
 */
public final class event_store$get_sequence_number_for_id_imp extends AFunction {
    static final Var UPDATE_SEQUENCE = RT.var("edd.postgres.event-store", "update-sequence");

    public Object invoke(Object ctx) {
        Object id = RT.get(ctx, event_store$__GT_table.ID);
        if (!RT.booleanCast(id))
            throw new AssertionError("Assert failed: id");
        Object number = event_store$__GT_table.value(ctx, "SELECT value FROM "
                + event_store$__GT_table.table(ctx, "sequence_store") + " WHERE service_name = ? AND aggregate_id = ?",
                RT.get(ctx, event_store$__GT_table.SERVICE_NAME), id);
        // update-sequence numbers only a row that already exists with a null value, so an id never
        // passed to prepare-store-sequence gets no number here.
        return number != null ? number : UPDATE_SEQUENCE.invoke(ctx, RT.map(event_store$__GT_table.ID, id));
    }
}
