package edd.view_store.impl.elastic;

import clojure.lang.RestFn;

/**
 * exists-fn: a predicate holding when the value at key is not nil.
 */
public final class mock_search$exists_fn extends RestFn {
    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object mock, Object key, Object values) {
        Object path = mock_search$in_fn.TO_KEYWORDS.invoke(key);
        // A stored false counts as present; only nil or a missing path fails. Extra arguments are
        // ignored.
        return mock_search$and_fn.predicate(p -> mock_search$in_fn.GET_IN.invoke(p, path) != null);
    }
}
