/*
 * Loads the edd.flow namespace and defines its one macro, e->. The static block fills the
 * constants, pushes namespace and loader bindings, and runs load. load switches to edd.flow, runs
 * the loading function, and then installs the var's metadata, its function and its macro flag.
 */
package edd;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class flow__init {
    public static Var const__0;

    public static AFn const__1;

    public static AFn const__2;

    public static Var const__3;

    public static AFn const__13;


    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.flow__init").getClassLoader());
        try {
            load();
        } finally {
            // Popped in finally so a failing load still restores the bindings.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new edd.flow$loading__6737__auto____3677().invoke();
        if (!const__1.equals(const__2)) {
            try { LockingTransaction.runInTransaction(new edd.flow$fn__3679()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        Var eArrowVar = const__3;
        // Metadata goes in before setMacro because setMeta replaces the whole map, which would
        // drop the :macro flag if that flag were set first.
        eArrowVar.setMeta((IPersistentMap) const__13);
        eArrowVar.bindRoot(new edd.flow$e__GT_());
        const__3.setMacro();
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "edd.flow");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("edd.flow", "e->");
        // The arglists entry records the form (expr & forms): one expression followed by any
        // number of forms.
        const__13 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "expr"), Symbol.intern(null, "&"), Symbol.intern(null, "forms"))})), RT.keyword(null, "doc"), "When expr does not contain :error key, threads it into the first form (via ->),\n  and when that result does not contain :error key, through the next etc", RT.keyword(null, "added"), "1.5", RT.keyword(null, "line"), 3, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/flow.clj"});
    }
}
