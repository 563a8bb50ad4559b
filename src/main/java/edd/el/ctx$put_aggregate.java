/*
 * Sets the aggregate in ctx, replacing any earlier one; a nil ctx yields a map that holds only the
 * aggregate.
 */
package edd.el;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * put-aggregate: ctx with aggregate under :aggregate.
 */
public final class ctx$put_aggregate extends AFunction {
    /**
     * get-aggregate also reads this key.
     */
    static final Keyword AGGREGATE = Keyword.intern("aggregate");

    public Object invoke(Object ctx, Object aggregate) {
        return RT.assoc(ctx, AGGREGATE, aggregate);
    }
}
