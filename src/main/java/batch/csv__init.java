/*
 * Sets up the batch.csv namespace in the Clojure runtime when this class is first initialized. The
 * static block first has __init0 resolve vars, symbols and metadata maps into the static fields.
 * It then runs load, which switches into the namespace and binds five function vars to their
 * function objects. Each var gets a metadata map with its argument list and source position before
 * its root is bound. __init0 must run before load, because load only reads the fields that __init0
 * fills.
 */
package batch;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class csv__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;

    /**
     * Fills every static field using RT.var lookups and metadata maps keyed by arglists, line,
     * column and file; no function object is created here, only in load.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "batch.csv");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("batch.csv", "remove-m");
        const__11 = (AFn) RT.map(
                RT.keyword(null, "arglists"), PersistentList.create(
                        Arrays.asList(new Object[] { Tuple.create(
                                Symbol.intern(null, "column")) })),
                RT.keyword(null, "line"), Integer.valueOf(5),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "batch/csv.clj");
        const__12 = (Var) RT.var("batch.csv", "sanitize");
        const__15 = (AFn) RT.map(
                RT.keyword(null, "arglists"), PersistentList.create(
                        Arrays.asList(new Object[] { Tuple.create(
                                Symbol.intern(null, "column")) })),
                RT.keyword(null, "line"), Integer.valueOf(9),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "batch/csv.clj");
        const__16 = (Var) RT.var("batch.csv", "convert-column-names");
        const__19 = (AFn) RT.map(
                RT.keyword(null, "arglists"), PersistentList.create(
                        Arrays.asList(new Object[] { Tuple.create(
                                Symbol.intern(null, "column"), Symbol.intern(null, "keep-original")) })),
                RT.keyword(null, "line"), Integer.valueOf(22),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "batch/csv.clj");
        const__20 = (Var) RT.var("batch.csv", "csv-data->maps");
        const__23 = (AFn) RT.map(
                RT.keyword(null, "arglists"), PersistentList.create(
                        Arrays.asList(new Object[] { Tuple.create(
                                Symbol.intern(null, "csv-data"), Symbol.intern(null, "keep-original")) })),
                RT.keyword(null, "line"), Integer.valueOf(28),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "batch/csv.clj");
        const__24 = (Var) RT.var("batch.csv", "parse-csv");
        // The arglist [stream & [sep keep-original]] takes a stream plus optional trailing
        // arguments destructured as a separator and a keep-original flag.
        const__27 = (AFn) RT.map(
                RT.keyword(null, "arglists"), PersistentList.create(
                        Arrays.asList(new Object[] { Tuple.create(
                                Symbol.intern(null, "stream"), Symbol.intern(null, "&"), Tuple.create(
                                        Symbol.intern(null, "sep"), Symbol.intern(null, "keep-original"))) })),
                RT.keyword(null, "line"), Integer.valueOf(37),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "batch/csv.clj");
    }

    static {
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader so the in-ns
        // call inside load affects only this thread; the finally block pops them even if load
        // throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("batch.csv__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new csv$loading__6737__auto____9703().invoke();
        // Registers the namespace unless it is clojure.core itself
        if (!const__1.equals(const__2)) {
            // sneakyThrow rethrows any checked exception from the transaction unchanged, so it
            // propagates without being wrapped.
            try { LockingTransaction.runInTransaction(new csv$fn__9768()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        // One local is reused for all five vars, and each var gets setMeta before bindRoot, so its
        // arglists and position are attached before it receives its function value.
        Var var = const__3;
        var.setMeta((IPersistentMap) const__11);
        var.bindRoot(new csv$remove_m());
        var = const__12;
        var.setMeta((IPersistentMap) const__15);
        var.bindRoot(new csv$sanitize());
        var = const__16;
        var.setMeta((IPersistentMap) const__19);
        var.bindRoot(new csv$convert_column_names());
        var = const__20;
        var.setMeta((IPersistentMap) const__23);
        var.bindRoot(new csv$csv_data__GT_maps());
        var = const__24;
        var.setMeta((IPersistentMap) const__27);
        var.bindRoot(new csv$parse_csv());
    }
}
