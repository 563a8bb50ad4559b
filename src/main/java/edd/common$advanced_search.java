package edd;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * advanced-search: edd.search's advanced search for query, put in ctx as :query, else for the ctx's :query.
 */
public final class common$advanced_search extends RestFn {
    static final Var SEARCH_ADVANCED_SEARCH = RT.var("edd.search", "advanced-search");
    static final Keyword QUERY = Keyword.intern("query");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object ctx, Object rest) {
        Object query = RT.first(rest);
        // Needs either a truthy :query in ctx or a truthy query argument, else an AssertionError.
        if (!RT.booleanCast(RT.get(ctx, QUERY)) && !RT.booleanCast(query))
            throw new AssertionError("Assert failed: (or (:query ctx) query)");
        // Only a nil query leaves ctx as it is. Any other query, even false, replaces the ctx's
        // :query.
        return SEARCH_ADVANCED_SEARCH.invoke(query == null ? ctx : RT.assoc(ctx, QUERY, query));
    }
}
