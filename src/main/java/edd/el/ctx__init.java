/*
 * Sets up the edd.el.ctx namespace and binds four of its functions when this class is first
 * loaded. The static initializer first fills the constant fields through __init0. It then pushes
 * namespace and loader thread bindings and runs load. load makes the namespace current, runs its
 * setup function and a transactional step, and then binds each var to a new function instance
 * after attaching its metadata. __init0 has to run before load, because load reads every one of
 * these fields.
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

public class ctx__init {
    /**
     * const__0 holds clojure.core/in-ns, and load calls its root function with const__1 to make
     * edd.el.ctx the current namespace.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static void load() {
        ((IFn)(const__0.getRawRoot())).invoke(const__1);
        // Runs only after in-ns has switched namespaces, so the setup acts on edd.el.ctx rather
        // than on whatever namespace was current before.
        new edd.el.ctx$loading__6737__auto____8382().invoke();
        // The two symbols name different namespaces, so this branch always runs, and sneakyThrow
        // rethrows any exception from the transaction as it is.
        if (!const__1.equals(const__2))
            try { LockingTransaction.runInTransaction(new edd.el.ctx$fn__8384()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        {
            Var v;
            v = const__3;
            // Metadata goes on before bindRoot, so the arglists and source position are already
            // present when the function becomes the var's root value.
            v.setMeta((IPersistentMap)const__11);
            v.bindRoot(new edd.el.ctx$put_aggregate());
        }
        {
            Var v;
            v = const__12;
            v.setMeta((IPersistentMap)const__15);
            v.bindRoot(new edd.el.ctx$get_aggregate());
        }
        {
            Var v;
            v = const__16;
            v.setMeta((IPersistentMap)const__19);
            v.bindRoot(new edd.el.ctx$get_effect_partition_size());
        }
        {
            Var v;
            v = const__20;
            v.setMeta((IPersistentMap)const__23);
            v.bindRoot(new edd.el.ctx$set_effect_partition_size());
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "edd.el.ctx");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("edd.el.ctx", "put-aggregate");
        const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "aggregate"))})), RT.keyword(null, "line"), Integer.valueOf(3), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/el/ctx.clj");
        const__12 = (Var)RT.var("edd.el.ctx", "get-aggregate");
        const__15 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"))})), RT.keyword(null, "line"), Integer.valueOf(7), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/el/ctx.clj");
        const__16 = (Var)RT.var("edd.el.ctx", "get-effect-partition-size");
        const__19 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"))})), RT.keyword(null, "line"), Integer.valueOf(11), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/el/ctx.clj");
        const__20 = (Var)RT.var("edd.el.ctx", "set-effect-partition-size");
        // set-effect-partition-size takes ctx and size, and its get counterpart takes only ctx.
        const__23 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "size"))})), RT.keyword(null, "line"), Integer.valueOf(15), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/el/ctx.clj");
    }

    static {
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader, and the
        // finally block pops them even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.el.ctx__init").getClassLoader());
        try {
            load();
        }  finally {
            Var.popThreadBindings();
        }
    }
}
