/*
 * Loads the edd.el.event namespace into the Clojure runtime when this class is initialised. The
 * static block first fills the public static constant fields with interned vars, symbols and
 * metadata maps. It then pushes namespace and class-loader bindings, runs load, and pops the
 * bindings again. load switches to the namespace, runs its loading function and registers the
 * namespace. It then gives each of nine vars its metadata and binds a function object as the var's
 * root. The static const fields are the only state shared between steps, so __init0 must finish
 * before load reads them.
 */
package edd.el;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class event__init {
    /**
     * Holds clojure.core/in-ns, which load invokes with const__1 so that edd.el.event becomes the
     * current namespace before any var is bound.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    /**
     * Each AFn field is the metadata map for the Var field declared just before it. Every one
     * carries :arglists, :line, :column and :file, and load installs it on that var with setMeta.
     */
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__39;
    public static Var const__40;
    public static AFn const__43;

    static {
        __init0();
        // Pushes thread bindings for the current namespace and the class loader. The finally block
        // pops them, so a load that throws leaves no bindings behind on this thread.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("edd.el.event__init").getClassLoader()));
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) (const__0.getRawRoot())).invoke(const__1);
        // Runs the namespace's loading function object before any of the vars below receive their
        // roots.
        new event$loading__6737__auto____8963().invoke();
        // register the namespace unless it is clojure.core itself
        if (!const__1.equals(const__2)) {
            // Runs the registration function inside an STM transaction. A checked exception from
            // it is rethrown unchanged through sneakyThrow, so load needs no throws clause.
            try { LockingTransaction.runInTransaction(new event$fn__8981()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        Var applyEventVar = const__3;
        applyEventVar.setMeta(((IPersistentMap) (const__11)));
        // setMeta comes before bindRoot, so the var already carries its arglists and source
        // position when the function becomes reachable through it. The same order repeats for each
        // var below.
        applyEventVar.bindRoot(new event$apply_event());
        Var createAggregateVar = const__12;
        createAggregateVar.setMeta(((IPersistentMap) (const__15)));
        createAggregateVar.bindRoot(new event$create_aggregate());
        Var applyAggFilterVar = const__16;
        applyAggFilterVar.setMeta(((IPersistentMap) (const__19)));
        applyAggFilterVar.bindRoot(new event$apply_agg_filter());
        Var getCurrentStateVar = const__20;
        getCurrentStateVar.setMeta(((IPersistentMap) (const__23)));
        getCurrentStateVar.bindRoot(new event$get_current_state());
        Var fetchSnapshotVar = const__24;
        fetchSnapshotVar.setMeta(((IPersistentMap) (const__27)));
        fetchSnapshotVar.bindRoot(new event$fetch_snapshot());
        Var getEventsVar = const__28;
        getEventsVar.setMeta(((IPersistentMap) (const__31)));
        getEventsVar.bindRoot(new event$get_events());
        Var getByIdVar = const__32;
        getByIdVar.setMeta(((IPersistentMap) (const__35)));
        getByIdVar.bindRoot(new event$get_by_id());
        Var updateAggregateVar = const__36;
        updateAggregateVar.setMeta(((IPersistentMap) (const__39)));
        updateAggregateVar.bindRoot(new event$update_aggregate());
        Var handleEventVar = const__40;
        handleEventVar.setMeta(((IPersistentMap) (const__43)));
        handleEventVar.bindRoot(new event$handle_event());
    }

    public static void __init0() {
        // RT.var interns a var by namespace and name, so all nine edd.el.event vars exist, still
        // without roots, before load binds them.
        const__0 = ((Var) (RT.var("clojure.core", "in-ns")));
        const__1 = Symbol.intern(null, "edd.el.event");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = ((Var) (RT.var("edd.el.event", "apply-event")));
        const__11 = ((AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "agr"), Symbol.intern(null, "event"), Symbol.intern(null, "func"))})), RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/el/event.clj")));
        const__12 = ((Var) (RT.var("edd.el.event", "create-aggregate")));
        const__15 = ((AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "snapshot"), Symbol.intern(null, "events"), Symbol.intern(null, "apply-functions"))})), RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/el/event.clj")));
        const__16 = ((Var) (RT.var("edd.el.event", "apply-agg-filter")));
        const__19 = ((AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "aggregate"))})), RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/el/event.clj")));
        const__20 = ((Var) (RT.var("edd.el.event", "get-current-state")));
        // The arglist for get-current-state is a single destructured map that takes keys id,
        // events and snapshot, with the whole map available as ctx. Its :pre metadata lists id and
        // events as preconditions.
        const__23 = ((AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj) (Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "events"), Symbol.intern(null, "snapshot")), RT.keyword(null, "as"), Symbol.intern(null, "ctx"))))).withMeta(RT.map(RT.keyword(null, "pre"), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "events"))))})), RT.keyword(null, "line"), 49, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/el/event.clj")));
        const__24 = ((Var) (RT.var("edd.el.event", "fetch-snapshot")));
        const__27 = ((AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id")), RT.keyword(null, "as"), Symbol.intern(null, "ctx")))})), RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/el/event.clj")));
        const__28 = ((Var) (RT.var("edd.el.event", "get-events")));
        const__31 = ((AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"))})), RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/el/event.clj")));
        const__32 = ((Var) (RT.var("edd.el.event", "get-by-id")));
        const__35 = ((AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj) (Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id")), RT.keyword(null, "as"), Symbol.intern(null, "ctx"))))).withMeta(RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj) (PersistentList.create(Arrays.asList(new Object[]{RT.keyword(null, "id"), Symbol.intern(null, "ctx")})))).withMeta(RT.map(RT.keyword(null, "line"), Integer.valueOf(83), RT.keyword(null, "column"), Integer.valueOf(10))))))})), RT.keyword(null, "line"), 81, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/el/event.clj")));
        const__36 = ((Var) (RT.var("edd.el.event", "update-aggregate")));
        const__39 = ((AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"))})), RT.keyword(null, "line"), 92, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/el/event.clj")));
        const__40 = ((Var) (RT.var("edd.el.event", "handle-event")));
        const__43 = ((AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "apply")), RT.keyword(null, "as"), Symbol.intern(null, "ctx")))})), RT.keyword(null, "line"), 98, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/el/event.clj")));
    }
}
