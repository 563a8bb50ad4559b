/*
 * Loads the edd.modules.import.query namespace when the class is initialized and defines two vars
 * in it, get-files and register. __init0 must fill the static fields first because load reads
 * them. The static block then runs load inside pushed namespace and class-loader bindings and pops
 * them in finally. load enters the namespace, runs its loading function and, unless the namespace
 * is clojure.core, a transaction, then sets metadata and a root function on each var in turn.
 */
package edd.modules.import_;

import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class query__init
{
	public static Var const__0;
	public static clojure.lang.AFn const__1;
	public static clojure.lang.AFn const__2;
	public static Var const__3;
	public static clojure.lang.AFn const__11;
	public static Var const__12;
	public static clojure.lang.AFn const__15;

	public static void __init0()
	{
		const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
		const__1 = Symbol.intern(null, "edd.modules.import.query");
		const__2 = Symbol.intern(null, "clojure.core");
		const__3 = ((Var)(RT.var("edd.modules.import.query", "get-files")));
		const__11 = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.Arrays.asList(clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "ctx"), RT.map(RT.keyword(null, "keys"), clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "import")))))), RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/modules/import/query.clj")));
		const__12 = ((Var)(RT.var("edd.modules.import.query", "register")));
		const__15 = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.Arrays.asList(clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "ctx")))), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/modules/import/query.clj")));
	}

	static
	{
		__init0();
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.modules.import_.query__init").getClassLoader());
		try
		{
			load();
		}
		finally
		{
			Var.popThreadBindings();
		}
	}

	public static void load()
	{
		((clojure.lang.IFn)(const__0.getRawRoot())).invoke(const__1);
		new query$loading__6737__auto____11602().invoke();
		if(!const__1.equals(const__2))
			try { clojure.lang.LockingTransaction.runInTransaction(new query$fn__11604()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
		Var var = const__3;
		var.setMeta(((clojure.lang.IPersistentMap)(const__11)));
		var.bindRoot(new query$get_files());
		var = const__12;
		var.setMeta(((clojure.lang.IPersistentMap)(const__15)));
		var.bindRoot(new query$register());
	}

}
