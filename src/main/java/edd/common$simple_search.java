package edd;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * simple-search: edd.search's simple search for query, put in ctx as :query, else for the ctx's :query; either
 * without its :query-id.
 */
public final class common$simple_search extends RestFn {
    static final Var SEARCH_SIMPLE_SEARCH = RT.var("edd.search", "simple-search");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object ctx, Object rest) {
        Object query = RT.first(rest);
        // Needs a truthy :query in ctx or a truthy query argument, else an AssertionError.
        if (!RT.booleanCast(RT.get(ctx, common$advanced_search.QUERY)) && !RT.booleanCast(query))
            throw new AssertionError("Assert failed: (or (:query ctx) query)");
        // The query sent never carries :query-id, whether it came as the argument or from ctx. A
        // non-nil argument replaces the ctx's :query.
        return SEARCH_SIMPLE_SEARCH.invoke(RT.assoc(ctx, common$advanced_search.QUERY, common$parse_param.DISSOC.invoke(
                query == null ? RT.get(ctx, common$advanced_search.QUERY) : query, common$parse_param.QUERY_ID)));
    }
}
