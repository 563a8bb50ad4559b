/*
 * Inserts a sequence_store row that pairs ctx's :service-name with the sequence's :id and leaves
 * value unset, which is the state update-sequence numbers. A nil or false :id fails the assertion
 * before the insert.
 */
package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * prepare-store-sequence: the row of sequence's aggregate in ctx's service, still without a number.
 */
public final class event_store$prepare_store_sequence extends AFunction {
    public Object invoke(Object ctx, Object sequence) {
        Object id = RT.get(sequence, event_store$__GT_table.ID);
        if (!RT.booleanCast(id))
            throw new AssertionError("Assert failed: (:id sequence)");
        return event_store$__GT_table.query(ctx, "INSERT INTO " + event_store$__GT_table.table(ctx, "sequence_store")
                + " (service_name, aggregate_id) VALUES (?, ?)", RT.get(ctx, event_store$__GT_table.SERVICE_NAME), id);
    }
}
