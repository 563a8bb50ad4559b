package edd.response;

import clojure.lang.*;

/**
 * register: selects cache-response's :s3 method for ctx.
 */
public final class s3$register extends AFunction {
    static final Keyword S3 = Keyword.intern("s3");

    public Object invoke(Object ctx) {
        return RT.assoc(ctx, cache$fn__4225.RESPONSE_CACHE, S3);
    }
}
