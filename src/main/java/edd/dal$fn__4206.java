package edd;

import clojure.lang.AFunction;

/**
 * (defmulti store-commands ...): stores a result's commands on their own; no store here has a
 * method for it.
 */
public final class dal$fn__4206 extends AFunction {
    public Object invoke() {
        // As with the others, an existing MultiFn on this var is kept.
        return dal$fn__4122.defmulti("store-commands");
    }
}
