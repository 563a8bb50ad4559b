/*
 * Removes :cache from the map in the atom bound to lambda.request's *request*, which drops the
 * aggregates of every realm at once. It returns the atom's new map.
 */
package edd;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * clear: empties the request's cache.
 */
public final class request_cache$clear extends AFunction {
    static final Var DISSOC = RT.var("clojure.core", "dissoc");

    public Object invoke() {
        return ((Atom) request_cache$get_aggregate.REQUEST.deref()).swap((IFn) DISSOC.deref(),
                request_cache$get_aggregate.CACHE);
    }
}
