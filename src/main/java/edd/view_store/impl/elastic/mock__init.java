/*
 * Sets up the Clojure namespace edd.view-store.impl.elastic.mock when this class is initialized.
 * __init0 first resolves every var and builds its metadata map into static fields. The static
 * block then runs load with namespace and loader bindings pushed. load switches into the
 * namespace, runs its loading and transaction steps, and then, var by var, sets metadata before
 * binding a root value. The with-init var is set up twice, and the later pair of calls decides its
 * final metadata and root.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class mock__init {
    /**
     * Each Var field pairs with the AFn metadata field of the same prefix. All of them stay null
     * until __init0 runs, and load dereferences them, so __init0 must come first.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var implementationVar;
    public static AFn implementationMeta;
    /**
     * The keyword :elastic-mock, which load binds as the plain root value of implementation. That
     * root is a keyword, not a function.
     */
    public static Keyword elasticMockKeyword;
    public static Var withInitVar;
    public static AFn withInitMeta;
    public static Var fixKeysVar;
    public static AFn fixKeysMeta;
    public static Var filterAggregateVar;
    public static AFn filterAggregateMeta;
    public static Var simpleSearchVar;
    public static AFn simpleSearchMeta;
    public static Var updateAggregateImplVar;
    public static AFn updateAggregateImplMeta;
    public static Var updateSnapshotVar;
    public static AFn updateSnapshotMeta;
    public static Var advancedSearchVar;
    public static AFn advancedSearchMeta;
    public static AFn withInitBodyMeta;
    public static Var getSnapshotVar;
    public static AFn getSnapshotMeta;

    /**
     * Only interns symbols and keywords, resolves vars with RT.var, which interns the namespace
     * and var if they are absent, and builds metadata maps. Nothing here invokes a bound function.
     * Each arglists value is a list holding one vector of parameter symbols; fix-keys, for
     * example, gets ([val]).
     */
    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "edd.view-store.impl.elastic.mock");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        implementationVar = RT.var("edd.view-store.impl.elastic.mock", "implementation");
        implementationMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(8), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock.clj");
        elasticMockKeyword = RT.keyword(null, "elastic-mock");
        withInitVar = RT.var("edd.view-store.impl.elastic.mock", "with-init");
        withInitMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "body-fn")))), RT.keyword(null, "line"), Integer.valueOf(10), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock.clj");
        fixKeysVar = RT.var("edd.view-store.impl.elastic.mock", "fix-keys");
        fixKeysMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "val")))), RT.keyword(null, "line"), Integer.valueOf(14), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock.clj");
        filterAggregateVar = RT.var("edd.view-store.impl.elastic.mock", "filter-aggregate");
        filterAggregateMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "query"), Symbol.intern(null, "aggregate")))), RT.keyword(null, "line"), Integer.valueOf(20), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock.clj");
        simpleSearchVar = RT.var("edd.view-store.impl.elastic.mock", "simple-search");
        // The arglist vector carries its own metadata {:pre [query]}. withMeta returns a new
        // annotated vector, and that copy is the one placed in the list.
        simpleSearchMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj) Tuple.create(Symbol.intern(null, "_ctx"), Symbol.intern(null, "query"))).withMeta(RT.map(new Object[]{RT.keyword(null, "pre"), Tuple.create(Symbol.intern(null, "query"))})))), RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock.clj");
        updateAggregateImplVar = RT.var("edd.view-store.impl.elastic.mock", "update-aggregate-impl");
        updateAggregateImplMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj) Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "aggregate"))).withMeta(RT.map(new Object[]{RT.keyword(null, "pre"), Tuple.create(Symbol.intern(null, "aggregate"))})))), RT.keyword(null, "line"), Integer.valueOf(37), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock.clj");
        updateSnapshotVar = RT.var("edd.view-store.impl.elastic.mock", "update-snapshot");
        updateSnapshotMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "aggregate")))), RT.keyword(null, "line"), Integer.valueOf(54), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock.clj");
        advancedSearchVar = RT.var("edd.view-store.impl.elastic.mock", "advanced-search");
        advancedSearchMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "query")))), RT.keyword(null, "line"), Integer.valueOf(58), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock.clj");
        // Holds the same arglist as withInitMeta but a different position. It is applied by the
        // second setup of with-init in load.
        withInitBodyMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "body-fn")))), RT.keyword(null, "line"), Integer.valueOf(62), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock.clj");
        getSnapshotVar = RT.var("edd.view-store.impl.elastic.mock", "get-snapshot");
        getSnapshotMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "_ctx"), Symbol.intern(null, "id")))), RT.keyword(null, "line"), Integer.valueOf(84), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock.clj");
    }

    static {
        // The fields must be filled before load reads them, so __init0 runs first.
        __init0();
        // Pushes thread bindings for the current namespace and class loader. The finally block
        // pops them even when load throws, keeping the push and pop balanced.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.view_store.impl.elastic.mock__init").getClassLoader());
        try {
            mock__init.load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        // Runs the namespace's loading function immediately after in-ns has made this namespace
        // current.
        new mock$loading__6737__auto____8432().invoke();
        // nsSymbol is a fixed symbol that never equals clojure.core, so this branch always runs.
        // runInTransaction declares Exception, and sneakyThrow rethrows it unchanged, without
        // wrapping it or declaring it.
        if (!nsSymbol.equals(clojureCoreSymbol)) {
            try { LockingTransaction.runInTransaction(new mock$fn__8727()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        // Metadata is attached before the root is bound for every var, so once a root appears, its
        // metadata is already in place.
        implementationVar.setMeta((IPersistentMap) implementationMeta);
        implementationVar.bindRoot(elasticMockKeyword);
        withInitVar.setMeta((IPersistentMap) withInitMeta);
        withInitVar.bindRoot(new mock$with_init());
        fixKeysVar.setMeta((IPersistentMap) fixKeysMeta);
        fixKeysVar.bindRoot(new mock$fix_keys());
        filterAggregateVar.setMeta((IPersistentMap) filterAggregateMeta);
        filterAggregateVar.bindRoot(new mock$filter_aggregate());
        simpleSearchVar.setMeta((IPersistentMap) simpleSearchMeta);
        simpleSearchVar.bindRoot(new mock$simple_search());
        updateAggregateImplVar.setMeta((IPersistentMap) updateAggregateImplMeta);
        updateAggregateImplVar.bindRoot(new mock$update_aggregate_impl());
        updateSnapshotVar.setMeta((IPersistentMap) updateSnapshotMeta);
        updateSnapshotVar.bindRoot(new mock$update_snapshot());
        advancedSearchVar.setMeta((IPersistentMap) advancedSearchMeta);
        advancedSearchVar.bindRoot(new mock$advanced_search());
        // Replaces both the metadata and the root that were set a few steps earlier. with-init
        // therefore ends up with withInitBodyMeta and the function instance created here.
        withInitVar.setMeta((IPersistentMap) withInitBodyMeta);
        withInitVar.bindRoot(new mock$with_init());
        getSnapshotVar.setMeta((IPersistentMap) getSnapshotMeta);
        getSnapshotVar.bindRoot(new mock$get_snapshot());
    }
}
