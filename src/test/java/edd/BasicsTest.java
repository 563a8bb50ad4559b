/*
 * Checks small helpers by evaluating Clojure forms: CSV parsing and writing, error-stopping
 * threading, ctx accessors, exception-to-error maps, dispatch on the event store in edd.dal, and
 * capture of printed lines into the log.
 */
package edd;

import static edd.Clj.eval;
import static edd.Clj.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BasicsTest {
    static {
        eval("(require 'batch.csv 'edd.flow 'edd.el.ctx 'edd.util 'edd.modules.import.util 'edd.dal)");
    }

    @Test
    void parseCsvTurnsHeaderCellsIntoKeywords() {
        // Header cells are trimmed, lowercased and dashed, so " First Name " becomes :first-name
        // and AGE :age; values stay strings and CRLF ends lines.
        assertEquals(read("[{:first-name \"Ann\" :age \"7\"}]"),
                eval("(batch.csv/parse-csv (java.io.StringReader. \" First Name ,AGE\\r\\nAnn,7\\r\\n\"))"));
        // The second argument sets the separator.
        assertEquals(read("[{:a \"1\" :b \"2\"}]"), eval("(batch.csv/parse-csv (java.io.StringReader. \"a;b\\n1;2\") \\;)"));
        // With true as third argument headers keep their case and spaces, giving the keyword "A
        // b".
        assertTrue((Boolean) eval("(= [{(keyword \"A b\") \"1\"}] (batch.csv/parse-csv (java.io.StringReader. \"A b\\n1\") \\, true))"));
    }

    @Test
    void toCsvReadsBackThroughParseCsv() {
        // The comma inside "x, y" survives the round trip, numbers come back as strings and nil as
        // an empty string.
        assertEquals(read("[{:id \"1\" :name \"x, y\"} {:id \"2\" :name \"\"}]"),
                eval("(batch.csv/parse-csv (edd.modules.import.util/to-csv [{:id 1 :name \"x, y\"} {:id 2 :name nil}]))"));
    }

    @Test
    void eThreadsUntilTheFirstError() {
        assertEquals(read("{:a 2}"), eval("(edd.flow/e-> {:a 1} (update :a inc))"));
        // Threading halts at the step that adds :error, so dissoc and assoc :b never run.
        assertEquals(read("{:a 1 :error :stop}"),
                eval("(edd.flow/e-> {:a 1} (assoc :error :stop) (dissoc :error) (assoc :b 2))"));
    }

    @Test
    void ctxAccessors() {
        assertEquals(read("{:id 1}"), eval("(edd.el.ctx/get-aggregate (edd.el.ctx/put-aggregate {} {:id 1}))"));
        // Without a setting the partition size defaults to 100.
        assertEquals(100L, eval("(edd.el.ctx/get-effect-partition-size {})"));
        assertEquals(5L, eval("(edd.el.ctx/get-effect-partition-size (edd.el.ctx/set-effect-partition-size {} 5))"));
    }

    @Test
    void exceptionsBecomeErrorMaps() {
        assertEquals(read("{:error :gone}"), eval("(edd.util/try-parse-exception-data (ex-info \"x\" {:error :gone}))"));
        // Data without :error is wrapped whole under :error; a plain exception gives its message.
        assertEquals(read("{:error {:id 1}}"), eval("(edd.util/try-parse-exception-data (ex-info \"x\" {:id 1}))"));
        assertEquals(read("{:error \"boom\"}"), eval("(edd.util/try-parse-exception-data (RuntimeException. \"boom\"))"));
    }

    @Test
    void dalDispatchesOnTheEventStore() {
        assertEquals(read("[]"), eval("(edd.dal/get-events {})"));
        assertEquals(read("{:seen true}"), eval("(edd.dal/with-init {} #(assoc % :seen true))"));
        eval("(defmethod edd.dal/log-request :basics-test [ctx body] [:logged body])");
        // log-request dispatches on :event-store, so the method added under :basics-test answers.
        assertEquals(read("[:logged 1]"), eval("(edd.dal/log-request {:event-store :basics-test} 1)"));
    }

    @Test
    void logCaptureSendsPrintedLinesToTheLog() {
        eval("(require 'clojure.tools.logging 'clojure.tools.logging.test)");
        // Also checks that the ByteArrayOutputStream proxy made in clojure.tools.logging has the
        // exact class name given.
        assertTrue((Boolean) eval("(clojure.tools.logging.test/with-log"
                + " (clojure.tools.logging/log-capture! 'capture-test)"
                + " (try (.println System/out \"captured line\") (finally (clojure.tools.logging/log-uncapture!)))"
                + " (and (clojure.tools.logging.test/logged? 'capture-test :info \"captured line\")"
                + "      (= clojure.tools.logging.proxy$java.io.ByteArrayOutputStream$ff19274a"
                + "         (binding [*ns* (the-ns 'clojure.tools.logging)] (get-proxy-class java.io.ByteArrayOutputStream)))))"));
    }
}
