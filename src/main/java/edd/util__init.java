/*
 * Sets up the edd.util namespace and binds its one function, try-parse-exception-data, when this
 * class loads. __init0 fills the fields first. load then makes the namespace current, runs its
 * setup and a transactional step, and attaches metadata before binding the var. The pushed thread
 * bindings are popped even if load fails.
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

public class util__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static void load() {
        ((IFn)(const__0.getRawRoot())).invoke(const__1);
        new edd.util$loading__6737__auto____4097().invoke();
        // The symbols always differ, so the transaction runs every time.
        if (!const__1.equals(const__2))
            try { LockingTransaction.runInTransaction(new edd.util$fn__4099()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        {
            Var v;
            v = const__3;
            v.setMeta((IPersistentMap)const__11);
            v.bindRoot(new edd.util$try_parse_exception_data());
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "edd.util");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("edd.util", "try-parse-exception-data");
        const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "e"))})), RT.keyword(null, "line"), Integer.valueOf(4), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/util.clj");
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.util__init").getClassLoader());
        try {
            load();
        }  finally {
            Var.popThreadBindings();
        }
    }
}
