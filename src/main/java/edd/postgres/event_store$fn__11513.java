package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * get-events :postgres: the events of ctx's :id as stored, in :event-seq order, those after its :version if given.
 */
public final class event_store$fn__11513 extends AFunction {
    static final Keyword VERSION = Keyword.intern("version");

    public Object invoke(Object ctx) {
        Object version = RT.get(ctx, VERSION);
        // Strictly after :version: version 3 gives event_seq 4 onward; no :version means 0, so
        // every event with positive event_seq.
        return event_store$__GT_table.data(ctx, "SELECT data FROM " + event_store$__GT_table.table(ctx, "event_store")
                + " WHERE aggregate_id = ? AND event_seq > ? ORDER BY event_seq",
                RT.get(ctx, event_store$__GT_table.ID), version == null ? 0L : version);
    }
}
