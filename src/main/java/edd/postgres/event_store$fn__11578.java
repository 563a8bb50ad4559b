package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * with-init :postgres: opens a connection from ctx's :db settings (:host :port :dbname :user :password), each
 * falling back to libpq's variable, then localhost:5432 and postgres; calls body-fn with it as :con, then closes it.
 */
public final class event_store$fn__11578 extends AFunction {
    static final Keyword DB = Keyword.intern("db");

    public Object invoke(Object ctx, Object bodyFn) {
        Object db = RT.get(ctx, DB);
        String url = "jdbc:postgresql://" + setting(db, "host", "PGHOST", "localhost") + ":"
                + setting(db, "port", "PGPORT", "5432") + "/" + setting(db, "dbname", "PGDATABASE", "postgres");
        // The connection closes when body-fn returns or throws, so :con must not be used after
        // body-fn ends.
        try (Connection con = DriverManager.getConnection(url, setting(db, "user", "PGUSER", "postgres"),
                setting(db, "password", "PGPASSWORD", "postgres"))) {
            return ((IFn) bodyFn).invoke(RT.assoc(ctx, event_store$__GT_table.CON, con));
        } catch (SQLException e) {
            // sneakyThrow rethrows the SQLException itself, unchecked and unwrapped.
            throw Util.sneakyThrow(e);
        }
    }

    static String setting(Object db, String key, String variable, String fallback) {
        // A :port of 5433 becomes "5433"; only a nil value falls through to the variable and then
        // the fallback.
        Object value = RT.get(db, Keyword.intern(key));
        if (value == null)
            value = System.getenv(variable);
        return value == null ? fallback : value.toString();
    }
}
