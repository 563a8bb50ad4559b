package edd.view_store.impl.elastic;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;

/**
 * not-fn: a predicate holding when its one clause does not.
 */
public final class mock_search$not_fn extends RestFn {
    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object mock, Object rest) {
        // Only the first clause is used; any further clauses are ignored.
        IFn clause = mock_search$and_fn.build(mock, RT.first(rest));
        return mock_search$and_fn.predicate(p -> !RT.booleanCast(clause.invoke(p)));
    }
}
