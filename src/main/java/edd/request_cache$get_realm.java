package edd;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * get-realm (private): the realm of the ctx's :meta, the first key of the cache.
 */
public final class request_cache$get_realm extends AFunction {
    static final Keyword META = Keyword.intern("meta");
    static final Keyword REALM = Keyword.intern("realm");

    public Object invoke(Object ctx) {
        // Without :meta or :realm this is nil, and nil is then used as the realm key.
        return RT.get(RT.get(ctx, META), REALM);
    }
}
