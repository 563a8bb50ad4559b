/*
 * Forwards the ctx unchanged to get-sequence-number-for-id-imp, looked up through its var on each
 * call, so a later redefinition of that function takes effect here.
 */
package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * get-sequence-number-for-id :postgres: see get-sequence-number-for-id-imp.
 */
public final class event_store$fn__11496 extends AFunction {
    static final Var GET_SEQUENCE_NUMBER_FOR_ID_IMP =
            RT.var("edd.postgres.event-store", "get-sequence-number-for-id-imp");

    public Object invoke(Object ctx) {
        return GET_SEQUENCE_NUMBER_FOR_ID_IMP.invoke(ctx);
    }
}
