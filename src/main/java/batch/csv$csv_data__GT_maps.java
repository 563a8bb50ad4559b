package batch;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * csv-data->maps: the first row is the header; every further row becomes a map from the header's
 * keywords to its cells.
 */
public final class csv$csv_data__GT_maps extends AFunction {
    static final Var CONVERT_COLUMN_NAMES = RT.var("batch.csv", "convert-column-names");
    static final Var ZIPMAP = RT.var("clojure.core", "zipmap");

    public Object invoke(Object csvData, Object keepOriginal) {
        ISeq rows = RT.seq(csvData);
        IPersistentVector header = PersistentVector.EMPTY;
        // The header becomes keywords once, before any data row is read. An empty csvData leaves
        // both the header and the result empty.
        for (ISeq s = RT.seq(RT.first(rows)); s != null; s = s.next())
            header = header.cons(CONVERT_COLUMN_NAMES.invoke(s.first(), keepOriginal));
        IPersistentVector maps = PersistentVector.EMPTY;
        // zipmap stops at the shorter side, so a short row loses trailing columns and a long row
        // loses its extra cells. With duplicate header names, the later cell wins.
        for (ISeq s = RT.next(rows); s != null; s = s.next())
            maps = maps.cons(ZIPMAP.invoke(header, s.first()));
        return maps;
    }
}
