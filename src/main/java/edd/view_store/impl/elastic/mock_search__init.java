/*
 * Sets up the Clojure namespace edd.view-store.impl.elastic.mock-search at class initialization,
 * following the same sequence: __init0 fills the static fields, the static block runs load inside
 * pushed bindings, and load binds each var after setting its metadata. Besides function objects,
 * load binds two map values. One is a store map with an empty aggregate vector. The other maps the
 * query operator keywords to the functions of the and, or, exists, eq, not and in vars, taken from
 * their roots at that moment. That operator map depends on the order in which the vars are bound.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class mock_search__init {
    /**
     * The fields stay null until __init0 assigns them, and load reads them without checking, so
     * load must never run first.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var defaultElasticStoreVar;
    public static AFn defaultElasticStoreMeta;
    /**
     * The key :aggregate-store, used only to build the root map of default-elastic-store.
     */
    public static Keyword aggregateStoreKeyword;
    public static Var toKeywordsVar;
    public static AFn toKeywordsMeta;
    public static Var andFnVar;
    public static AFn andFnMeta;
    public static Var orFnVar;
    public static AFn orFnMeta;
    public static Var eqFnVar;
    public static AFn eqFnMeta;
    public static Var notFnVar;
    public static AFn notFnMeta;
    public static Var inFnVar;
    public static AFn inFnMeta;
    public static Var existsFnVar;
    public static AFn existsFnMeta;
    public static Var mockVar;
    public static AFn mockMeta;
    /**
     * The six operator keywords are the keys of the map bound to mock. Each is paired with the
     * function read from the var of the matching name.
     */
    public static Keyword andKeyword;
    public static Keyword orKeyword;
    public static Keyword existsKeyword;
    public static Keyword eqKeyword;
    public static Keyword notKeyword;
    public static Keyword inKeyword;
    public static Var searchFnVar;
    public static AFn searchFnMeta;
    public static Var fieldToKwListVar;
    public static AFn fieldToKwListMeta;
    public static Var selectFnVar;
    public static AFn selectFnMeta;
    public static Var compareAsNumberVar;
    public static AFn compareAsNumberMeta;
    public static Var compareItemVar;
    public static AFn compareItemMeta;
    public static Var sortFnVar;
    public static AFn sortFnMeta;
    public static Var advancedSearchImplVar;
    public static AFn advancedSearchImplMeta;

    /**
     * Builds names, keywords and metadata maps without calling any bound function. Arglists
     * containing the symbol & record variadic signatures. eq-fn's ([_ & [a b]]), for example,
     * describes a first argument followed by rest arguments destructured into a and b.
     */
    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "edd.view-store.impl.elastic.mock-search");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        defaultElasticStoreVar = RT.var("edd.view-store.impl.elastic.mock-search", "default-elastic-store");
        defaultElasticStoreMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(8), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        aggregateStoreKeyword = RT.keyword(null, "aggregate-store");
        toKeywordsVar = RT.var("edd.view-store.impl.elastic.mock-search", "to-keywords");
        toKeywordsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "a")))), RT.keyword(null, "line"), Integer.valueOf(10), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        andFnVar = RT.var("edd.view-store.impl.elastic.mock-search", "and-fn");
        // The and-fn arglist [ctx & r] marks every argument after the first as collected into r.
        // or-fn below has the same shape, with mock as its first parameter.
        andFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "&") , Symbol.intern(null, "r")))), RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        orFnVar = RT.var("edd.view-store.impl.elastic.mock-search", "or-fn");
        orFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "mock"), Symbol.intern(null, "&") , Symbol.intern(null, "r")))), RT.keyword(null, "line"), Integer.valueOf(36), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        eqFnVar = RT.var("edd.view-store.impl.elastic.mock-search", "eq-fn");
        eqFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "&") , Tuple.create(Symbol.intern(null, "a"), Symbol.intern(null, "b"))))), RT.keyword(null, "line"), Integer.valueOf(48), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        notFnVar = RT.var("edd.view-store.impl.elastic.mock-search", "not-fn");
        notFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "mock"), Symbol.intern(null, "&") , Tuple.create(Symbol.intern(null, "rest"))))), RT.keyword(null, "line"), Integer.valueOf(59), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        inFnVar = RT.var("edd.view-store.impl.elastic.mock-search", "in-fn");
        inFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "key"), Symbol.intern(null, "&") , Tuple.create(Symbol.intern(null, "values"))))), RT.keyword(null, "line"), Integer.valueOf(66), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        existsFnVar = RT.var("edd.view-store.impl.elastic.mock-search", "exists-fn");
        existsFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "key"), Symbol.intern(null, "&") , Tuple.create(Symbol.intern(null, "_values"))))), RT.keyword(null, "line"), Integer.valueOf(76), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        mockVar = RT.var("edd.view-store.impl.elastic.mock-search", "mock");
        // mock's metadata has no arglists entry because its root is a map, not a function.
        mockMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(82), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        andKeyword = RT.keyword(null, "and");
        orKeyword = RT.keyword(null, "or");
        existsKeyword = RT.keyword(null, "exists");
        eqKeyword = RT.keyword(null, "eq");
        notKeyword = RT.keyword(null, "not");
        inKeyword = RT.keyword(null, "in");
        searchFnVar = RT.var("edd.view-store.impl.elastic.mock-search", "search-fn");
        searchFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "q"), Symbol.intern(null, "p")))), RT.keyword(null, "line"), Integer.valueOf(90), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        fieldToKwListVar = RT.var("edd.view-store.impl.elastic.mock-search", "field-to-kw-list");
        fieldToKwListMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "p")))), RT.keyword(null, "line"), Integer.valueOf(100), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        selectFnVar = RT.var("edd.view-store.impl.elastic.mock-search", "select-fn");
        // The symbol % here is a parameter name in select-fn's recorded arglist [q %].
        selectFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "q"), Symbol.intern(null, "%")))), RT.keyword(null, "line"), Integer.valueOf(110), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        compareAsNumberVar = RT.var("edd.view-store.impl.elastic.mock-search", "compare-as-number");
        compareAsNumberMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "a"), Symbol.intern(null, "b")))), RT.keyword(null, "line"), Integer.valueOf(121), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        compareItemVar = RT.var("edd.view-store.impl.elastic.mock-search", "compare-item");
        compareItemMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "attrs"), Symbol.intern(null, "a"), Symbol.intern(null, "b")))), RT.keyword(null, "line"), Integer.valueOf(131), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        sortFnVar = RT.var("edd.view-store.impl.elastic.mock-search", "sort-fn");
        sortFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "q"), Symbol.intern(null, "items")))), RT.keyword(null, "line"), Integer.valueOf(152), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
        advancedSearchImplVar = RT.var("edd.view-store.impl.elastic.mock-search", "advanced-search-impl");
        // The arglist vector for advanced-search-impl carries {:pre [query]} as its own metadata,
        // attached through withMeta on a new vector.
        advancedSearchImplMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj) Tuple.create(Symbol.intern(null, "_ctx"), Symbol.intern(null, "query"))).withMeta(RT.map(new Object[]{RT.keyword(null, "pre"), Tuple.create(Symbol.intern(null, "query"))})))), RT.keyword(null, "line"), Integer.valueOf(164), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/view_store/impl/elastic/mock_search.clj");
    }

    static {
        // Fills the static fields before load dereferences them.
        __init0();
        // Pushes namespace and loader thread bindings that the finally block pops, whether load
        // completes or throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.view_store.impl.elastic.mock_search__init").getClassLoader());
        try {
            mock_search__init.load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        // Runs the namespace loading function once in-ns has made this namespace current.
        new mock_search$loading__6737__auto____8434().invoke();
        // The two symbols always differ, so the transaction step always runs. A checked exception
        // from runInTransaction is rethrown as-is through sneakyThrow.
        if (!nsSymbol.equals(clojureCoreSymbol)) {
            try { LockingTransaction.runInTransaction(new mock_search$fn__8644()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        defaultElasticStoreVar.setMeta((IPersistentMap) defaultElasticStoreMeta);
        // The root is the map {:aggregate-store []}. mapUniqueKeys builds it without checking for
        // duplicate keys, which is valid here because there is only one key.
        defaultElasticStoreVar.bindRoot(RT.mapUniqueKeys(new Object[]{aggregateStoreKeyword, PersistentVector.EMPTY}));
        toKeywordsVar.setMeta((IPersistentMap) toKeywordsMeta);
        // From here on, each var gets its metadata first and then a new function instance as its
        // root.
        toKeywordsVar.bindRoot(new mock_search$to_keywords());
        andFnVar.setMeta((IPersistentMap) andFnMeta);
        andFnVar.bindRoot(new mock_search$and_fn());
        orFnVar.setMeta((IPersistentMap) orFnMeta);
        orFnVar.bindRoot(new mock_search$or_fn());
        eqFnVar.setMeta((IPersistentMap) eqFnMeta);
        eqFnVar.bindRoot(new mock_search$eq_fn());
        notFnVar.setMeta((IPersistentMap) notFnMeta);
        notFnVar.bindRoot(new mock_search$not_fn());
        inFnVar.setMeta((IPersistentMap) inFnMeta);
        inFnVar.bindRoot(new mock_search$in_fn());
        existsFnVar.setMeta((IPersistentMap) existsFnMeta);
        existsFnVar.bindRoot(new mock_search$exists_fn());
        mockVar.setMeta((IPersistentMap) mockMeta);
        // Reads the current raw roots, so the map captures function values rather than the vars
        // themselves. It therefore depends on the six operator vars being bound in the lines
        // above. Had this ran first, it would capture whatever those vars held before. For the
        // same reason, rebinding eq-fn later leaves the old function under :eq in this map.
        // mapUniqueKeys expects the six keys to be distinct, and the six keywords here are.
        mockVar.bindRoot(RT.mapUniqueKeys(new Object[]{andKeyword, andFnVar.getRawRoot(), orKeyword, orFnVar.getRawRoot(), existsKeyword, existsFnVar.getRawRoot(), eqKeyword, eqFnVar.getRawRoot(), notKeyword, notFnVar.getRawRoot(), inKeyword, inFnVar.getRawRoot()}));
        searchFnVar.setMeta((IPersistentMap) searchFnMeta);
        // search-fn and the vars after it are bound only after mock, so each of them is bound once
        // mock's map is in place.
        searchFnVar.bindRoot(new mock_search$search_fn());
        fieldToKwListVar.setMeta((IPersistentMap) fieldToKwListMeta);
        fieldToKwListVar.bindRoot(new mock_search$field_to_kw_list());
        selectFnVar.setMeta((IPersistentMap) selectFnMeta);
        selectFnVar.bindRoot(new mock_search$select_fn());
        compareAsNumberVar.setMeta((IPersistentMap) compareAsNumberMeta);
        compareAsNumberVar.bindRoot(new mock_search$compare_as_number());
        compareItemVar.setMeta((IPersistentMap) compareItemMeta);
        compareItemVar.bindRoot(new mock_search$compare_item());
        sortFnVar.setMeta((IPersistentMap) sortFnMeta);
        sortFnVar.bindRoot(new mock_search$sort_fn());
        advancedSearchImplVar.setMeta((IPersistentMap) advancedSearchImplMeta);
        // advanced-search-impl is bound last, after every other var of this namespace has its
        // root.
        advancedSearchImplVar.bindRoot(new mock_search$advanced_search_impl());
    }
}
