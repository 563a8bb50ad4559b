package edd.response;

import clojure.lang.*;

/**
 * register-default: selects cache-response's :default method for ctx.
 */
public final class cache$register_default extends AFunction {
    public Object invoke(Object ctx) {
        return RT.assoc(ctx, cache$fn__4225.RESPONSE_CACHE, cache$fn__4225.DEFAULT);
    }
}
