package batch;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * parse-csv: reads the CSV text of a Reader into maps, with separator sep (a char) when given.
 */
public final class csv$parse_csv extends RestFn {
    static final Var READ_CSV = RT.var("clojure.data.csv", "read-csv");
    static final Var CSV_DATA_TO_MAPS = RT.var("batch.csv", "csv-data->maps");
    static final Keyword SEPARATOR = Keyword.intern("separator");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object stream, Object rest) {
        // rest holds sep, then keep-original. When sep is nil or absent, read-csv uses its own
        // default separator.
        Object sep = RT.first(rest);
        Object data = sep == null ? READ_CSV.invoke(stream) : READ_CSV.invoke(stream, SEPARATOR, sep);
        // read-csv is lazy, and csv-data->maps walks every row, so the Reader must stay open until
        // this call returns.
        return CSV_DATA_TO_MAPS.invoke(data, RT.second(rest));
    }
}
