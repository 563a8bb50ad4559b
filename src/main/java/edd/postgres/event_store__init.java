/*
 * Sets up the Clojure namespace edd.postgres.event-store when this class is initialised. The
 * static block first fills the shared static fields with interned vars, symbols, keywords and
 * metadata maps through __init0 and __init1. It then calls load, which reads those fields. load
 * switches into the namespace and runs its loading step. It then binds the namespace's vars to
 * function objects or constants, each with its source metadata, and registers implementations of
 * edd.dal multimethods under the :postgres dispatch value. Because load only reads fields and
 * never sets them, both init methods must finish before it runs.
 */
package edd.postgres;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Each public static field is set exactly once, during class initialisation, by __init0 or
 * __init1. Var fields name the definitions to bind or the multimethods to extend. AFn fields hold
 * metadata maps or constant values, and const__43 holds the shared dispatch keyword.
 */
public class event_store__init {
/**
 * Holds clojure.core/in-ns, which load calls first to make the namespace current.
 */
public static Var const__0;
/**
 * Holds the namespace symbol that load passes to in-ns and compares against const__2.
 */
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static AFn const__12;
public static Var const__13;
public static AFn const__17;
public static Var const__18;
public static AFn const__21;
public static Var const__22;
public static AFn const__25;
public static Var const__26;
public static AFn const__29;
public static Var const__30;
public static AFn const__33;
public static Var const__34;
public static AFn const__37;
public static Var const__38;
public static AFn const__41;
public static Var const__42;
/**
 * Holds the :postgres keyword used as the dispatch value for every addMethod call in load.
 */
public static Keyword const__43;
public static Var const__44;
public static AFn const__47;
public static AFn const__48;
public static Var const__49;
public static AFn const__52;
public static Var const__53;
public static Var const__54;
public static Var const__55;
public static AFn const__58;
public static Var const__59;
public static Var const__60;
public static AFn const__63;
public static Var const__64;
public static AFn const__67;
public static Var const__68;
public static AFn const__71;
public static Var const__72;
public static Var const__73;
public static AFn const__76;
public static Var const__77;
public static Var const__78;
public static Var const__79;
public static Var const__80;
public static Var const__81;
public static Var const__82;
public static AFn const__85;
public static Var const__86;
public static AFn const__89;
public static Var const__90;
public static AFn const__93;
public static Var const__94;
public static Var const__95;
public static Var const__96;
public static AFn const__99;
public static Var const__100;
public static AFn const__103;
public static Var const__104;
public static AFn const__107;
public static Var const__108;
public static AFn const__111;

// Builds the constants, then loads the namespace with this class's loader pushed.
static {
	// Both init methods must run before load, since load dereferences these fields and a
	// still-null field would throw NullPointerException.
	__init0();
	__init1();
	// Pushes thread bindings for the current namespace and this class's loader, so that code run
	// during load resolves classes through the same loader. Each push must be paired with
	// popThreadBindings.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.postgres.event_store__init").getClassLoader());
	try {
		load();
	} finally {
		// Popping in finally restores the thread's previous bindings even when load throws, so a
		// failed load does not leave the pushed namespace in place.
		Var.popThreadBindings();
	}
}

