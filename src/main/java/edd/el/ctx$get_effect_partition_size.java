package edd.el;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * get-effect-partition-size: how many effects go out in one partition; DEFAULT when ctx sets none.
 */
public final class ctx$get_effect_partition_size extends AFunction {
    static final Keyword EFFECT_PARTITION_SIZE = Keyword.intern("effect-partition-size");
    static final Long DEFAULT = 100L;

    public Object invoke(Object ctx) {
        // DEFAULT (100) applies only when the key is absent. An explicit nil stored under it is
        // returned as nil.
        return RT.get(ctx, EFFECT_PARTITION_SIZE, DEFAULT);
    }
}
