package edd;

import clojure.lang.AFunction;
import clojure.lang.IFn;

/**
 * with-init :default: nothing to open, so body-fn gets ctx as it is.
 */
public final class dal$fn__4218 extends AFunction {
    public Object invoke(Object ctx, Object bodyFn) {
        // Passes ctx unchanged and returns whatever body-fn returns. bodyFn must be callable.
        return ((IFn) bodyFn).invoke(ctx);
    }
}
