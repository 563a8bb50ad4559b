/*
 * Loads the edd.request-cache namespace and binds four vars there: get-realm, get-aggregate, clear
 * and update-aggregate. The static block fills the constants through __init0, pushes namespace and
 * loader bindings, runs load, and pops the bindings in finally even if load throws. load first
 * switches to edd.request-cache and runs its loading function. Because that symbol is never
 * clojure.core, load also always runs a transaction. Then, for each var, it sets the metadata
 * before binding the root function object, so the var carries its arglists, position and file from
 * the start.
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

public class request_cache__init {
    public static Var const__0;

    public static AFn const__1;

    public static AFn const__2;

    public static Var const__3;

    public static AFn const__12;

    public static Var const__13;

    public static AFn const__16;

    public static Var const__17;

    public static AFn const__20;

    public static Var const__21;

    public static AFn const__25;


    static {
        // __init0 runs first because load reads every const field it sets.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.request_cache__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new edd.request_cache$loading__6737__auto____8965().invoke();
        if (!const__1.equals(const__2)) {
            try { LockingTransaction.runInTransaction(new edd.request_cache$fn__8967()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        Var getRealmVar = const__3;
        getRealmVar.setMeta((IPersistentMap) const__12);
        getRealmVar.bindRoot(new edd.request_cache$get_realm());
        Var getAggregateVar = const__13;
        getAggregateVar.setMeta((IPersistentMap) const__16);
        getAggregateVar.bindRoot(new edd.request_cache$get_aggregate());
        Var clearVar = const__17;
        clearVar.setMeta((IPersistentMap) const__20);
        clearVar.bindRoot(new edd.request_cache$clear());
        Var updateAggregateVar = const__21;
        updateAggregateVar.setMeta((IPersistentMap) const__25);
        updateAggregateVar.bindRoot(new edd.request_cache$update_aggregate());
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "edd.request-cache");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("edd.request-cache", "get-realm");
        // The :private true entry marks get-realm as private to its namespace, and it takes a
        // single ctx argument.
        const__12 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"))})), RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/request_cache.clj"});
        const__13 = (Var) RT.var("edd.request-cache", "get-aggregate");
        // get-aggregate is listed with two arguments, ctx and id.
        const__16 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "id"))})), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/request_cache.clj"});
        const__17 = (Var) RT.var("edd.request-cache", "clear");
        // An empty tuple gives clear one arglist with no parameters.
        const__20 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/request_cache.clj"});
        const__21 = (Var) RT.var("edd.request-cache", "update-aggregate");
        // update-aggregate takes ctx and a map destructured with {:keys [id] :as aggregate}. This
        // means id is read from the keyword key :id, and a map holding only a string key "id"
        // would leave id nil.
        const__25 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id")), RT.keyword(null, "as"), Symbol.intern(null, "aggregate")}))})), RT.keyword(null, "doc"), "Here is very important to keywordize kex. See more details on\n  lambda.util/fix-keys", RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/request_cache.clj"});
    }
}
