/*
 * Runs a filtered, searched, sorted and paged query over the shared store's aggregates. The
 * :filter clause tree is built once into a predicate through the mock dispatch map. Each aggregate
 * must pass both that predicate and search-fn. The matches are then counted, sorted, paged with
 * :from and :size, and cut down to the :select fields.
 */
package edd.view_store.impl.elastic;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * advanced-search-impl: {:total :from :size :hits} of the stored aggregates matching :filter and :search.
 */
public final class mock_search$advanced_search_impl extends AFunction {
    static final Var STORE = RT.var("edd.view-store.impl.elastic.state", "*store*");
    static final Var MOCK = RT.var("edd.view-store.impl.elastic.mock-search", "mock");
    static final Var SEARCH_FN = RT.var("edd.view-store.impl.elastic.mock-search", "search-fn");
    static final Var SELECT_FN = RT.var("edd.view-store.impl.elastic.mock-search", "select-fn");
    static final Var SORT_FN = RT.var("edd.view-store.impl.elastic.mock-search", "sort-fn");
    static final Var FILTERV = RT.var("clojure.core", "filterv");
    static final Var PARTIAL = RT.var("clojure.core", "partial");
    static final Var TAKE = RT.var("clojure.core", "take");
    static final Var DROP = RT.var("clojure.core", "drop");
    static final Keyword AGGREGATE_STORE = Keyword.intern("aggregate-store");
    static final Keyword FILTER = Keyword.intern("filter");
    static final Keyword FROM = Keyword.intern("from");
    static final Keyword SIZE = Keyword.intern("size");
    static final Keyword TOTAL = Keyword.intern("total");
    static final Keyword HITS = Keyword.intern("hits");
    /**
     * The default filter [:and] has no clauses, so if mock maps :and to and-fn, the predicate
     * holds for every aggregate.
     */
    static final Object MATCH_ALL = RT.vector(Keyword.intern("and"));

    public Object invoke(Object ctx, Object query) {
        if (!RT.booleanCast(query))
            throw new AssertionError("Assert failed: query");
        // The clause tree is built once per query, not once per aggregate.
        IFn matches = mock_search$and_fn.build(MOCK.deref(), RT.get(query, FILTER, MATCH_ALL));
        Object aggregates = RT.get(((Atom) STORE.deref()).deref(), AGGREGATE_STORE);
        Object found = FILTERV.invoke(mock_search$and_fn.predicate(
                p -> RT.booleanCast(matches.invoke(p)) && RT.booleanCast(SEARCH_FN.invoke(query, p))), aggregates);
        // total counts the matches before paging, so it can exceed the number of hits returned. It
        // is also the default :size, so a query without :size returns every match.
        Object total = (long) RT.count(found);
        Object from = RT.get(query, FROM, 0L);
        Object size = RT.get(query, SIZE, total);
        // Sorting comes before drop and take so that paging follows the sorted order. For example,
        // 5 matches with :from 2 and :size 2 give the third and fourth sorted items.
        Object page = TAKE.invoke(size, DROP.invoke(from, SORT_FN.invoke(query, found)));
        Object hits = mock_search$to_keywords.MAPV.invoke(PARTIAL.invoke(SELECT_FN, query), page);
        return RT.map(TOTAL, total, FROM, from, SIZE, size, HITS, hits);
    }
}
