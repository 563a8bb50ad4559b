/*
 * Loads the edd.el.query namespace. The static block fills the constant fields, pushes namespace
 * and loader bindings, runs load, and pops the bindings in a finally block. load switches to the
 * namespace with in-ns, runs its loading function and registers the namespace in a transaction. It
 * then gives the handle-query var its metadata and binds a function object as its root.
 */
package edd.el;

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

public class query__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("edd.el.query__init").getClassLoader()));
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) (const__0.getRawRoot())).invoke(const__1);
        new query$loading__6737__auto____4239().invoke();
        // register the namespace unless it is clojure.core itself
        if (!const__1.equals(const__2)) {
            try { LockingTransaction.runInTransaction(new query$fn__8088()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        Var handleQueryVar = const__3;
        handleQueryVar.setMeta(((IPersistentMap) (const__11)));
        // Binding comes after setMeta, so the var already has its metadata when the function is
        // installed as its root.
        handleQueryVar.bindRoot(new query$handle_query());
    }

    public static void __init0() {
        const__0 = ((Var) (RT.var("clojure.core", "in-ns")));
        const__1 = Symbol.intern(null, "edd.el.query");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = ((Var) (RT.var("edd.el.query", "handle-query")));
        const__11 = ((AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/el/query.clj")));
    }
}
