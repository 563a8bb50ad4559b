package edd.postgres;

import clojure.lang.AFunction;

/**
 * get-request-log: the request log's rows (maps of its columns) of the request-id and breadcrumbs.
 */
public final class event_store$get_request_log extends AFunction {
    public Object invoke(Object ctx, Object requestId, Object breadcrumbs) {
        // Breadcrumbs are matched only after BREADCRUMB_STR, so rows must hold them in that same
        // form.
        return event_store$__GT_table.query(ctx, "SELECT * FROM " + event_store$__GT_table.table(ctx, "request_log")
                + " WHERE request_id = ? AND breadcrumbs = ?", requestId,
                event_store$__GT_table.BREADCRUMB_STR.invoke(breadcrumbs));
    }
}
