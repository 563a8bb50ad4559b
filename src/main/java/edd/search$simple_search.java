package edd;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * simple-search: the mock view store's simple-search of (or query-param (:query ctx)).
 */
public final class search$simple_search extends RestFn {
    static final Var SIMPLE_SEARCH = RT.var("edd.view-store.impl.elastic.mock", "simple-search");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object ctx, Object rest) {
        // Shares advanced-search's rule: a nil or false first extra argument means ctx's :query.
        return SIMPLE_SEARCH.invoke(ctx, search$advanced_search.query(ctx, rest));
    }
}
