/*
 * Resolves an identity to an aggregate id by putting the identity into ctx and handing ctx to
 * edd.dal, whose multimethod dispatches on :event-store.
 */
package edd;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * get-aggregate-id-by-identity: the event store's aggregate id of the identity that query carries, else of
 * the ctx's :identity.
 */
public final class common$get_aggregate_id_by_identity extends RestFn {
    static final Var DAL_GET_AGGREGATE_ID_BY_IDENTITY = RT.var("edd.dal", "get-aggregate-id-by-identity");
    static final Keyword IDENTITY = Keyword.intern("identity");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object ctx, Object rest) {
        Object query = RT.first(rest);
        // Fails when neither :identity nor query is truthy, so a false value counts as missing.
        if (!RT.booleanCast(RT.get(ctx, IDENTITY)) && !RT.booleanCast(query))
            throw new AssertionError("Assert failed: (or (:identity ctx) query)");
        // A non-nil query such as {:query-id :q :email "a"} is reduced by parse-param to "a"; only
        // a nil query keeps ctx's own :identity.
        Object withIdentity = query == null ? ctx
                : RT.assoc(ctx, IDENTITY, common$get_sequence_number_for_id.PARSE_PARAM.invoke(query));
        return DAL_GET_AGGREGATE_ID_BY_IDENTITY.invoke(withIdentity);
    }
}
