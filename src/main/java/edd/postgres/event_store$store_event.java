package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * store-event: the event's row under its aggregate's :id and :event-seq; a stored event-seq clashes on the key.
 */
public final class event_store$store_event extends AFunction {
    static final Keyword EVENT_SEQ = Keyword.intern("event-seq");

    public Object invoke(Object ctx, Object event) {
        // aggregate_id and event_seq are read from the event itself; the whole event also goes
        // into data.
        return event_store$__GT_table.insert(ctx, "event_store", "aggregate_id, event_seq, data", "",
                RT.get(event, event_store$__GT_table.ID), RT.get(event, EVENT_SEQ), event);
    }
}
