/*
 * Exercises the PostgreSQL event store through edd.dal: event order and versions, identities,
 * per-service sequences, request and response logs, clashes, verify-state, schema naming and
 * connection handling. Each run call evaluates its body inside event-store-test/run, which opens a
 * ctx registered with a new service name and fresh request, interaction and invocation ids, so
 * data from other runs never matches.
 */
package edd;

import static edd.Clj.eval;
import static edd.Clj.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/** Needs PostgreSQL with the schema loaded into `test` (see .ci/test); every run uses fresh ids and services. */
class EventStoreTest {
    static {
        eval("(require 'edd.postgres.event-store 'edd.dal)");
        // Defined once in its own namespace so every test body shares the same ctx setup, with
        // breadcrumbs [0 1].
        eval("(intern (create-ns 'event-store-test) 'run (fn [f] (edd.dal/with-init"
                + " (edd.postgres.event-store/register {:service-name (keyword (str \"svc-\" (random-uuid)))"
                + " :meta {:realm :test} :request-id (random-uuid) :interaction-id (random-uuid)"
                + " :invocation-id (random-uuid) :breadcrumbs [0 1]}) f)))");
    }

    /**
     * Wraps body as the fn of ctx that with-init calls.
     */
    static Object run(String body) {
        return eval("(event-store-test/run (fn [ctx] " + body + "))");
    }

    @Test
    void storedEventsComeBackInOrderAfterTheVersion() {
        // Events are stored out of order, yet a's come back sorted by event-seq; :version 1 keeps
        // only seqs 2 and 3, an unknown id has max seq 0, and a number works as an id.
        assertEquals(read("[true [2 3] 3 1 0 true 1]"), run("(let [a (random-uuid) b (random-uuid) n (System/nanoTime)"
                + " ev (fn [id n] {:event-id :moved :id id :event-seq n :at #inst \"2020-01-01\"})]"
                + " (edd.dal/store-results (assoc ctx :resp {:events [(ev a 2) (ev b 1) (ev a 1) (ev a 3) (ev n 1)]}))"
                + " [(= [(ev a 1) (ev a 2) (ev a 3)] (edd.dal/get-events (assoc ctx :id a)))"
                + " (mapv :event-seq (edd.dal/get-events (assoc ctx :id a :version 1)))"
                + " (edd.dal/get-max-event-seq (assoc ctx :id a)) (edd.dal/get-max-event-seq (assoc ctx :id b))"
                + " (edd.dal/get-max-event-seq (assoc ctx :id (random-uuid)))"
                + " (= [(ev n 1)] (edd.dal/get-events (assoc ctx :id n))) (edd.dal/get-max-event-seq (assoc ctx :id n))])"));
    }

    @Test
    void identitiesFindTheirAggregateInTheirService() {
        // Lookup matches on both identity and service: "4711" does not find the numeric 4711, and
        // service :other finds nothing.
        assertEquals(read("[true nil nil true nil]"), run("(let [a (random-uuid)]"
                + " (edd.dal/store-results (assoc ctx :resp {:identities [{:id a :identity \"ann@x\"}"
                + " {:id a :identity 4711}]}))"
                + " [(= a (edd.dal/get-aggregate-id-by-identity (assoc ctx :identity \"ann@x\")))"
                + " (edd.dal/get-aggregate-id-by-identity (assoc ctx :identity \"bob@x\"))"
                + " (edd.dal/get-aggregate-id-by-identity (assoc ctx :identity \"ann@x\" :service-name :other))"
                + " (= a (edd.dal/get-aggregate-id-by-identity (assoc ctx :identity 4711)))"
                + " (edd.dal/get-aggregate-id-by-identity (assoc ctx :identity \"4711\"))])"));
    }

    @Test
    void sequencesAreNumberedPerServiceBothWays() {
        // Numbers start at 1 for each service: a, b and c get 1, 2 and 3, while d in the other
        // service gets 1; looking up 2 gives b.
        assertEquals(read("[1 2 3 true 1]"), run("(let [[a b c d] (repeatedly random-uuid)"
                + " other (assoc ctx :service-name (keyword (str (random-uuid))))]"
                + " (edd.dal/store-results (assoc ctx :resp {:sequences [{:id a} {:id b}]}))"
                + " (edd.dal/store-results (assoc other :resp {:sequences [{:id d}]}))"
                + " (edd.postgres.event-store/prepare-store-sequence ctx {:id c})"
                + " [(edd.dal/get-sequence-number-for-id (assoc ctx :id a))"
                + " (edd.dal/get-sequence-number-for-id (assoc ctx :id b))"
                + " (edd.dal/get-sequence-number-for-id (assoc ctx :id c))"
                + " (= b (edd.dal/get-id-for-sequence-number (assoc ctx :sequence 2)))"
                + " (edd.dal/get-sequence-number-for-id (assoc other :id d))])"));
    }

