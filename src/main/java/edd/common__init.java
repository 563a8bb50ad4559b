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
import java.util.concurrent.Callable;

/**
 * Loads the namespace edd.common. The two static blocks run in textual order: __init0 creates the
 * vars and metadata, then load binds the functions.
 */
public class common__init {
  public static Var inNsVar;
  public static AFn nsSymbol;
  static {
    // This must run before the static block that calls load, since load reads every field set
    // here.
    __init0();
  }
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
    // RT.var interns the var, creating it if absent. Repeated loads therefore reuse the same Var
    // objects.
    inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
    nsSymbol = ((AFn)(Symbol.intern((String)null, "edd.common")));
    clojureCoreSymbol = ((AFn)(Symbol.intern((String)null, "clojure.core")));
    parseParamVar = ((Var)(RT.var("edd.common", "parse-param")));
    parseParamMeta = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "query")))), RT.keyword((String)null, "line"), 9, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "edd/common.clj")));
    getByIdVar = ((Var)(RT.var("edd.common", "get-by-id")));
    getByIdMeta = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "query"))))), RT.keyword((String)null, "line"), 25, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "edd/common.clj")));
    getSequenceNumberForIdVar = ((Var)(RT.var("edd.common", "get-sequence-number-for-id")));
    // The metadata records a :pre condition (or (:id ctx) query), which holds when ctx has a
    // truthy :id or query is neither nil nor false.
    getSequenceNumberForIdMeta = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "query"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(Symbol.intern((String)null, "or"), ((IObj)(PersistentList.create(Arrays.asList(RT.keyword((String)null, "id"), Symbol.intern((String)null, "ctx"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "line"),  40, RT.keyword((String)null, "column"), 14)))), Symbol.intern((String)null, "query"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "line"),  40, RT.keyword((String)null, "column"), 10))))))))))), RT.keyword((String)null, "line"), 38, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "edd/common.clj")));
    getIdForSequenceNumberVar = ((Var)(RT.var("edd.common", "get-id-for-sequence-number")));
    getIdForSequenceNumberMeta = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "query"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(Symbol.intern((String)null, "or"), ((IObj)(PersistentList.create(Arrays.asList(RT.keyword((String)null, "sequence"), Symbol.intern((String)null, "ctx"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "line"),  51, RT.keyword((String)null, "column"), 14)))), Symbol.intern((String)null, "sequence"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "line"),  51, RT.keyword((String)null, "column"), 10))))))))))), RT.keyword((String)null, "line"), 49, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "edd/common.clj")));
    getAggregateIdByIdentityVar = ((Var)(RT.var("edd.common", "get-aggregate-id-by-identity")));
    getAggregateIdByIdentityMeta = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "query"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(Symbol.intern((String)null, "or"), ((IObj)(PersistentList.create(Arrays.asList(RT.keyword((String)null, "identity"), Symbol.intern((String)null, "ctx"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "line"),  62, RT.keyword((String)null, "column"), 14)))), Symbol.intern((String)null, "query"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "line"),  62, RT.keyword((String)null, "column"), 10))))))))))), RT.keyword((String)null, "line"), 60, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "edd/common.clj")));
    advancedSearchVar = ((Var)(RT.var("edd.common", "advanced-search")));
    advancedSearchMeta = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "query"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(Symbol.intern((String)null, "or"), ((IObj)(PersistentList.create(Arrays.asList(RT.keyword((String)null, "query"), Symbol.intern((String)null, "ctx"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "line"),  71, RT.keyword((String)null, "column"), 14)))), Symbol.intern((String)null, "query"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "line"),  71, RT.keyword((String)null, "column"), 10))))))))))), RT.keyword((String)null, "line"), 69, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "edd/common.clj")));
    simpleSearchVar = ((Var)(RT.var("edd.common", "simple-search")));
    simpleSearchMeta = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "query"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(Symbol.intern((String)null, "or"), ((IObj)(PersistentList.create(Arrays.asList(RT.keyword((String)null, "query"), Symbol.intern((String)null, "ctx"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "line"),  80, RT.keyword((String)null, "column"), 14)))), Symbol.intern((String)null, "query"))))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "line"),  80, RT.keyword((String)null, "column"), 10))))))))))), RT.keyword((String)null, "line"), 78, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "edd/common.clj")));
    createIdentityVar = ((Var)(RT.var("edd.common", "create-identity")));
    // The only arglist is [& _], so any number of arguments is accepted under the name _.
    createIdentityMeta = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "&"), Symbol.intern((String)null, "_")))), RT.keyword((String)null, "line"), 87, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "edd/common.clj")));
  }
  
  public static void load() {
    ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
    ((IFn)((new edd.common$loading__6737__auto____8390()))).invoke();
    // nsSymbol is edd.common and clojureCoreSymbol is clojure.core, so this test is always true
    // and the transaction always runs.
    if(!((((Symbol)(nsSymbol)).equals(((Object)(clojureCoreSymbol)))))) {
      try { LockingTransaction.runInTransaction(((Callable)((new edd.common$fn__9025())))); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
    }
    // Each var gets its arglists and source location before its function is bound. Keep each
    // setMeta and bindRoot pair together.
    parseParamVar.setMeta(((IPersistentMap)(parseParamMeta)));
    parseParamVar.bindRoot(((Object)((new edd.common$parse_param()))));
    
    getByIdVar.setMeta(((IPersistentMap)(getByIdMeta)));
    getByIdVar.bindRoot(((Object)((new edd.common$get_by_id()))));
    
    getSequenceNumberForIdVar.setMeta(((IPersistentMap)(getSequenceNumberForIdMeta)));
    getSequenceNumberForIdVar.bindRoot(((Object)((new edd.common$get_sequence_number_for_id()))));
    
    getIdForSequenceNumberVar.setMeta(((IPersistentMap)(getIdForSequenceNumberMeta)));
    getIdForSequenceNumberVar.bindRoot(((Object)((new edd.common$get_id_for_sequence_number()))));
    
    getAggregateIdByIdentityVar.setMeta(((IPersistentMap)(getAggregateIdByIdentityMeta)));
    getAggregateIdByIdentityVar.bindRoot(((Object)((new edd.common$get_aggregate_id_by_identity()))));
    
    advancedSearchVar.setMeta(((IPersistentMap)(advancedSearchMeta)));
    advancedSearchVar.bindRoot(((Object)((new edd.common$advanced_search()))));
    
    simpleSearchVar.setMeta(((IPersistentMap)(simpleSearchMeta)));
    simpleSearchVar.bindRoot(((Object)((new edd.common$simple_search()))));
    
    createIdentityVar.setMeta(((IPersistentMap)(createIdentityMeta)));
    createIdentityVar.bindRoot(((Object)((new edd.common$create_identity()))));
  }
  static {
    // The namespace and class loader are pushed as thread bindings, so changes made by in-ns stay
    // on this thread. The finally block pops them even if load throws.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.common__init").getClassLoader());
    try {
      load();
    } finally {
      Var.popThreadBindings();
    }
  }
  /**
   * This field has no initializer. One placed here would run after __init0 and overwrite the
   * symbol that the test in load compares against.
   */
  public static AFn clojureCoreSymbol;
}
