/*
 * Forwards an advanced search to advanced-search-impl in mock-search unchanged, so callers of the
 * mock namespace search the same shared store with its filtering, sorting and paging.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * advanced-search: mock-search's advanced-search-impl over the mock store.
 */
public final class mock$advanced_search extends AFunction {
    static final Var ADVANCED_SEARCH_IMPL = RT.var("edd.view-store.impl.elastic.mock-search", "advanced-search-impl");

    public Object invoke(Object ctx, Object query) {
        return ADVANCED_SEARCH_IMPL.invoke(ctx, query);
    }
}
