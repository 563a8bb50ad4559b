/*
 * Writes the parts of ctx's :resp in a fixed order. First :events goes through store-events, then
 * each identity through store-identity, then each sequence through prepare-store-sequence and
 * update-sequence, and last each command through store-command. It returns ctx. When the :postgres
 * store-results calls it, one transaction covers all of these writes.
 */
package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * store-results-impl: stores what ctx's :resp holds: events, identities, sequences (numbered) and commands.
 */
public final class event_store$store_results_impl extends AFunction {
    static final Var STORE_EVENTS = RT.var("edd.postgres.event-store", "store-events");
    static final Var STORE_IDENTITY = RT.var("edd.postgres.event-store", "store-identity");
    static final Var PREPARE_STORE_SEQUENCE = RT.var("edd.postgres.event-store", "prepare-store-sequence");
    static final Var UPDATE_SEQUENCE = RT.var("edd.postgres.event-store", "update-sequence");
    static final Var STORE_COMMAND = RT.var("edd.postgres.event-store", "store-command");
    static final Keyword EVENTS = Keyword.intern("events");
    static final Keyword IDENTITIES = Keyword.intern("identities");
    static final Keyword SEQUENCES = Keyword.intern("sequences");
    static final Keyword COMMANDS = Keyword.intern("commands");

    public Object invoke(Object ctx) {
        Object resp = RT.get(ctx, event_store$fn__11477.RESP);
        STORE_EVENTS.invoke(ctx, RT.get(resp, EVENTS));
        for (ISeq s = RT.seq(RT.get(resp, IDENTITIES)); s != null; s = s.next())
            STORE_IDENTITY.invoke(ctx, s.first());
        for (ISeq s = RT.seq(RT.get(resp, SEQUENCES)); s != null; s = s.next()) {
            // The row has to exist before update-sequence runs, because its SQL numbers only a
            // sequence_store row already present with value IS NULL. Swapping these two calls
            // would leave the sequence unnumbered.
            PREPARE_STORE_SEQUENCE.invoke(ctx, s.first());
            UPDATE_SEQUENCE.invoke(ctx, s.first());
        }
        for (ISeq s = RT.seq(RT.get(resp, COMMANDS)); s != null; s = s.next())
            STORE_COMMAND.invoke(ctx, s.first());
        return ctx;
    }
}
