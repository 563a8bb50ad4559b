package batch;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of batch.csv: refers clojure.core and requires the namespaces its functions call,
 * with this class's loader bound as the compiler's.
 */
public final class csv$loading__6737__auto____9703 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        // The requires run with Compiler.LOADER bound to this class's loader. The finally pops
        // that binding even when refer or require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            REFER.invoke(Symbol.intern("clojure.core"));
            REQUIRE.invoke(Symbol.intern("clojure.data.csv"));
        } finally {
            Var.popThreadBindings();
        }
        return null;
    }
}
