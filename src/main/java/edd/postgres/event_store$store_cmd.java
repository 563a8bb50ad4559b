package edd.postgres;

import clojure.lang.AFunction;

/**
 * store-cmd: the command's row, with the request it came from.
 */
public final class event_store$store_cmd extends AFunction {
    public Object invoke(Object ctx, Object cmd) {
        // cmd goes whole into data, so its request and interaction ids travel inside it.
        return event_store$__GT_table.insert(ctx, "command_store", "data", "", cmd);
    }
}
