package edd.response;

import clojure.lang.*;

/**
 * (defmulti cache-response (fn [ctx resp] (:response-cache ctx))), unless the var already holds one.
 */
public final class cache$fn__4225 extends AFunction {
    static final Keyword RESPONSE_CACHE = Keyword.intern("response-cache");
    static final Keyword DEFAULT = Keyword.intern("default");
    static final Var GLOBAL_HIERARCHY = RT.var("clojure.core", "global-hierarchy");
    static final IFn DISPATCH = new AFunction() {
        public Object invoke(Object ctx, Object resp) {
            return RT.get(ctx, RESPONSE_CACHE);
        }
    };

    public Object invoke() {
        Var v = RT.var("edd.response.cache", "cache-response");
        if (!(v.getRawRoot() instanceof MultiFn))
            v.bindRoot(new MultiFn("cache-response", DISPATCH, DEFAULT, GLOBAL_HIERARCHY));
        return null;
    }
}
