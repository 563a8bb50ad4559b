/*
 * Loads the edd.response.s3 namespace when the class is initialized: it enters that namespace,
 * runs its loading function and a transaction, registers a handler for the :s3 dispatch value on
 * the cache-response multimethod owned by edd.response.cache, and binds register with arglist
 * metadata. Fields are interned before load runs because load reads them all.
 */
package edd.response;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class s3__init {
  public static Var IN_NS;
  public static AFn NS_NAME;
  public static AFn CLOJURE_CORE;
  public static Var CACHE_RESPONSE;
  public static Keyword S3_KEY;
  public static Var REGISTER;
  public static AFn METADATA;

  static {
    initConstants();
    // Thread bindings pushed here are popped in the finally block even if load throws.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.response.s3__init").getClassLoader());
    try {
      load();
    } finally {
      Var.popThreadBindings();
    }
  }

  public static void load() {
    ((IFn) IN_NS.getRawRoot()).invoke(NS_NAME);
    new s3$loading__6737__auto____8099().invoke();
    if (!NS_NAME.equals(CLOJURE_CORE)) {
      try { LockingTransaction.runInTransaction(new s3$fn__8351()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
    }
    ((MultiFn) CACHE_RESPONSE.getRawRoot()).addMethod(S3_KEY, new s3$fn__8355());
    Var register = REGISTER;
    register.setMeta((IPersistentMap) METADATA);
    register.bindRoot(new s3$register());
  }

  public static void initConstants() {
    IN_NS = (Var) RT.var("clojure.core", "in-ns");
    NS_NAME = Symbol.intern(null, "edd.response.s3");
    CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    CACHE_RESPONSE = (Var) RT.var("edd.response.cache", "cache-response");
    S3_KEY = RT.keyword(null, "s3");
    REGISTER = (Var) RT.var("edd.response.s3", "register");
    // Records that register takes one argument, ctx, along with its source file and position.
    METADATA = (AFn) RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "ctx"))})), RT.keyword(null, "line"), Integer.valueOf(36), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/response/s3.clj"});
  }
}
