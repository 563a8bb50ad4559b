package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * update-sequence: gives sequence's aggregate, when its row has no number yet, the next number of ctx's service
 * (its last value, kept in service_sequence, plus one); answers that number, or nil.
 */
public final class event_store$update_sequence extends AFunction {
    public Object invoke(Object ctx, Object sequence) {
        Object id = RT.get(sequence, event_store$__GT_table.ID);
        if (!RT.booleanCast(id))
            throw new AssertionError("Assert failed: (:id sequence)");
        Object service = RT.get(ctx, event_store$__GT_table.SERVICE_NAME);
        String sequences = event_store$__GT_table.table(ctx, "sequence_store");
        // For example, a service whose last_value is 7 moves to 8, and the aggregate gets 8; a
        // service's first aggregate gets 1. An already numbered row selects nothing, so the
        // counter stays and nil comes back.
        return event_store$__GT_table.value(ctx, "WITH next AS (INSERT INTO "
                + event_store$__GT_table.table(ctx, "service_sequence") + " AS last (service_name, last_value)"
                + " SELECT service_name, 1 FROM " + sequences
                + " WHERE service_name = ? AND aggregate_id = ? AND value IS NULL"
                + " ON CONFLICT (service_name) DO UPDATE SET last_value = last.last_value + 1 RETURNING last_value)"
                + " UPDATE " + sequences + " SET value = (SELECT last_value FROM next)"
                + " WHERE service_name = ? AND aggregate_id = ? AND value IS NULL RETURNING value",
                service, id, service, id);
    }
}
