package edd.postgres;

import clojure.lang.AFunction;

/**
 * log-response-impl: the response log's row of summary for the request.
 */
public final class event_store$log_response_impl extends AFunction {
    public Object invoke(Object ctx, Object summary) {
        // A plain insert with no conflict clause; summary goes into the data column.
        return event_store$__GT_table.insert(ctx, "response_log", "data", "", summary);
    }
}
