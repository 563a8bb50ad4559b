/*
 * Adds the mock namespace's symbol to the loaded-libs set, which require checks before loading, so
 * a later require of this namespace does not load it again.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Records edd.view-store.impl.elastic.mock in clojure.core's *loaded-libs*; runs inside the loader's transaction.
 */
public final class mock$fn__8727 extends AFunction {
    /**
     * commute throws when no transaction is running, so this function only works when called from
     * inside one.
     */
    static final Var COMMUTE = RT.var("clojure.core", "commute");
    static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
    static final Var CONJ = RT.var("clojure.core", "conj");

    public Object invoke() {
        return COMMUTE.invoke(LOADED_LIBS.deref(), CONJ.deref(), Symbol.intern("edd.view-store.impl.elastic.mock"));
    }
}
