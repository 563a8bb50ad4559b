/*
 * Loads the edd.response.cache namespace when the class is initialized: it switches into that
 * namespace, runs its loading function, adds a handler for the :default dispatch value to the
 * cache-response multimethod, and binds register-default to a function object carrying arglist
 * metadata. The static block calls initConstants before load because load reads every static
 * field, which would otherwise still be null.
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

public class cache__init {
  public static Var IN_NS;
  public static AFn NS_NAME;
  public static AFn CLOJURE_CORE;
  public static Var CACHE_RESPONSE;
  public static Keyword DEFAULT_KEY;
  public static Var REGISTER_DEFAULT;
  public static AFn METADATA;

  static {
    initConstants();
    // Pushes namespace and class-loader thread bindings; the finally block pops them even when
    // load throws, so the initializing thread's bindings stay balanced.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.response.cache__init").getClassLoader());
    try {
      load();
    } finally {
      Var.popThreadBindings();
    }
  }

  public static void load() {
    ((IFn) IN_NS.getRawRoot()).invoke(NS_NAME);
    new cache$loading__6737__auto____4221().invoke();
    // NS_NAME is never clojure.core here, so the transaction always runs.
    if (!NS_NAME.equals(CLOJURE_CORE)) {
      try { LockingTransaction.runInTransaction(new cache$fn__4223()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
    }
    new cache$fn__4225().invoke();
    ((MultiFn) CACHE_RESPONSE.getRawRoot()).addMethod(DEFAULT_KEY, new cache$fn__4233());
    Var registerDefault = REGISTER_DEFAULT;
    registerDefault.setMeta((IPersistentMap) METADATA);
    registerDefault.bindRoot(new cache$register_default());
  }

  public static void initConstants() {
    IN_NS = (Var) RT.var("clojure.core", "in-ns");
    NS_NAME = Symbol.intern(null, "edd.response.cache");
    CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    CACHE_RESPONSE = (Var) RT.var("edd.response.cache", "cache-response");
    DEFAULT_KEY = RT.keyword(null, "default");
    REGISTER_DEFAULT = (Var) RT.var("edd.response.cache", "register-default");
    // Gives register-default one arglist with the single parameter ctx, plus its source file and
    // position.
    METADATA = (AFn) RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "ctx"))})), RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/response/cache.clj"});
  }
}
