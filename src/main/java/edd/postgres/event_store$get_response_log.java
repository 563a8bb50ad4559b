package edd.postgres;

import clojure.lang.AFunction;

/**
 * get-response-log: the response log's rows (maps of its columns) of the invocation.
 */
public final class event_store$get_response_log extends AFunction {
    public Object invoke(Object ctx, Object invocationId) {
        // Every row of the invocation comes back; the id is bound as a parameter.
        return event_store$__GT_table.query(ctx, "SELECT * FROM " + event_store$__GT_table.table(ctx, "response_log")
                + " WHERE invocation_id = ?", invocationId);
    }
}
