package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * get-aggregate-id-by-identity :postgres: the aggregate id stored for ctx's :identity in its service, or nil.
 */
public final class event_store$fn__11504 extends AFunction {
    public Object invoke(Object ctx) {
        // The identity row's data is a map read from EDN; its :id is answered, and nil when no row
        // matches.
        return RT.get(event_store$__GT_table.value(ctx, "SELECT data FROM "
                + event_store$__GT_table.table(ctx, "identity_store") + " WHERE service_name = ? AND identity = ?",
                RT.get(ctx, event_store$__GT_table.SERVICE_NAME), RT.get(ctx, event_store$store_identity.IDENTITY)),
                event_store$__GT_table.ID);
    }
}
