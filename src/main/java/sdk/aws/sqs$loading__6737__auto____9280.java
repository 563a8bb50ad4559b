package sdk.aws;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of sdk.aws.sqs: refers clojure.core and requires the namespaces its functions call,
 * with this class's loader bound as the compiler's.
 */
public final class sqs$loading__6737__auto____9280 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            REFER.invoke(Symbol.intern("clojure.core"));
            // sdk.aws.common and clojure.xml must load before this namespace's functions run: they
            // call into them, and parse is taken from clojure.xml.
            REQUIRE.invoke(Symbol.intern("sdk.aws.common"));
            REQUIRE.invoke(Symbol.intern("clojure.xml"));
        } finally {
            Var.popThreadBindings();
        }
        return null;
    }
}
