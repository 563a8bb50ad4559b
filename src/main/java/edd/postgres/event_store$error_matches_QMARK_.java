/*
 * Answers true when every word occurs in msg, and also for empty or nil words, since the loop
 * never runs; the first missing word ends the search with false.
 */
package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * error-matches?: whether every one of words occurs in msg.
 */
public final class event_store$error_matches_QMARK_ extends AFunction {
    static final Var INCLUDES = RT.var("clojure.string", "includes?");

    public Object invoke(Object msg, Object words) {
        for (ISeq s = RT.seq(words); s != null; s = s.next())
            if (!RT.booleanCast(INCLUDES.invoke(msg, s.first())))
                return false;
        return true;
    }
}
