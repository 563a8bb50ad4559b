/*
 * Looks up the sequence number of an id by placing the id in ctx as :id and passing ctx to
 * edd.dal's multimethod.
 */
package edd;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * get-sequence-number-for-id: the event store's sequence number of the id that query carries, else of the
 * ctx's :id.
 */
public final class common$get_sequence_number_for_id extends RestFn {
    /**
     * Also used by the identity and sequence-number lookups to reduce a query to its single value.
     */
    static final Var PARSE_PARAM = RT.var("edd.common", "parse-param");
    static final Var DAL_GET_SEQUENCE_NUMBER_FOR_ID = RT.var("edd.dal", "get-sequence-number-for-id");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object ctx, Object rest) {
        Object query = RT.first(rest);
        if (!RT.booleanCast(RT.get(ctx, common$get_by_id.ID)) && !RT.booleanCast(query))
            throw new AssertionError("Assert failed: (or (:id ctx) query)");
        // A query of 42 stays 42, and a nil query keeps ctx's :id.
        Object withId = query == null ? ctx : RT.assoc(ctx, common$get_by_id.ID, PARSE_PARAM.invoke(query));
        return DAL_GET_SEQUENCE_NUMBER_FOR_ID.invoke(withId);
    }
}
