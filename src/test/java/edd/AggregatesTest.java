/*
 * Checks aggregate reads against PostgreSQL and the mock view store: rebuilding from events,
 * resuming from a snapshot, the realm-scoped request cache, handle-event's error and write paths,
 * the id/sequence/identity entry points, and search and query dispatch. inStore wraps a Clojure fn
 * in a ctx with a fresh service, and events builds the form that stores numbered events under the
 * same ID placeholder.
 */
package edd;

import static edd.Clj.eval;
import static edd.Clj.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.lang.ExceptionInfo;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class AggregatesTest {
    /**
     * Apply function that copies the event's :name onto the aggregate.
     */
    static final String SET_NAME = "(fn [a e] (assoc a :name (:name e)))";

    static {
        // Loaded once per test class, before any test evaluates forms in these namespaces.
        eval("(require 'edd.common 'edd.el.event 'edd.el.query 'edd.request-cache 'edd.postgres.event-store"
                + " 'edd.view-store.impl.elastic.mock 'clojure.tools.logging.test)");
    }

    /** Runs (fn [ctx] ...) on a ctx with the PostgreSQL store registered, a fresh service and the test realm. */
    static Object inStore(String fn, Object... args) {
        // Each call uses a new service name, so events and sequences stored by earlier tests or
        // runs cannot be found. ID is swapped for a #uuid literal of the first argument before
        // formatting: "(f ID)" with u gives (f #uuid "u").
        return eval("(edd.dal/with-init (edd.postgres.event-store/register {:service-name (str \"svc-\" (random-uuid))"
                + " :meta {:realm :test} :request-id (random-uuid) :interaction-id (random-uuid) :breadcrumbs [0]}) "
                + String.format(fn.replace("ID", "#uuid \"%1$s\""), args) + ")");
    }

    /**
     * Takes pairs of event-id and name and numbers them by position: events(":created", "a",
     * ":renamed", "b") gives event-seq 1 and 2. An odd count of arguments runs past the array.
     */
    static String events(String... eventIdsAndNames) {
        StringBuilder events = new StringBuilder("[");
        for (int i = 0; i < eventIdsAndNames.length; i += 2)
            events.append(String.format("{:event-id %s :id ID :event-seq %d :name \"%s\"}", eventIdsAndNames[i],
                    i / 2 + 1, eventIdsAndNames[i + 1]));
        return "(edd.dal/store-results (assoc ctx :resp {:events " + events + "]}))";
    }

    @Test
    void getByIdRebuildsTheAggregateFromItsEvents() {
        // The :noted event has no apply function, so the name stays "b" while :version still
        // counts all three events; the agg filter runs on the rebuilt aggregate and adds
        // :filtered.
        UUID id = UUID.randomUUID();
        assertEquals(read(String.format("{:id #uuid \"%s\" :version 3 :name \"b\" :filtered true}", id)),
                inStore("(fn [ctx] " + events(":created", "a", ":renamed", "b", ":noted", "c")
                        + " (edd.common/get-by-id (assoc ctx :apply-functions {:created " + SET_NAME + " :renamed " + SET_NAME
                        + "} :agg-filters [(fn [ctx a] (assoc a :filtered true))]) {:id ID}))", id));
    }

    @Test
    void aSnapshotIsFollowedByTheLaterEventsOnly() {
        // The snapshot holds version 2, so only event 3 ("c") is applied on top of its names;
        // events a and b are skipped, and the snapshot's string keys come back as keywords.
        UUID id = UUID.randomUUID();
        assertEquals(read(String.format("{:id #uuid \"%s\" :version 3 :names [\"s\" \"c\"]}", id)),
                inStore("(fn [ctx] " + events(":noted", "a", ":noted", "b", ":noted", "c")
                        + " (edd.view-store.impl.elastic.mock/update-snapshot ctx {\"id\" ID \"version\" 2"
                        + " \"names\" [\"s\"]}) (edd.common/get-by-id (assoc ctx :apply-functions"
                        + " {:noted (fn [a e] (update a :names conj (:name e)))}) ID))", id));
    }

    @Test
    void theRequestCacheServesItsRealmOnlyUntilCleared() {
        // The cached aggregate is stored under realm :a with a string key; it is found only in
        // realm :a, comes back with :name, and is gone after clear.
        Object id = UUID.randomUUID();
        eval(String.format("(edd.request-cache/update-aggregate {:meta {:realm :a}} {:id #uuid \"%s\" \"name\" \"x\"})",
                id));
        String get = String.format("(edd.common/get-by-id {:meta {:realm %%s}} #uuid \"%s\")", id);
        assertEquals(read(String.format("{:id #uuid \"%s\" :name \"x\"}", id)), eval(String.format(get, ":a")));
        assertEquals(null, eval(String.format(get, ":b")));
        eval("(edd.request-cache/clear)");
        assertEquals(null, eval(String.format(get, ":a")));
    }

    @Test
    void handleEventWritesTheAggregateToTheViewStore() {
        // The first handle-event's apply function throws, which yields {:error :broken}; the
        // second succeeds, and its answer and the snapshot read back are the same version-1
        // aggregate.
        UUID id = UUID.randomUUID();
        String handle = " (edd.el.event/handle-event (assoc ctx :apply {:aggregate-id ID} :apply-functions {:created ";
        assertEquals(read(String.format("[{:error :broken} {:id #uuid \"%1$s\" :version 1 :name \"a\"}"
                + " {:id #uuid \"%1$s\" :version 1 :name \"a\"}]", id)), inStore("(fn [ctx] " + events(":created", "a")
                + " [" + handle + "(fn [a e] (throw (ex-info \"no\" {:error :broken})))}))" + handle + SET_NAME + "}))"
                + " (edd.view-store.impl.elastic.mock/get-snapshot ctx ID)])", id));
    }

    @Test
    void entryPointsPutTheQuerysValueInCtxForTheEventStore() {
        UUID id = UUID.randomUUID();
        // Each entry point is called once with a query map and once with the value already in ctx;
        // both forms must agree.
        List<?> answers = (List<?>) inStore("(fn [ctx] (edd.dal/store-results (assoc ctx :resp {:identities [{:id ID :identity"
                + " (str ID)}] :sequences [{:id ID}]})) (let [n (edd.common/get-sequence-number-for-id ctx {:query-id"
                + " :q :id ID})] [n (edd.common/get-sequence-number-for-id (assoc ctx :id ID))"
                + " (edd.common/get-id-for-sequence-number ctx {:sequence n})"
                + " (edd.common/get-id-for-sequence-number (assoc ctx :sequence n))"
                + " (edd.common/get-aggregate-id-by-identity ctx {:identity (str ID)})"
                + " (edd.common/get-aggregate-id-by-identity (assoc ctx :identity (str ID)))]))", id);
        assertInstanceOf(Number.class, answers.get(0));
        assertEquals(answers.get(0), answers.get(1));
        // Sequence number to id and identity to id, by both forms, must all resolve to the stored
        // id.
        assertEquals(Collections.nCopies(4, id), answers.subList(2, 6));
        AssertionError noId = assertThrows(AssertionError.class,
                () -> eval("(edd.common/get-sequence-number-for-id {})"));
        // With neither :id in ctx nor a query, the precondition fails with this exact message.
        assertEquals("Assert failed: (or (:id ctx) query)", noId.getMessage());
        // get-by-id without an id answers nil and logs a warning from edd.common mentioning id.
        assertEquals(read("[nil true]"), eval("(clojure.tools.logging.test/with-log [(edd.common/get-by-id {})"
                + " (clojure.tools.logging.test/logged? 'edd.common :warn #\"id\")])"));
        // A query carrying two fields besides :query-id is rejected with an ex-info.
        assertThrows(ExceptionInfo.class, () -> eval("(edd.common/parse-param {:query-id :q :a 1 :b 2})"));
        assertInstanceOf(UUID.class, eval("(edd.common/create-identity)"));
        // The same argument twice still gives two different identities.
        assertNotEquals(eval("(edd.common/create-identity 1)"), eval("(edd.common/create-identity 1)"));
    }

    @Test
    void searchesAndQueries() {
        // A fresh tag keeps these two aggregates apart from anything other tests put in the mock
        // store.
        String tag = UUID.randomUUID().toString();
        eval(String.format("(doseq [n [1 2]] (edd.view-store.impl.elastic.mock/update-aggregate-impl {}"
                + " {:id (random-uuid) :tag \"%s\" :n n}))", tag));
        // Both stored aggregates match the :eq filter, so the total is 2.
        assertEquals(2L, eval(String.format("(:total (edd.common/advanced-search {} {:filter [:eq :tag \"%s\"]}))",
                tag)));
        // simple-search matches on every key in :query, so only n 1 is found.
        assertEquals(read("[1]"), eval(String.format("(map :n (edd.common/simple-search {:query {:tag \"%s\" :n 1}}))",
                tag)));
        assertEquals(read("[2]"), eval(String.format("(map :n (edd.el.query/handle-query {:queries {:find"
                + " edd.common/simple-search}} {:query {:query-id :find :tag \"%s\" :n 2}}))", tag)));
        // The handler receives the whole query, :query-id included.
        assertEquals(read("[:answer {:query-id :q :x 1}]"), eval("(edd.el.query/handle-query"
                + " {:queries {:q (fn [ctx query] [:answer query])}} {:query {:query-id :q :x 1}})"));
        ExceptionInfo none = assertThrows(ExceptionInfo.class,
                () -> eval("(edd.el.query/handle-query {:queries {}} {:query {:query-id :unknown}})"));
        // An unknown :query-id throws with the query as ex-data.
        assertEquals(read("{:query-id :unknown}"), none.getData());
    }
}
