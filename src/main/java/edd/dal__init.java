/*
 * Loads the edd.dal namespace. The static block fills the constant fields, pushes namespace and
 * class-loader bindings, and then runs load. load switches to edd.dal, runs a fixed series of
 * function objects in order, and attaches :default methods to the get-events and with-init
 * multimethods. __init0 must run before load, since load reads every const field.
 */
package edd;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class dal__init {
    public static Var const__0;

    public static AFn const__1;

    public static AFn const__2;

    public static Var const__3;

    public static Keyword const__4;

    public static Var const__5;


    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.dal__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs in finally so the bindings pushed above are popped even when load throws.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new edd.dal$loading__6737__auto____4118().invoke();
        // The two symbols are edd.dal and clojure.core, which never match, so the transaction
        // below runs on every load.
        if (!const__1.equals(const__2)) {
            try { LockingTransaction.runInTransaction(new edd.dal$fn__4120()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        new edd.dal$fn__4122().invoke();
        ((MultiFn) const__3.getRawRoot()).addMethod(const__4, new edd.dal$fn__4130());
        new edd.dal$fn__4132().invoke();
        new edd.dal$fn__4140().invoke();
        new edd.dal$fn__4148().invoke();
        new edd.dal$fn__4156().invoke();
        new edd.dal$fn__4162().invoke();
        new edd.dal$fn__4168().invoke();
        new edd.dal$fn__4176().invoke();
        new edd.dal$fn__4184().invoke();
        new edd.dal$fn__4190().invoke();
        new edd.dal$fn__4198().invoke();
        new edd.dal$fn__4206().invoke();
        new edd.dal$fn__4212().invoke();
        ((MultiFn) const__5.getRawRoot()).addMethod(const__4, new edd.dal$fn__4218());
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "edd.dal");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("edd.dal", "get-events");
        // :default is the multimethod dispatch value used when no other method matches the
        // argument, so both added methods act as fallbacks.
        const__4 = RT.keyword(null, "default");
        const__5 = (Var) RT.var("edd.dal", "with-init");
    }
}
