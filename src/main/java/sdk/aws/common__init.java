/*
 * Sets up the sdk.aws.common namespace. The static block fills the constants, then load enters the
 * namespace, declares the dynamic var retry-count and binds retry, create-date and authorize as
 * functions with their arglists. As in the other namespace loaders here, __init0 must run first,
 * since load dereferences every constant field.
 */
package sdk.aws;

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

public class common__init{
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__10;
public static Var const__11;
public static AFn const__15;
public static Var const__16;
public static AFn const__19;
public static Var const__20;
public static AFn const__23;
public static void load(){
((IFn)(const__0.getRawRoot())).invoke(const__1);
new common$loading__6737__auto____8103().invoke();
if(!const__1.equals(const__2)){
try { LockingTransaction.runInTransaction(new common$fn__8278()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
}
// retry-count is only marked dynamic and given metadata; unlike the three vars below, load binds
// no root value for it.
const__3.setDynamic(true).setMeta(((IPersistentMap)(const__10)));
{
Var definedVar = const__11;
definedVar.setMeta(((IPersistentMap)(const__15)));
definedVar.bindRoot(new common$retry());
}
{
Var definedVar = const__16;
definedVar.setMeta(((IPersistentMap)(const__19)));
definedVar.bindRoot(new common$create_date());
}
{
Var definedVar = const__20;
definedVar.setMeta(((IPersistentMap)(const__23)));
definedVar.bindRoot(new common$authorize());
}
}
public static void __init0(){
const__0 = ((Var)(RT.var("clojure.core","in-ns")));
const__1 = Symbol.intern(null,"sdk.aws.common");
const__2 = Symbol.intern(null,"clojure.core");
const__3 = ((Var)(RT.var("sdk.aws.common","retry-count")));
const__10 = ((AFn)(RT.map(RT.keyword(null, "dynamic"),Boolean.TRUE,RT.keyword(null, "line"),Integer.valueOf(9),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"sdk/aws/common.clj")));
const__11 = ((Var)(RT.var("sdk.aws.common","retry")));
// retry takes a function f and a count n, plus an optional resp gathered from the rest arguments;
// this destructuring ignores any arguments past the first rest argument.
const__15 = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(
Arrays.asList(new Object[]{
Tuple.create(Symbol.intern(null, "f"),Symbol.intern(null, "n"),Symbol.intern(null, "&"),Tuple.create(Symbol.intern(null, "resp")))})),
RT.keyword(null, "line"),Integer.valueOf(11),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"sdk/aws/common.clj")));
const__16 = ((Var)(RT.var("sdk.aws.common","create-date")));
// The arglist holds one empty vector, so create-date takes no arguments.
const__19 = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(
Arrays.asList(new Object[]{
Tuple.create()})),
RT.keyword(null, "line"),Integer.valueOf(23),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"sdk/aws/common.clj")));
const__20 = ((Var)(RT.var("sdk.aws.common","authorize")));
// authorize takes a single argument, req.
const__23 = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(
Arrays.asList(new Object[]{
Tuple.create(Symbol.intern(null, "req"))})),
RT.keyword(null, "line"),Integer.valueOf(29),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"sdk/aws/common.clj")));
}
static {
__init0();
// Thread bindings pushed here are popped in the finally block, whether load completes or throws.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("sdk.aws.common__init").getClassLoader());
try{
load();
}
finally{
Var.popThreadBindings();
}
}
}
