/*
 * Sets up the edd.search namespace and binds its two search functions when this class loads.
 * __init0 fills the fields first. load then makes the namespace current, runs its setup function
 * and a transactional step, and binds advanced-search and simple-search, each after its metadata
 * is attached. The thread bindings pushed before load are popped afterwards, even on failure.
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

public class search__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static void load() {
        ((IFn)(const__0.getRawRoot())).invoke(const__1);
        new edd.search$loading__6737__auto____8392().invoke();
        // edd.search differs from clojure.core, so the transaction step always runs.
        if (!const__1.equals(const__2))
            try { LockingTransaction.runInTransaction(new edd.search$fn__8945()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        {
            Var v;
            v = const__3;
            // Attaching metadata before binding means callers that inspect the var see the arglist
            // as soon as the function is installed.
            v.setMeta((IPersistentMap)const__11);
            v.bindRoot(new edd.search$advanced_search());
        }
        {
            Var v;
            v = const__12;
            v.setMeta((IPersistentMap)const__15);
            v.bindRoot(new edd.search$simple_search());
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "edd.search");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("edd.search", "advanced-search");
        // Both search functions share one arglist: a map destructured for its query key and also
        // kept whole as ctx, followed by optional query-param arguments.
        const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "query")), RT.keyword(null, "as"), Symbol.intern(null, "ctx")), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "query-param")))})), RT.keyword(null, "line"), Integer.valueOf(5), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/search.clj");
        const__12 = (Var)RT.var("edd.search", "simple-search");
        const__15 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "query")), RT.keyword(null, "as"), Symbol.intern(null, "ctx")), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "query-param")))})), RT.keyword(null, "line"), Integer.valueOf(10), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/search.clj");
    }

    static {
        __init0();
        // The class loader comes from looking up this class by name, so the namespace loads with
        // the same loader that defined this class.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.search__init").getClassLoader());
        try {
            load();
        }  finally {
            Var.popThreadBindings();
        }
    }
}
