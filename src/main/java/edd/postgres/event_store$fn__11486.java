package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * get-command-response :postgres: the summary logged as response to ctx's request-id and breadcrumbs, or nil.
 */
public final class event_store$fn__11486 extends AFunction {
    public Object invoke(Object ctx) {
        // Breadcrumbs go through breadcrumb-str as insert stores them, so the key matches; the
        // summary comes back read from EDN.
        return event_store$__GT_table.value(ctx, "SELECT data FROM "
                + event_store$__GT_table.table(ctx, "response_log") + " WHERE request_id = ? AND breadcrumbs = ?",
                RT.get(ctx, event_store$__GT_table.REQUEST_ID), event_store$__GT_table.BREADCRUMB_STR.invoke(
                        RT.get(ctx, event_store$__GT_table.BREADCRUMBS)));
    }
}
