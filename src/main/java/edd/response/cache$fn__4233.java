package edd.response;

import clojure.lang.*;

/**
 * cache-response :default: keeps no copy; resp as it is.
 */
public final class cache$fn__4233 extends AFunction {
    public Object invoke(Object ctx, Object resp) {
        return resp;
    }
}
