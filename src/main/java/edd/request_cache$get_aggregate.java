package edd;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * get-aggregate: the aggregate cached in the request for the ctx's realm and id, or nil.
 */
public final class request_cache$get_aggregate extends AFunction {
    static final Var REQUEST = RT.var("lambda.request", "*request*");
    static final Var GET_REALM = RT.var("edd.request-cache", "get-realm");
    static final Keyword CACHE = Keyword.intern("cache");

    public Object invoke(Object ctx, Object id) {
        // The layout is {:cache {realm {id aggregate}}}; a missing level at any depth yields nil.
        return RT.get(RT.get(RT.get(((IDeref) REQUEST.deref()).deref(), CACHE), GET_REALM.invoke(ctx)), id);
    }
}
