/*
 * Passes ctx and a chosen query to advanced-search in edd.view-store.impl.elastic.mock and returns
 * its result.
 */
package edd;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * advanced-search: the mock view store's advanced-search of (or query-param (:query ctx)).
 */
public final class search$advanced_search extends RestFn {
    static final Var ADVANCED_SEARCH = RT.var("edd.view-store.impl.elastic.mock", "advanced-search");
    static final Keyword QUERY = Keyword.intern("query");

    /**
     * ctx is required, and any further arguments are collected into rest.
     */
    public int getRequiredArity() {
        return 1;
    }

    /**
     * Only the first extra argument counts. If it is nil or false, ctx's :query is used instead,
     * so (advanced-search ctx nil) searches (:query ctx). simple-search shares this helper.
     */
    static Object query(Object ctx, Object rest) {
        Object queryParam = RT.first(rest);
        return RT.booleanCast(queryParam) ? queryParam : RT.get(ctx, QUERY);
    }

    protected Object doInvoke(Object ctx, Object rest) {
        return ADVANCED_SEARCH.invoke(ctx, query(ctx, rest));
    }
}
