/*
 * Sets up the Clojure namespace edd.common when the class is initialized. The first static block
 * fills the Var and metadata fields through __init0. The second static block pushes the namespace
 * and class-loader bindings, runs load and pops the bindings again. load switches to the namespace
 * and runs the namespace's loading function. Unless the namespace is clojure.core, it also runs a
 * function inside a transaction. Then, for each of the eight Vars, it attaches metadata and binds
 * the root to the matching function object. Java runs static blocks and field declarations in
 * textual order, so the fields must be filled before load uses them.
 */
package edd;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class common__init {
  /**
   * The clojure.core/in-ns Var, invoked by load to make edd.common the current namespace.
   */
  public static Var inNsVar;
  public static AFn nsSymbol;
  static {
    __init0();
  }
  /**
   * Each Var field is paired with a metadata map that load attaches to it.
   */
  public static Var parseParamVar;
  public static AFn parseParamMeta;
  public static Var getByIdVar;
  public static AFn getByIdMeta;
  public static Var getSequenceNumberForIdVar;
  public static AFn getSequenceNumberForIdMeta;
  public static Var getIdForSequenceNumberVar;
  public static AFn getIdForSequenceNumberMeta;
  public static Var getAggregateIdByIdentityVar;
  public static AFn getAggregateIdByIdentityMeta;
  public static Var advancedSearchVar;
  public static AFn advancedSearchMeta;
  public static Var simpleSearchVar;
  public static AFn simpleSearchMeta;
  public static Var createIdentityVar;
  public static AFn createIdentityMeta;
  
  public static void __init0() {
    inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
    nsSymbol = Symbol.intern(null, "edd.common");
    // Assigned here although declared at the end of the class; that declaration has no
    // initializer, so this value survives.
    clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    parseParamVar = ((Var)(RT.var("edd.common", "parse-param")));
    parseParamMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "query")))), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/common.clj")));
    getByIdVar = ((Var)(RT.var("edd.common", "get-by-id")));
    // The argument list [ctx & [query]] takes ctx and an optional second argument destructured as
    // query.
    getByIdMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "query"))))), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/common.clj")));
    getSequenceNumberForIdVar = ((Var)(RT.var("edd.common", "get-sequence-number-for-id")));
    // The argument vector carries :pre metadata holding the form (or (:id ctx) query), with its
    // own line and column metadata on each nested list. The metadata maps for
    // get-id-for-sequence-number, get-aggregate-id-by-identity, advanced-search and simple-search
    // follow the same pattern with a different keyword and symbol.
    getSequenceNumberForIdMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "query"))))).withMeta(RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(Symbol.intern(null, "or"), ((IObj)(PersistentList.create(Arrays.asList(RT.keyword(null, "id"), Symbol.intern(null, "ctx"))))).withMeta(RT.map(RT.keyword(null, "line"),  40, RT.keyword(null, "column"), 14)), Symbol.intern(null, "query"))))).withMeta(RT.map(RT.keyword(null, "line"),  40, RT.keyword(null, "column"), 10))))))), RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/common.clj")));
    getIdForSequenceNumberVar = ((Var)(RT.var("edd.common", "get-id-for-sequence-number")));
    // In this precondition form both the keyword and the trailing symbol are sequence, unlike the
    // other forms, which end with query.
    getIdForSequenceNumberMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "query"))))).withMeta(RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(Symbol.intern(null, "or"), ((IObj)(PersistentList.create(Arrays.asList(RT.keyword(null, "sequence"), Symbol.intern(null, "ctx"))))).withMeta(RT.map(RT.keyword(null, "line"),  51, RT.keyword(null, "column"), 14)), Symbol.intern(null, "sequence"))))).withMeta(RT.map(RT.keyword(null, "line"),  51, RT.keyword(null, "column"), 10))))))), RT.keyword(null, "line"), 49, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/common.clj")));
    getAggregateIdByIdentityVar = ((Var)(RT.var("edd.common", "get-aggregate-id-by-identity")));
    getAggregateIdByIdentityMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "query"))))).withMeta(RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(Symbol.intern(null, "or"), ((IObj)(PersistentList.create(Arrays.asList(RT.keyword(null, "identity"), Symbol.intern(null, "ctx"))))).withMeta(RT.map(RT.keyword(null, "line"),  62, RT.keyword(null, "column"), 14)), Symbol.intern(null, "query"))))).withMeta(RT.map(RT.keyword(null, "line"),  62, RT.keyword(null, "column"), 10))))))), RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/common.clj")));
    advancedSearchVar = ((Var)(RT.var("edd.common", "advanced-search")));
    advancedSearchMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "query"))))).withMeta(RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(Symbol.intern(null, "or"), ((IObj)(PersistentList.create(Arrays.asList(RT.keyword(null, "query"), Symbol.intern(null, "ctx"))))).withMeta(RT.map(RT.keyword(null, "line"),  71, RT.keyword(null, "column"), 14)), Symbol.intern(null, "query"))))).withMeta(RT.map(RT.keyword(null, "line"),  71, RT.keyword(null, "column"), 10))))))), RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/common.clj")));
    simpleSearchVar = ((Var)(RT.var("edd.common", "simple-search")));
    simpleSearchMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "query"))))).withMeta(RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(Symbol.intern(null, "or"), ((IObj)(PersistentList.create(Arrays.asList(RT.keyword(null, "query"), Symbol.intern(null, "ctx"))))).withMeta(RT.map(RT.keyword(null, "line"),  80, RT.keyword(null, "column"), 14)), Symbol.intern(null, "query"))))).withMeta(RT.map(RT.keyword(null, "line"),  80, RT.keyword(null, "column"), 10))))))), RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/common.clj")));
    createIdentityVar = ((Var)(RT.var("edd.common", "create-identity")));
    // The argument list [& _] accepts any number of arguments and binds none by name.
    createIdentityMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "_")))), RT.keyword(null, "line"), 87, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/common.clj")));
  }
  
  public static void load() {
    ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
    // Runs the namespace's loading function before any Var in it is given a root.
    new edd.common$loading__6737__auto____8390().invoke();
    // Symbols compare by namespace and name, so this holds for edd.common.
    if(!nsSymbol.equals(clojureCoreSymbol)) {
      // A checked exception from the transaction is rethrown unchecked, because load declares
      // none.
      try { LockingTransaction.runInTransaction(new edd.common$fn__9025()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
    }
    // Metadata is attached first, so it is already in place when the function becomes the root.
    parseParamVar.setMeta(((IPersistentMap)(parseParamMeta)));
    parseParamVar.bindRoot(new edd.common$parse_param());
    
    getByIdVar.setMeta(((IPersistentMap)(getByIdMeta)));
    getByIdVar.bindRoot(new edd.common$get_by_id());
    
    getSequenceNumberForIdVar.setMeta(((IPersistentMap)(getSequenceNumberForIdMeta)));
    getSequenceNumberForIdVar.bindRoot(new edd.common$get_sequence_number_for_id());
    
    getIdForSequenceNumberVar.setMeta(((IPersistentMap)(getIdForSequenceNumberMeta)));
    getIdForSequenceNumberVar.bindRoot(new edd.common$get_id_for_sequence_number());
    
    getAggregateIdByIdentityVar.setMeta(((IPersistentMap)(getAggregateIdByIdentityMeta)));
    getAggregateIdByIdentityVar.bindRoot(new edd.common$get_aggregate_id_by_identity());
    
    advancedSearchVar.setMeta(((IPersistentMap)(advancedSearchMeta)));
    advancedSearchVar.bindRoot(new edd.common$advanced_search());
    
    simpleSearchVar.setMeta(((IPersistentMap)(simpleSearchMeta)));
    simpleSearchVar.bindRoot(new edd.common$simple_search());
    
    createIdentityVar.setMeta(((IPersistentMap)(createIdentityMeta)));
    createIdentityVar.bindRoot(new edd.common$create_identity());
  }
  static {
    // Binds the current namespace and class loader for this thread, so load runs with this class's
    // loader.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.common__init").getClassLoader());
    try {
      load();
    } finally {
      // Pops the bindings pushed above even when load throws, so they do not stay on the
      // initializing thread.
      Var.popThreadBindings();
    }
  }
  /**
   * Has no initializer, so it keeps the value __init0 assigned before load compared against it.
   */
  public static AFn clojureCoreSymbol;
}
