/*
 * Turns a sequence of maps into CSV text and hands it back as a Reader over that text.
 */
package edd.modules.import_;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.StringReader;
import java.io.StringWriter;

/**
 * to-csv: maps as a Reader over CSV text, the header taken from the first map's keys.
 */
public final class util$to_csv extends AFunction {
    static final Var WRITE_CSV = RT.var("clojure.data.csv", "write-csv");
    static final Var NAME = RT.var("clojure.core", "name");
    static final Var STR = RT.var("clojure.core", "str");

    public Object invoke(Object data) {
        // Column order is the key order of the first map; keys found only in later maps are
        // dropped, and a missing value becomes an empty cell because str of nil is an empty
        // string.
        ISeq columns = RT.keys(RT.first(data));
        IPersistentVector header = PersistentVector.EMPTY;
        for (ISeq c = columns; c != null; c = c.next())
            header = header.cons(NAME.invoke(c.first()));
        // The header is the first row, then one row per map in the same column order; for example
        // [{:a 1 :b nil}] gives the lines a,b and 1, in that order.
        IPersistentVector rows = PersistentVector.create(header);
        for (ISeq s = RT.seq(data); s != null; s = s.next()) {
            IPersistentVector row = PersistentVector.EMPTY;
            for (ISeq c = columns; c != null; c = c.next())
                row = row.cons(STR.invoke(RT.get(s.first(), c.first())));
            rows = rows.cons(row);
        }
        StringWriter out = new StringWriter();
        WRITE_CSV.invoke(out, rows);
        return new StringReader(out.toString());
    }
}
