package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * parse-error: for m = {:error message}, {:error key :message message} with the first key of errors whose
 * words all occur in the message; m as it is when none does.
 */
public final class event_store$parse_error extends AFunction {
    static final Var ERRORS = RT.var("edd.postgres.event-store", "errors");
    static final Var ERROR_MATCHES = RT.var("edd.postgres.event-store", "error-matches?");
    static final Keyword ERROR = Keyword.intern("error");
    static final Keyword MESSAGE = Keyword.intern("message");

    public Object invoke(Object m) {
        Object message = RT.get(m, ERROR);
        // Walks errors as map entries, so its seq order decides which key wins when several match.
        for (ISeq s = RT.seq(ERRORS.deref()); s != null; s = s.next()) {
            java.util.Map.Entry error = (java.util.Map.Entry) s.first();
            if (RT.booleanCast(ERROR_MATCHES.invoke(message, error.getValue())))
                return RT.map(ERROR, error.getKey(), MESSAGE, message);
        }
        // With no match, m comes back unchanged, still holding the raw message under :error.
        return m;
    }
}
