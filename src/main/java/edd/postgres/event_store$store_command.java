/*
 * Puts ctx's :request-id and :interaction-id on the command map, replacing any the command already
 * has, and passes it to store-cmd to insert into command_store. A key missing from ctx is added
 * with nil.
 */
package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * store-command: stores cmd with ctx's :request-id and :interaction-id.
 */
public final class event_store$store_command extends AFunction {
    static final Var STORE_CMD = RT.var("edd.postgres.event-store", "store-cmd");

    public Object invoke(Object ctx, Object cmd) {
        return STORE_CMD.invoke(ctx, RT.assoc(RT.assoc(cmd, event_store$__GT_table.REQUEST_ID,
                RT.get(ctx, event_store$__GT_table.REQUEST_ID)), event_store$__GT_table.INTERACTION_ID,
                RT.get(ctx, event_store$__GT_table.INTERACTION_ID)));
    }
}
