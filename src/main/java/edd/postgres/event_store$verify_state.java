package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * The verify-state macro: expands to a clojure.test/is that the data stored in table for interaction-id,
 * in ctx's realm, equals expected.
 */
public final class event_store$verify_state extends AFunction {
    static final Symbol IS = Symbol.intern("clojure.test", "is");
    static final Symbol EQUALS = Symbol.intern("clojure.core", "=");
    /**
     * The namespace part names this class, so the expansion calls the static stored method below.
     */
    static final Symbol STORED = Symbol.intern("edd.postgres.event_store$verify_state", "stored");

    public Object invoke(Object form, Object env, Object ctx, Object interactionId, Object table, Object expected) {
        // Arguments arrive as forms after &form and &env, so expected and the stored call run
        // where the macro is used.
        return RT.list(IS, RT.list(EQUALS, expected, RT.list(STORED, ctx, interactionId, table)));
    }

    /** The data of table's rows for interaction-id, as a vector. */
    public static Object stored(Object ctx, Object interactionId, Object table) {
        return event_store$__GT_table.data(ctx, "SELECT data FROM " + event_store$__GT_table.table(ctx, table)
                + " WHERE interaction_id = ?", interactionId);
    }
}
