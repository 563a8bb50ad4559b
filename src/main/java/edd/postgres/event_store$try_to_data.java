/*
 * Calls func as a Callable and returns its result. An SQLException becomes an ex-info with the SQL
 * message, parse-error's map as its data and the original exception as cause. Any other exception
 * is rethrown as it is.
 */
package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * try-to-data: calls func; a database exception becomes an ex-info whose data is the parsed error.
 */
public final class event_store$try_to_data extends AFunction {
    static final Var PARSE_ERROR = RT.var("edd.postgres.event-store", "parse-error");

    public Object invoke(Object func) {
        try {
            return ((Callable) func).call();
        } catch (SQLException e) {
            Object error = RT.map(event_store$parse_error.ERROR, e.getMessage());
            throw new ExceptionInfo(e.getMessage(), (IPersistentMap) PARSE_ERROR.invoke(error), e);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
