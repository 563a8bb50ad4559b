/*
 * Builds a membership predicate. The field path is turned into keywords once, and each item's
 * value at that path is compared with every listed value using Clojure equality.
 */
package edd.view_store.impl.elastic;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Collection;

/**
 * in-fn: a predicate holding when the value at key equals one of values.
 */
public final class mock_search$in_fn extends RestFn {
    static final Var GET_IN = RT.var("clojure.core", "get-in");
    static final Var TO_KEYWORDS = RT.var("edd.view-store.impl.elastic.mock-search", "to-keywords");

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object mock, Object key, Object rest) {
        Object path = TO_KEYWORDS.invoke(key);
        // values is the first rest argument and must be a Collection; eq-fn passes a one-element
        // vector. An empty collection matches nothing.
        Collection<?> values = (Collection<?>) RT.first(rest);
        return mock_search$and_fn.predicate(p -> values.stream().anyMatch(v -> Util.equiv(GET_IN.invoke(p, path), v)));
    }
}
