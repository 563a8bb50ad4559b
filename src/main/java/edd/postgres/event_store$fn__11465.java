package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * log-request-error :postgres: puts error in the request's log row.
 */
public final class event_store$fn__11465 extends AFunction {
    static final Var UPDATE_REQUEST = RT.var("edd.postgres.event-store", "update-request");

    public Object invoke(Object ctx, Object body, Object error) {
        // The column is named error; ctx comes back unchanged whatever the update does.
        UPDATE_REQUEST.invoke(ctx, body, "error", error);
        return ctx;
    }
}
