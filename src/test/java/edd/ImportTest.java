package edd;

import static edd.Clj.eval;
import static edd.Clj.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import aws.AwsStandIn;
import clojure.lang.ExceptionInfo;
import java.util.UUID;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ImportTest {
    static AwsStandIn aws;
    static String ctx;

    @BeforeAll
    static void start() throws Exception {
        // The namespaces must be loaded before any form embedding ctx is evaluated, because ctx
        // calls their register functions.
        eval("(require 'edd.modules.import.event 'edd.modules.import.fx 'edd.modules.import.query"
                + " 'edd.modules.import.util 'edd.el.query 'edd.postgres.event-store)");
        aws = new AwsStandIn();
        // ctx is kept as source text rather than a value, so the random-uuid calls run again each
        // time it is embedded. Every evaluation therefore gets a new service name, request id and
        // interaction id.
        ctx = "(-> {:aws {:region \"eu-west-1\" :aws-access-key-id \"AKID\" :aws-secret-access-key \"secret\""
                + " :endpoint \"" + aws.endpoint() + "\"} :service-name (str \"import-\" (random-uuid))"
                + " :meta {:realm :test} :request-id (random-uuid) :interaction-id (random-uuid) :breadcrumbs [0]}"
                + " edd.postgres.event-store/register edd.modules.import.event/register"
                + " edd.modules.import.query/register)";
    }

    @AfterAll
    static void stop() {
        aws.stop();
    }

    /**
     * rows is a Clojure vector of maps written as text. util/to-csv turns it into CSV, slurp reads
     * that into a string, and putObject stores the string and also creates the bucket.
     */
    static void put(String bucket, String key, String rows) {
        aws.putObject(bucket, key, (String) eval("(slurp (edd.modules.import.util/to-csv " + rows + "))"));
    }

    @Test
    void queriesAnswerTheImportRebuiltFromItsEventsAndItsFiles() {
        String bucket = "bucket-" + UUID.randomUUID(), id = "#uuid \"" + UUID.randomUUID() + "\"";
        put(bucket, "in/a.csv", "[{:id 1 :name \"x, y\"}]");
        put(bucket, "in/my b.csv", "[{:n 2} {:n 3}]");
        String uploaded = "{:event-id :import-file-uploaded :id " + id + " :bucket \"" + bucket + "\"";
        // Inside one with-init ctx, the four events are stored first, then both queries run on
        // that same ctx. The expected result shows the aggregate rebuilt at version 4, the last
        // :event-seq. Each file is read back with values as strings, so :id 1 returns as "1". Both
        // the key with a space and the value containing a comma survive the round trip.
        Object got = eval("(edd.dal/with-init " + ctx + " (fn [ctx] (edd.dal/store-results (assoc ctx :resp {:events"
                + " [{:event-id :import-started :id " + id + " :event-seq 1}"
                + uploaded + " :event-seq 2 :name \"a\" :key \"in/a.csv\"}"
                + uploaded + " :event-seq 3 :name \"b\" :key \"in/my b.csv\"}"
                + " {:event-id :import-status-changed :id " + id + " :event-seq 4 :status :uploaded}]}))"
                + " (mapv #(edd.el.query/handle-query ctx {:query {:query-id % :id " + id + "}})"
                + " [:import-get-by-id :import-get-files])))");
        assertEquals(read("[{:id " + id + " :version 4 :import {:status :uploaded :bucket \"" + bucket + "\""
                + " :files {\"a\" \"in/a.csv\" \"b\" \"in/my b.csv\"}}}"
                + " {\"a\" [{:id \"1\" :name \"x, y\"}] \"b\" [{:n \"2\"} {:n \"3\"}]}]"), got);
    }

    @Test
    void aFileMissingFromS3RaisesExInfo() {
        String bucket = "bucket-" + UUID.randomUUID();
        put(bucket, "a.csv", "[{:n 1}]");
        ExceptionInfo missing = assertThrows(ExceptionInfo.class, () -> eval("(edd.modules.import.query/get-files "
                + ctx + " {:import {:bucket \"" + bucket + "\" :files {\"a\" \"a.csv\" \"b\" \"b.csv\"}}})"));
        assertEquals(read("{:error \"<Error><Code>NoSuchKey</Code></Error>\"}"), missing.getData());
    }

    @Test
    void theEffectAnswersTheStartCommandForTheCtxsAggregate() {
        // The effect is found in the map that fx/register returns, and it is called with a ctx and
        // an event. The expected command takes :id 7 from the aggregate set by put-aggregate.
        assertEquals(read("{:cmd-id :import-start :id 7}"), eval("((get-in (edd.modules.import.fx/register {})"
                + " [:fx :import-all-files-uploaded]) (edd.el.ctx/put-aggregate {} {:id 7})"
                + " {:event-id :import-all-files-uploaded :id 7})"));
    }
}
