/*
 * Runs store-results-impl on ctx in one JDBC transaction on the Connection under ctx's :con,
 * inside try-to-data, so an SQLException reaches the caller as ex-info. Success commits, and any
 * throwable rolls back and is rethrown.
 */
package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Connection;
import java.util.concurrent.Callable;

/**
 * store-results :postgres: store-results-impl in one transaction on ctx's :con, through try-to-data.
 */
public final class event_store$fn__11559 extends AFunction {
    static final Var TRY_TO_DATA = RT.var("edd.postgres.event-store", "try-to-data");
    static final Var STORE_RESULTS_IMPL = RT.var("edd.postgres.event-store", "store-results-impl");

    public Object invoke(Object ctx) {
        Connection con = (Connection) RT.get(ctx, event_store$__GT_table.CON);
        return TRY_TO_DATA.invoke((Callable) () -> {
            con.setAutoCommit(false);
            try {
                Object result = STORE_RESULTS_IMPL.invoke(ctx);
                con.commit();
                return result;
            } catch (Throwable e) {
                con.rollback();
                throw e;
            } finally {
                // This is in finally, so the connection goes back to committing each statement on
                // its own after both commit and rollback.
                con.setAutoCommit(true);
            }
        });
    }
}