	/**
	 * Runs the namespace body in order, and later steps may depend on earlier ones. in-ns must run
	 * before any var is bound, and each var's metadata is set before its root value.
	 */
	public static void load() {
	((IFn) const__0.getRawRoot()).invoke(const__1);
	// Runs the namespace declaration's loading function before any definition, so whatever it sets
	// up is in place when the bindings below run.
	new event_store$loading__6737__auto____9796().invoke();
	// The namespace symbol and clojure.core differ by name, so Symbol.equals returns false and
	// this branch is taken every time this class loads.
	if (!const__1.equals(const__2)) {
		try {
			// Runs the function inside an STM transaction. Any exception, checked or not, is
			// rethrown unwrapped through sneakyThrow.
			LockingTransaction.runInTransaction(new event_store$fn__11434());
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
	}
	const__3.setMeta((IPersistentMap) const__9);
	// Binds errors to a one-entry map from :concurrent-modification to the pair "pkey" and
	// "duplicate key value violates unique constraint".
	const__3.bindRoot(const__12);
	const__13.setMeta((IPersistentMap) const__17);
	// Binds ->table, whose recorded arglist is [ctx table].
	const__13.bindRoot(new event_store$__GT_table());
	const__18.setMeta((IPersistentMap) const__21);
	// Binds error-matches?, whose recorded arglist is [msg words].
	const__18.bindRoot(new event_store$error_matches_QMARK_());
	const__22.setMeta((IPersistentMap) const__25);
	const__22.bindRoot(new event_store$parse_error());
	const__26.setMeta((IPersistentMap) const__29);
	const__26.bindRoot(new event_store$try_to_data());
	const__30.setMeta((IPersistentMap) const__33);
	const__30.bindRoot(new event_store$breadcrumb_str());
	const__34.setMeta((IPersistentMap) const__37);
	// Binds store-event, taking [ctx event]. The next binding, store-cmd, takes [ctx cmd].
	const__34.bindRoot(new event_store$store_event());
	const__38.setMeta((IPersistentMap) const__41);
	const__38.bindRoot(new event_store$store_cmd());
	((MultiFn) const__42.getRawRoot()).addMethod(const__43, new event_store$fn__11457());
	// updateable-fields carries :private true in its metadata, so it is not meant to be referred
	// to from other namespaces.
	const__44.setMeta((IPersistentMap) const__47);
	// Binds the private var to the two-element string set containing "error" and "receive_count".
	const__44.bindRoot(const__48);
	const__49.setMeta((IPersistentMap) const__52);
	// Binds the private update-request, whose arglist destructures invocation-id, request-id,
	// interaction-id and service-name from ctx, followed by body, field and data.
	const__49.bindRoot(new event_store$update_request());
	((MultiFn) const__53.getRawRoot()).addMethod(const__43, new event_store$fn__11465());
	((MultiFn) const__54.getRawRoot()).addMethod(const__43, new event_store$fn__11469());
	const__55.setMeta((IPersistentMap) const__58);
	const__55.bindRoot(new event_store$log_response_impl());
	((MultiFn) const__59.getRawRoot()).addMethod(const__43, new event_store$fn__11477());
	const__60.setMeta((IPersistentMap) const__63);
	const__60.bindRoot(new event_store$store_identity());
	const__64.setMeta((IPersistentMap) const__67);
	// update-sequence's arglist carries a :pre condition (:id sequence), so calls require a
	// sequence with a truthy :id.
	const__64.bindRoot(new event_store$update_sequence());
	const__68.setMeta((IPersistentMap) const__71);
	const__68.bindRoot(new event_store$prepare_store_sequence());
	((MultiFn) const__72.getRawRoot()).addMethod(const__43, new event_store$fn__11486());
	const__73.setMeta((IPersistentMap) const__76);
	const__73.bindRoot(new event_store$get_sequence_number_for_id_imp());
	((MultiFn) const__77.getRawRoot()).addMethod(const__43, new event_store$fn__11496());
	((MultiFn) const__78.getRawRoot()).addMethod(const__43, new event_store$fn__11500());
	((MultiFn) const__79.getRawRoot()).addMethod(const__43, new event_store$fn__11504());
	((MultiFn) const__80.getRawRoot()).addMethod(const__43, new event_store$fn__11513());
	((MultiFn) const__81.getRawRoot()).addMethod(const__43, new event_store$fn__11520());
	const__82.setMeta((IPersistentMap) const__85);
	// Binds store-events, taking [ctx events]. The next binding, store-command, takes [ctx cmd].
	const__82.bindRoot(new event_store$store_events());
	const__86.setMeta((IPersistentMap) const__89);
	const__86.bindRoot(new event_store$store_command());
	const__90.setMeta((IPersistentMap) const__93);
	const__90.bindRoot(new event_store$store_results_impl());
	((MultiFn) const__94.getRawRoot()).addMethod(const__43, new event_store$fn__11559());
	((MultiFn) const__95.getRawRoot()).addMethod(const__43, new event_store$fn__11578());
	const__96.setMeta((IPersistentMap) const__99);
	// Binds register, whose recorded arglist takes only ctx.
	const__96.bindRoot(new event_store$register());
	const__100.setMeta((IPersistentMap) const__103);
	const__100.bindRoot(new event_store$get_response_log());
	const__104.setMeta((IPersistentMap) const__107);
	const__104.bindRoot(new event_store$get_request_log());
	const__108.setMeta((IPersistentMap) const__111);
	// Binds verify-state with the arglist [ctx interaction-id x y]. The next line turns the var
	// into a macro.
	const__108.bindRoot(new event_store$verify_state());
	// Once the var is marked as a macro, its function is called at expansion time with the
	// implicit &form and &env arguments ahead of the four listed ones.
	const__108.setMacro();
}

	/**
	 * RT.var interns each var, creating it if absent, so that load can bind it even before any
	 * definition exists. Each metadata map records :line, :column and :file, and most also record
	 * :arglists as a list of parameter vectors.
	 */
	public static void __init0() {
	const__0 = (Var) RT.var("clojure.core", "in-ns");
	const__1 = Symbol.intern(null, "edd.postgres.event-store");
	const__2 = Symbol.intern(null, "clojure.core");
	const__3 = (Var) RT.var("edd.postgres.event-store", "errors");
	const__9 = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	// Builds the value later bound to errors, as a keyword mapped to a two-string tuple.
	const__12 = (AFn) RT.map(new Object[]{RT.keyword(null, "concurrent-modification"),
			Tuple.create("pkey", "duplicate key value violates unique constraint")});
	const__13 = (Var) RT.var("edd.postgres.event-store", "->table");
	const__17 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"),
			Symbol.intern(null, "table"))})), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	const__18 = (Var) RT.var("edd.postgres.event-store", "error-matches?");
	const__21 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "msg"),
			Symbol.intern(null, "words"))})), RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	const__22 = (Var) RT.var("edd.postgres.event-store", "parse-error");
	const__25 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "m"))})),
			RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
			"edd/postgres/event_store.clj"});
	const__26 = (Var) RT.var("edd.postgres.event-store", "try-to-data");
	const__29 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "func"))})),
			RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
			"edd/postgres/event_store.clj"});
	const__30 = (Var) RT.var("edd.postgres.event-store", "breadcrumb-str");
	const__33 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "breadcrumbs"))})),
			RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
			"edd/postgres/event_store.clj"});
	const__34 = (Var) RT.var("edd.postgres.event-store", "store-event");
	const__37 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"),
			Symbol.intern(null, "event"))})), RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	const__38 = (Var) RT.var("edd.postgres.event-store", "store-cmd");
	const__41 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"),
			Symbol.intern(null, "cmd"))})), RT.keyword(null, "line"), 95, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	const__42 = (Var) RT.var("edd.dal", "log-request");
	// Builds the :postgres keyword once here, and every addMethod call in load reuses it.
	const__43 = RT.keyword(null, "postgres");
	const__44 = (Var) RT.var("edd.postgres.event-store", "updateable-fields");
	// The :private true entry makes updateable-fields private when load sets this map as its
	// metadata.
	const__47 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 157,
			RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	// Builds the set bound to updateable-fields. PersistentHashSet.create collapses duplicates,
	// leaving two members here.
	const__48 = PersistentHashSet.create(new Object[]{"error", "receive_count"});
	const__49 = (Var) RT.var("edd.postgres.event-store", "update-request");
	// Marks update-request private and nests a destructuring map, with :keys and :as ctx, inside
	// its first arglist.
	const__52 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null,
			"keys"),
			Tuple.create(Symbol.intern(null, "invocation-id"), Symbol.intern(null, "request-id"),
			Symbol.intern(null, "interaction-id"), Symbol.intern(null, "service-name")), RT.keyword(null, "as"),
			Symbol.intern(null, "ctx")}), Symbol.intern(null, "body"), Symbol.intern(null, "field"),
			Symbol.intern(null, "data"))})), RT.keyword(null, "line"), 159, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	const__53 = (Var) RT.var("edd.dal", "log-request-error");
	const__54 = (Var) RT.var("edd.dal", "log-dps");
	const__55 = (Var) RT.var("edd.postgres.event-store", "log-response-impl");
	const__58 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null,
			"keys"),
			Tuple.create(Symbol.intern(null, "invocation-id"), Symbol.intern(null, "request-id"),
			Symbol.intern(null, "interaction-id"), Symbol.intern(null, "service-name")), RT.keyword(null, "as"),
			Symbol.intern(null, "ctx")}), Symbol.intern(null, "summary"))})), RT.keyword(null, "line"), 184,
			RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	const__59 = (Var) RT.var("edd.dal", "log-response");
	const__60 = (Var) RT.var("edd.postgres.event-store", "store-identity");
	const__63 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"),
			Symbol.intern(null, "identity"))})), RT.keyword(null, "line"), 211, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	const__64 = (Var) RT.var("edd.postgres.event-store", "update-sequence");
	const__67 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null, "ctx"),
			Symbol.intern(null, "sequence")))
			.withMeta(RT.map(new Object[]{RT.keyword(null, "pre"),
			Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{RT.keyword(null, "id"),
			Symbol.intern(null, "sequence")})))
			.withMeta(RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(233),
			RT.keyword(null, "column"), Integer.valueOf(10)})))}))})), RT.keyword(null, "line"), 231,
			RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	const__68 = (Var) RT.var("edd.postgres.event-store", "prepare-store-sequence");
	const__71 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null, "ctx"),
			Symbol.intern(null, "sequence")))
			.withMeta(RT.map(new Object[]{RT.keyword(null, "pre"),
			Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{RT.keyword(null, "id"),
			Symbol.intern(null, "sequence")})))
			.withMeta(RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(258),
			RT.keyword(null, "column"), Integer.valueOf(10)})))}))})), RT.keyword(null, "line"), 256,
			RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	const__72 = (Var) RT.var("edd.dal", "get-command-response");
	const__73 = (Var) RT.var("edd.postgres.event-store", "get-sequence-number-for-id-imp");
	// The arglist destructures id from ctx, with :as ctx, and carries the precondition [id], so a
	// missing or falsy id fails the check.
	const__76 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(RT.map(new Object[]{RT.keyword(null,
			"keys"), Tuple.create(Symbol.intern(null, "id")), RT.keyword(null, "as"), Symbol.intern(null, "ctx")})))
			.withMeta(RT.map(new Object[]{RT.keyword(null, "pre"),
			Tuple.create(Symbol.intern(null, "id"))}))})), RT.keyword(null, "line"), 298,
			RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	const__77 = (Var) RT.var("edd.dal", "get-sequence-number-for-id");
	const__78 = (Var) RT.var("edd.dal", "get-id-for-sequence-number");
	const__79 = (Var) RT.var("edd.dal", "get-aggregate-id-by-identity");
	const__80 = (Var) RT.var("edd.dal", "get-events");
	const__81 = (Var) RT.var("edd.dal", "get-max-event-seq");
	const__82 = (Var) RT.var("edd.postgres.event-store", "store-events");
	const__85 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"),
			Symbol.intern(null, "events"))})), RT.keyword(null, "line"), 406, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	const__86 = (Var) RT.var("edd.postgres.event-store", "store-command");
	const__89 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"),
			Symbol.intern(null, "cmd"))})), RT.keyword(null, "line"), 413, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	const__90 = (Var) RT.var("edd.postgres.event-store", "store-results-impl");
	const__93 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null,
			"keys"), Tuple.create(Symbol.intern(null, "resp")), RT.keyword(null, "as"), Symbol.intern(null, "ctx")}))})),
			RT.keyword(null, "line"), 421, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
			"edd/postgres/event_store.clj"});
	const__94 = (Var) RT.var("edd.dal", "store-results");
	const__95 = (Var) RT.var("edd.dal", "with-init");
	const__96 = (Var) RT.var("edd.postgres.event-store", "register");
	const__99 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"))})),
			RT.keyword(null, "line"), 457, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
			"edd/postgres/event_store.clj"});
}

	/**
	 * Fills the remaining fields, const__100 to const__111. It is called immediately after
	 * __init0, and load reads these fields at its end.
	 */
	public static void __init1() {
	// Resolves get-response-log, taking [ctx invocation-id].
	const__100 = (Var) RT.var("edd.postgres.event-store", "get-response-log");
	const__103 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"),
			Symbol.intern(null, "invocation-id"))})), RT.keyword(null, "line"), 461, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	// Resolves get-request-log, taking [ctx request-id breadcrumbs].
	const__104 = (Var) RT.var("edd.postgres.event-store", "get-request-log");
	const__107 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"),
			Symbol.intern(null, "request-id"), Symbol.intern(null, "breadcrumbs"))})), RT.keyword(null, "line"),
			473, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/postgres/event_store.clj"});
	// Resolves verify-state, which load binds last and then marks as a macro.
	const__108 = (Var) RT.var("edd.postgres.event-store", "verify-state");
	const__111 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"),
			Symbol.intern(null, "interaction-id"), Symbol.intern(null, "x"), Symbol.intern(null, "y"))})),
			RT.keyword(null, "line"), 486, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
			"edd/postgres/event_store.clj"});
}
}
