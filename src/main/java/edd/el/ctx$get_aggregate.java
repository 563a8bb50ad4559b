package edd.el;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * get-aggregate: the aggregate that ctx holds, or nil.
 */
public final class ctx$get_aggregate extends AFunction {
    public Object invoke(Object ctx) {
        // Uses put-aggregate's keyword, so reading and writing always use the same key.
        return RT.get(ctx, ctx$put_aggregate.AGGREGATE);
    }
}
