/*
 * Stores aggregate in the request atom at [:cache realm id], the same path get-aggregate reads,
 * with realm from get-realm. Only the stored copy has its keys keywordized, recursively. The id in
 * the path is read with :id from the aggregate as passed. It returns the atom's new map.
 */
package edd;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * update-aggregate: caches aggregate, its keys keywordized, under the ctx's realm and the aggregate's :id.
 */
public final class request_cache$update_aggregate extends AFunction {
    static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");
    static final Var KEYWORDIZE_KEYS = RT.var("clojure.walk", "keywordize-keys");
    static final Keyword ID = Keyword.intern("id");

    public Object invoke(Object ctx, Object aggregate) {
        Object path = RT.vector(request_cache$get_aggregate.CACHE, request_cache$get_aggregate.GET_REALM.invoke(ctx),
                RT.get(aggregate, ID));
        return ((Atom) request_cache$get_aggregate.REQUEST.deref()).swap((IFn) ASSOC_IN.deref(), path,
                KEYWORDIZE_KEYS.invoke(aggregate));
    }
}
