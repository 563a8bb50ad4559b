package edd.postgres;

import clojure.lang.AFunction;

/**
 * log-request :postgres: logs the request's body once per request-id and breadcrumbs, counting each receipt.
 */
public final class event_store$fn__11457 extends AFunction {
    public Object invoke(Object ctx, Object body) {
        // A repeat of the same request_id and breadcrumbs keeps the first data and only counts up
        // receive_count.
        event_store$__GT_table.insert(ctx, "request_log", "data", " ON CONFLICT (request_id, breadcrumbs)"
                + " DO UPDATE SET receive_count = request_log.receive_count + 1", body);
        return ctx;
    }
}
