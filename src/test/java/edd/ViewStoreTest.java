/*
 * Tests the mock Elastic view store and edd.search against a three-entry seed. Each helper wraps a
 * function in the mock's with-init, which seeds the store from the ctx's :aggregate-store, so
 * every call starts from the same three aggregates. ids runs an advanced search and keeps only the
 * ids of the hits, in order.
 */
package edd;

import static edd.Clj.eval;
import static edd.Clj.read;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class ViewStoreTest {
    static {
        // Loaded once when the class initialises, before any test evaluates forms that name these
        // namespaces.
        eval("(require 'edd.search 'edd.view-store.impl.elastic.mock)");
    }

    static final String MOCK = "edd.view-store.impl.elastic.mock/";

    /**
     * Only entry 2 has :y. The :n values are strings, so text order ("10" < "100" < "9") differs
     * from numeric order (9 < 10 < 100). Names mix letter case so the text search is exercised on
     * case.
     */
    static final String SEED = "{:aggregate-store [{:id 1 :attrs {:name \"Alpha one\" :n \"10\" :tag \"x\"}}"
            + " {:id 2 :attrs {:name \"beta\" :n \"9\" :tag \"y\"} :y 1}"
            + " {:id 3 :attrs {:name \"Gamma ALPHA\" :n \"100\" :tag \"x\"}}]}";

    static Object inSeededStore(String fn) {
        return eval("(" + MOCK + "with-init " + SEED + " " + fn + ")");
    }

    static Object ids(String query) {
        return inSeededStore("#(mapv :id (:hits (edd.search/advanced-search (assoc % :query " + query + "))))");
    }

    @Test
    void withInitSeedsTheStoreFromTheCtx() {
        // The nested with-init given {} sees an empty store, so the seed belongs to each call
        // rather than persisting from earlier ones. Other ctx keys, such as :a, stay readable.
        assertEquals(read("[{:id 1} 5 []]"), eval("(" + MOCK + "with-init"
                + " {:aggregate-store [{:id 1}] :a 5} #(vector (" + MOCK + "get-snapshot % 1) (:a %)"
                + " (" + MOCK + "with-init {} (fn [c] (edd.search/simple-search c {})))))"));
    }

    @Test
    void updateSnapshotKeywordizesAndReplacesById() {
        String id = "#uuid \"" + UUID.randomUUID() + "\"";
        // update-snapshot is given string keys, and the expected snapshot has keyword keys.
        // update-aggregate-impl must return ctx itself (the = check) and replace the entry with
        // the same id, taking :v from 1 to 2. Seed entry 7 stays, giving ids (7 id), and unknown
        // id 8 gives nil.
        assertEquals(read("[true {:id " + id + " :attrs {:v 2}} (7 " + id + ") nil]"),
                eval("(" + MOCK + "with-init {:aggregate-store [{:id 7}]} (fn [ctx]"
                        + " (" + MOCK + "update-snapshot ctx {\"id\" " + id + " \"attrs\" {\"v\" 1}})"
                        + " [(= ctx (" + MOCK + "update-aggregate-impl ctx {:id " + id
                        + " :attrs {\"v\" 2}}))"
                        + " (" + MOCK + "get-snapshot ctx " + id + ")"
                        + " (map :id (edd.search/simple-search ctx {}))"
                        + " (" + MOCK + "get-snapshot ctx 8)]))"));
    }

    @Test
    void simpleSearchMatchesEveryEntryOfTheQuery() {
        // The expected results show that an entry must match every key. {:y 1 :id 1} finds
        // nothing, because only entry 2 has :y and its id is 2. When the second argument is not
        // nil, here {:id 3}, it is matched instead of :query.
        assertEquals(read("[[2] [] [3]]"), inSeededStore("(fn [ctx] (mapv #(map :id (edd.search/simple-search % %2))"
                + " [{:query {:y 1}} {:query {:y 1 :id 1}} {:query {:y 1}}] [nil nil {:id 3}]))"));
    }

    @Test
    void advancedSearchFilters() {
        // A field may be named as a dotted string, a vector of keys or a keyword. In the expected
        // results, all three forms reach the same value.
        assertEquals(read("[1 3]"), ids("{:filter [:eq \"attrs.tag\" \"x\"]}"));
        assertEquals(read("[1 2]"), ids("{:filter [:in [:attrs \"n\"] [\"9\" \"10\"]]}"));
        assertEquals(read("[2]"), ids("{:filter [:exists :y]}"));
        assertEquals(read("[1 3]"), ids("{:filter [:not [:exists \"y\"]]}"));
        assertEquals(read("[1 2]"), ids("{:filter [:or [:eq \"id\" 1] [:eq \"id\" 2]]}"));
        assertEquals(read("[1]"), ids("{:filter [:and [:or [:eq \"attrs.tag\" \"x\"] [:exists \"y\"]]"
                + " [:not [:in \"id\" [2 3]]]]}"));
        // An :and with no clauses matches all three entries.
        assertEquals(read("[1 2 3]"), ids("{:filter [:and]}"));
    }

    @Test
    void advancedSearchTextSearchAndSelect() {
        // The match is case-insensitive and by substring over the listed fields, so "alpha" finds
        // both "Alpha one" and "Gamma ALPHA".
        assertEquals(read("[1 3]"), ids("{:search [:fields [\"attrs.tag\" \"attrs.name\"] :value \"alpha\"]}"));
        // "ET" matches only "beta". :select keeps just attrs.name and drops the path that no entry
        // has, and :total counts the one match.
        assertEquals(read("{:total 1 :from 0 :size 1 :hits [{:attrs {:name \"beta\"}}]}"), inSeededStore(
                "#(edd.search/advanced-search % {:search [:fields [\"attrs.name\"] :value \"ET\"]"
                        + " :select [\"attrs.name\" \"missing\"]})"));
    }

    @Test
    void advancedSearchSorts() {
        // Sorting as text gives "10" < "100" < "9", so the ids come back as 1 3 2. The -number
        // modes compare 9 < 10 < 100 instead, giving 2 1 3.
        assertEquals(read("[1 3 2]"), ids("{:sort [\"attrs.n\" \"asc\"]}"));
        assertEquals(read("[2 3 1]"), ids("{:sort [\"attrs.n\" \"desc\"]}"));
        assertEquals(read("[2 1 3]"), ids("{:sort [\"attrs.n\" \"asc-number\"]}"));
        assertEquals(read("[3 1 2]"), ids("{:sort [\"attrs.n\" \"desc-number\"]}"));
        // Tag "x" sorts first (entries 1 and 3), and that tie is broken by id descending, giving 3
        // 1; entry 2, tag "y", follows.
        assertEquals(read("[3 1 2]"), ids("{:sort [\"attrs.tag\" \"asc\" \"id\" \"desc\"]}"));
    }

    @Test
    void advancedSearchPagesAfterCounting() {
        // :total counts every match before :from and :size apply. Skipping one of the sorted ids 1
        // 2 3 and keeping one gives [2].
        assertEquals(read("{:total 3 :from 1 :size 1 :hits [2]}"),
                inSeededStore("#(update (edd.search/advanced-search (assoc % :query {:sort [\"id\" \"asc\"] :from 1"
                        + " :size 1})) :hits (partial mapv :id))"));
        // The filter matches 1 and 3, and :from 1 skips the first, leaving [3].
        assertEquals(read("[3]"), ids("{:filter [:eq \"attrs.tag\" \"x\"] :from 1 :size 5}"));
    }

    @Test
    void missingQueryOrAggregateFailsThePrecondition() {
        // Each function is called with {} and fails its precondition. The assertion message names
        // the missing input.
        assertEquals(read("[\"Assert failed: query\" \"Assert failed: query\" \"Assert failed: aggregate\"]"),
                eval("(mapv #(try (% {}) (catch AssertionError e (.getMessage e))) [edd.search/advanced-search"
                        + " edd.search/simple-search #(" + MOCK + "update-aggregate-impl % nil)])"));
    }
}
