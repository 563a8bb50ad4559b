/*
 * Filters the shared store's aggregate vector with filter-aggregate partly applied to the query.
 * The result is an eager vector of every match, kept in stored order.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * simple-search: the stored aggregates that match query as filter-aggregate reads it.
 */
public final class mock$simple_search extends AFunction {
    static final Var FILTERV = RT.var("clojure.core", "filterv");
    static final Var PARTIAL = RT.var("clojure.core", "partial");
    static final Var FILTER_AGGREGATE = RT.var("edd.view-store.impl.elastic.mock", "filter-aggregate");
    static final Keyword AGGREGATE_STORE = Keyword.intern("aggregate-store");

    public Object invoke(Object ctx, Object query) {
        // A nil or false query fails here. An empty map passes, and it matches every aggregate,
        // because select-keys with no keys gives {}, which equals the query.
        if (!RT.booleanCast(query))
            throw new AssertionError("Assert failed: query");
        Object aggregates = RT.get(((Atom) mock$with_init.STORE.deref()).deref(), AGGREGATE_STORE);
        return FILTERV.invoke(PARTIAL.invoke(FILTER_AGGREGATE, query), aggregates);
    }
}
