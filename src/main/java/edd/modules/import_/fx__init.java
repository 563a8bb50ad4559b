/*
 * Loads the edd.modules.import.fx namespace on class initialization, in the same order as its
 * siblings. __init0 sets the fields, and load runs between a push and a pop of namespace and
 * loader bindings. It ends by binding the register var to a new fx$register instance.
 */
package edd.modules.import_;

import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class fx__init
{
	public static Var const__0;
	public static clojure.lang.AFn const__1;
	public static clojure.lang.AFn const__2;
	public static Var const__3;
	public static clojure.lang.AFn const__11;

	public static void __init0()
	{
		const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
		const__1 = Symbol.intern(null, "edd.modules.import.fx");
		const__2 = Symbol.intern(null, "clojure.core");
		const__3 = ((Var)(RT.var("edd.modules.import.fx", "register")));
		const__11 = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.Arrays.asList(clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "ctx")))), RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "edd/modules/import/fx.clj")));
	}

	static
	{
		__init0();
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.modules.import_.fx__init").getClassLoader());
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
		new fx$loading__6737__auto____9692().invoke();
		if(!const__1.equals(const__2))
			try { clojure.lang.LockingTransaction.runInTransaction(new fx$fn__9694()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
		Var var = const__3;
		var.setMeta(((clojure.lang.IPersistentMap)(const__11)));
		var.bindRoot(new fx$register());
	}

}
