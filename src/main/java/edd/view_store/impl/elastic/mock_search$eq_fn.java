package edd.view_store.impl.elastic;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * eq-fn: a predicate holding when the value at field a equals b: in-fn with one value.
 */
public final class mock_search$eq_fn extends RestFn {
    static final Var IN_FN = RT.var("edd.view-store.impl.elastic.mock-search", "in-fn");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object mock, Object rest) {
        // For example, (eq-fn mock :a 1) becomes (in-fn mock :a [1]).
        return IN_FN.invoke(mock, RT.first(rest), RT.vector(RT.second(rest)));
    }
}
