package edd.el;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * set-effect-partition-size: ctx with its effect partition size set to size.
 */
public final class ctx$set_effect_partition_size extends AFunction {
    public Object invoke(Object ctx, Object size) {
        // size is not checked. get-effect-partition-size returns whatever is stored here.
        return RT.assoc(ctx, ctx$get_effect_partition_size.EFFECT_PARTITION_SIZE, size);
    }
}
