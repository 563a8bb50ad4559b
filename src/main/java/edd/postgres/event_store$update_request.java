package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * update-request: sets field of the request's log row to data when field is one of updateable-fields, writing
 * the row with the request's ids and body as its data when there is none yet.
 */
public final class event_store$update_request extends AFunction {
    static final Var UPDATEABLE_FIELDS = RT.var("edd.postgres.event-store", "updateable-fields");

    public Object invoke(Object ctx, Object body, Object field, Object data) {
        // field is pasted into the statement as a column name, so only names in updateable-fields
        // get through; any other field writes nothing and answers nil.
        return RT.booleanCast(RT.contains(UPDATEABLE_FIELDS.deref(), field))
                ? event_store$__GT_table.insert(ctx, "request_log", "data, " + field, " ON CONFLICT (request_id,"
                        + " breadcrumbs) DO UPDATE SET " + field + " = EXCLUDED." + field, body, data) : null;
    }

    static Object set(Object ctx, String field, Object data) {
        return event_store$__GT_table.query(ctx, "UPDATE " + event_store$__GT_table.table(ctx, "request_log") + " SET "
                + field + " = ? WHERE request_id = ? AND breadcrumbs = ?", data,
                RT.get(ctx, event_store$__GT_table.REQUEST_ID), event_store$__GT_table.BREADCRUMB_STR.invoke(
                        RT.get(ctx, event_store$__GT_table.BREADCRUMBS)));
    }
}
