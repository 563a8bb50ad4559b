/*
 * Resets the shared store before body-fn runs, so each body starts from the default store and not
 * from what earlier calls left in it.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * with-init: resets the store to default-elastic-store merged with ctx's entries under its keys; calls body-fn.
 */
public final class mock$with_init extends AFunction {
    static final Var STORE = RT.var("edd.view-store.impl.elastic.state", "*store*");
    static final Var DEFAULT_ELASTIC_STORE = RT.var("edd.view-store.impl.elastic.mock-search", "default-elastic-store");
    static final Var MERGE = RT.var("clojure.core", "merge");
    static final Var SELECT_KEYS = RT.var("clojure.core", "select-keys");

    public Object invoke(Object ctx, Object bodyFn) {
        // Only the keys the default store already has are taken from ctx. So ctx can override a
        // default key's value, while keys the default lacks never enter the store.
        Object store = DEFAULT_ELASTIC_STORE.deref();
        ((Atom) STORE.deref()).reset(MERGE.invoke(store, SELECT_KEYS.invoke(ctx, RT.keys(store))));
        // body-fn receives ctx itself, not the store.
        return ((IFn) bodyFn).invoke(ctx);
    }
}
