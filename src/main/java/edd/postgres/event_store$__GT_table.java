package edd.postgres;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 * ->table: the table's SQL name in the schema of ctx's realm, public without one. Also the store's SQL helpers.
 */
public final class event_store$__GT_table extends AFunction {
    static final Var NAME = RT.var("clojure.core", "name");
    static final Var PR_STR = RT.var("clojure.core", "pr-str");
    static final Var READ_STRING = RT.var("clojure.edn", "read-string");
    static final Var BREADCRUMB_STR = RT.var("edd.postgres.event-store", "breadcrumb-str");
    static final Keyword META = Keyword.intern("meta");
    static final Keyword REALM = Keyword.intern("realm");
    static final Keyword CON = Keyword.intern("con");
    static final Keyword ID = Keyword.intern("id");
    static final Keyword DATA = Keyword.intern("data");
    static final Keyword SERVICE_NAME = Keyword.intern("service-name");
    static final Keyword INVOCATION_ID = Keyword.intern("invocation-id");
    static final Keyword REQUEST_ID = Keyword.intern("request-id");
    static final Keyword INTERACTION_ID = Keyword.intern("interaction-id");
    static final Keyword BREADCRUMBS = Keyword.intern("breadcrumbs");

    public Object invoke(Object ctx, Object table) {
        return table(ctx, table);
    }

    /**
     * Names are joined unquoted: realm :tenant and :event_store give tenant.event_store, and no
     * realm gives public.event_store.
     */
    static String table(Object ctx, Object table) {
        Object realm = RT.get(RT.get(ctx, META), REALM);
        return NAME.invoke(realm == null ? "public" : realm) + "." + NAME.invoke(table);
    }

    /**
     * Runs sql on ctx's :con with params (each as EDN text, typed by its column); answers the rows as maps
     * of keywords (underscores as dashes) to values read back from EDN, or the update count.
     */
    static Object query(Object ctx, String sql, Object... params) {
        // The statement closes here; the connection stays open and belongs to ctx.
        try (PreparedStatement statement = ((Connection) RT.get(ctx, CON)).prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++)
                statement.setObject(i + 1, PR_STR.invoke(params[i]), Types.OTHER);
            // false means an update count, not a result set; that count is returned instead of
            // rows.
            if (!statement.execute())
                return statement.getUpdateCount();
            ResultSet rows = statement.getResultSet();
            ResultSetMetaData columns = rows.getMetaData();
            IPersistentVector result = PersistentVector.EMPTY;
            while (rows.next()) {
                IPersistentMap row = PersistentArrayMap.EMPTY;
                for (int i = 1; i <= columns.getColumnCount(); i++) {
                    Object value = rows.getObject(i);
                    // Every String column is read as EDN, and labels like aggregate_id become
                    // :aggregate-id.
                    row = row.assoc(Keyword.intern(columns.getColumnLabel(i).replace('_', '-')),
                            value instanceof String ? READ_STRING.invoke(value) : value);
                }
                result = result.cons(row);
            }
            return result;
        } catch (SQLException e) {
            // Rethrown unchecked, so callers get the SQLException without it being declared.
            throw Util.sneakyThrow(e);
        }
    }

    /** The :data of each row that query answers, as a vector. */
    static Object data(Object ctx, String sql, Object... params) {
        IPersistentVector data = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(query(ctx, sql, params)); s != null; s = s.next())
            data = data.cons(RT.get(s.first(), DATA));
        return data;
    }

    /** The first column of the first row that query answers, or nil. */
    static Object value(Object ctx, String sql, Object... params) {
        // The first row's first entry's value, which for a single-column select is that column; no
        // rows give nil.
        return RT.second(RT.first(RT.first(query(ctx, sql, params))));
    }

    /** Inserts a row of table that carries ctx's service and request ids besides columns, suffix closing the SQL. */
    static Object insert(Object ctx, String table, String columns, String suffix, Object... values) {
        // Five fixed leading params, then values; columns must name exactly values.length columns
        // in the same order.
        Object[] params = new Object[values.length + 5];
        params[0] = RT.get(ctx, SERVICE_NAME);
        params[1] = RT.get(ctx, INVOCATION_ID);
        params[2] = RT.get(ctx, REQUEST_ID);
        params[3] = RT.get(ctx, INTERACTION_ID);
        params[4] = BREADCRUMB_STR.invoke(RT.get(ctx, BREADCRUMBS));
        System.arraycopy(values, 0, params, 5, values.length);
        // One value gives VALUES (?, ?, ?, ?, ?, ?); suffix follows the closing paren, so it needs
        // its own leading space.
        return query(ctx, "INSERT INTO " + table(ctx, table) + " (service_name, invocation_id, request_id,"
                + " interaction_id, breadcrumbs, " + columns + ") VALUES (?, ?, ?, ?, ?" + ", ?".repeat(values.length)
                + ")" + suffix, params);
    }
}
