package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

/**
 * filter-aggregate: whether every entry of query is found equal in aggregate.
 */
public final class mock$filter_aggregate extends AFunction {
    public Object invoke(Object query, Object aggregate) {
        // For example, query {:id 1} matches {:id 1 :v 2} but not {:v 2}. An empty query matches
        // every aggregate.
        return Util.equiv(mock$with_init.SELECT_KEYS.invoke(aggregate, RT.keys(query)), query);
    }
}
