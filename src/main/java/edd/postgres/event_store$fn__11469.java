package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * log-dps :postgres: puts the request's resolved dependencies, ctx's :dps-resolved, in its log row; ctx back.
 */
public final class event_store$fn__11469 extends AFunction {
    static final Keyword DPS_RESOLVED = Keyword.intern("dps-resolved");

    public Object invoke(Object ctx) {
        // Passes nil when ctx has no :dps-resolved; ctx comes back unchanged.
        event_store$update_request.set(ctx, "dps", RT.get(ctx, DPS_RESOLVED));
        return ctx;
    }
}
