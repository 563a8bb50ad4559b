package edd.modules.import_;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of edd.modules.import.event: refers clojure.core,
 * with this class's loader bound as the compiler's.
 */
public final class event$loading__6737__auto____9674 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");

    public Object invoke() {
        // Push and pop must stay paired: the finally pops the LOADER binding even when refer
        // throws on this thread.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            REFER.invoke(Symbol.intern("clojure.core"));
        } finally {
            Var.popThreadBindings();
        }
        return null;
    }
}
