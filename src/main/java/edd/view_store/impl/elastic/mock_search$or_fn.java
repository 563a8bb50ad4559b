/*
 * An or of the clause predicates, built with and-fn's helpers. With no clauses anyMatch is false,
 * so an empty or matches nothing, unlike an empty and.
 */
package edd.view_store.impl.elastic;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;

import java.util.List;

/**
 * or-fn: a predicate holding when some clause holds.
 */
public final class mock_search$or_fn extends RestFn {
    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object mock, Object clauses) {
        List<IFn> predicates = mock_search$and_fn.buildAll(mock, clauses);
        return mock_search$and_fn.predicate(p -> predicates.stream().anyMatch(f -> RT.booleanCast(f.invoke(p))));
    }
}
