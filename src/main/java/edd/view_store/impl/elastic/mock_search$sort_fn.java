/*
 * Sorts with compare-item over (:sort q). Clojure's sort is stable, so with no :sort every
 * comparison is 0 and the items keep their found order.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Comparator;

/**
 * sort-fn: items sorted by the field/order pairs of (:sort q).
 */
public final class mock_search$sort_fn extends AFunction {
    static final Var SORT = RT.var("clojure.core", "sort");
    static final Var COMPARE_ITEM = RT.var("edd.view-store.impl.elastic.mock-search", "compare-item");
    static final Keyword SORT_KEY = Keyword.intern("sort");

    public Object invoke(Object q, Object items) {
        Object attrs = RT.get(q, SORT_KEY);
        // The lambda narrows compare-item's result to the int that Comparator needs.
        return SORT.invoke((Comparator<Object>) (a, b) -> RT.intCast(COMPARE_ITEM.invoke(attrs, a, b)), items);
    }
}