    @Test
    void requestLogCountsReceiptsAndKeepsErrorAndDependencies() {
        // Two receipts of one body count 2; the error and dependencies are kept, and the call to
        // the private update-request leaves :data as logged.
        assertEquals(read("[{:data {:cmd :go} :error {:error \"boom\"} :dps {:x 1} :receive-count 2}]"),
                run("(let [body {:cmd :go}] (edd.dal/log-request ctx body) (edd.dal/log-request ctx body)"
                + " (edd.dal/log-request-error ctx body {:error \"boom\"})"
                + " (edd.dal/log-dps (assoc ctx :dps-resolved {:x 1}))"
                + " (#'edd.postgres.event-store/update-request ctx body \"data\" :changed)"
                + " (map #(select-keys % [:data :error :dps :receive-count])"
                + " (edd.postgres.event-store/get-request-log ctx (:request-id ctx) [0 1])))"));
        // A numeric request id with only an error logged still yields one row with count 1.
        assertEquals(read("[{:data {:cmd :pay} :error {:error \"declined\"} :receive-count 1}]"),
                run("(let [ctx (assoc ctx :request-id (System/nanoTime))]"
                + " (edd.dal/log-request-error ctx {:cmd :pay} {:error \"declined\"})"
                + " (map #(select-keys % [:data :error :receive-count])"
                + " (edd.postgres.event-store/get-request-log ctx (:request-id ctx) [0 1])))"));
    }

    @Test
    void responseLogAnswersTheCommandResponse() {
        // The response is found only for the breadcrumbs it was logged under; [0 2] answers nil,
        // and the log is read by invocation id.
        assertEquals(read("[{:ok 1} nil true]"), run("(do"
                + " (edd.dal/log-response (assoc ctx :resp {:summary {:ok 1}})) [(edd.dal/get-command-response ctx)"
                + " (edd.dal/get-command-response (assoc ctx :breadcrumbs [0 2]))"
                + " (= [{:data {:ok 1} :request-id (:request-id ctx)}] (map #(select-keys % [:data :request-id])"
                + " (edd.postgres.event-store/get-response-log ctx (:invocation-id ctx))))])"));
    }

    @Test
    void aClashStoresNothingOfTheResult() {
        // The second batch repeats seq 1, so it clashes and event 2 is not stored either, leaving
        // max seq 1; realm :nowhere has no schema, so the error mentions that it does not exist.
        assertEquals(read("[:concurrent-modification 1 true]"), run("(let [a (random-uuid)"
                + " ev (fn [n] {:event-id :e :id a :event-seq n})"
                + " store #(try (edd.dal/store-results %) (catch clojure.lang.ExceptionInfo e (:error (ex-data e))))]"
                + " (store (assoc ctx :resp {:events [(ev 1)]}))"
                + " [(store (assoc ctx :resp {:events [(ev 2) (ev 1)]})) (edd.dal/get-max-event-seq (assoc ctx :id a))"
                + " (.contains (store (assoc ctx :meta {:realm :nowhere} :resp {:events [(ev 3)]}))"
                + " \"does not exist\")])"));
    }

    @Test
    void verifyStatePassesAndFails() {
        // verify-state reports through clojure.test/report, captured here: matching rows pass and
        // an empty expectation fails.
        assertEquals(read("[:pass :fail]"), run("(let [reports (atom []) cmd {:cmd-id :ping}]"
                + " (edd.dal/store-results (assoc ctx :resp {:commands [cmd]}))"
                + " (binding [clojure.test/report #(swap! reports conj (:type %))]"
                + " (edd.postgres.event-store/verify-state ctx (:interaction-id ctx) :command_store"
                + " [(assoc cmd :request-id (:request-id ctx) :interaction-id (:interaction-id ctx))])"
                + " (edd.postgres.event-store/verify-state ctx (:interaction-id ctx) :command_store []))"
                + " @reports)"));
    }

    @Test
    void tablesLieInTheRealmsSchema() {
        // The realm names the schema; with no realm tables lie in public.
        assertEquals(read("[\"test.event_store\" \"public.event_store\"]"),
                eval("[(edd.postgres.event-store/->table {:meta {:realm :test}} \"event_store\")"
                        + " (edd.postgres.event-store/->table {} \"event_store\")]"));
    }

    @Test
    void withInitConnectsByTheDbSettingsAndCloses() {
        // with-init closes the connection once the fn returns, and an unreachable port fails at
        // connect.
        assertEquals(true, eval("(.isClosed (edd.dal/with-init (edd.postgres.event-store/register {}) :con))"));
        assertThrows(Exception.class,
                () -> eval("(edd.dal/with-init (edd.postgres.event-store/register {:db {:port 1}}) :con)"));
    }
}
