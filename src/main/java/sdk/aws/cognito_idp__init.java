/*
 * Registers the sdk.aws.cognito-idp namespace when the class is initialized. The static block
 * fills the constant fields, then load switches into the namespace and binds four function vars,
 * each given its metadata before its root value. cognito-request is marked private, and the three
 * admin functions all take a context map whose :auth entry supplies user-pool-id. The static block
 * must run __init0 before load, because load reads every constant field and would hit nulls
 * otherwise.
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

public class cognito_idp__init{
/**
 * Var fields name the vars to define, and AFn fields hold either namespace symbols or the metadata
 * maps attached to those vars; __init0 sets each of them once.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__12;
public static Var const__13;
public static AFn const__16;
public static Var const__17;
public static AFn const__20;
public static Var const__21;
public static AFn const__24;
public static void load(){
((IFn)(const__0.getRawRoot())).invoke(const__1);
new cognito_idp$loading__6737__auto____9246().invoke();
// The transaction step runs for every namespace except clojure.core itself; any checked exception
// it throws is rethrown unchanged without being declared.
if(!const__1.equals(const__2)){
try { LockingTransaction.runInTransaction(new cognito_idp$fn__9248()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
}
{
Var definedVar = const__3;
// Metadata is set before the root is bound, so the var already carries its arglists and private
// flag when its function value appears.
definedVar.setMeta(((IPersistentMap)(const__12)));
definedVar.bindRoot(new cognito_idp$cognito_request());
}
{
Var definedVar = const__13;
definedVar.setMeta(((IPersistentMap)(const__16)));
definedVar.bindRoot(new cognito_idp$admin_initiate_auth());
}
{
Var definedVar = const__17;
definedVar.setMeta(((IPersistentMap)(const__20)));
definedVar.bindRoot(new cognito_idp$admin_get_user());
}
{
Var definedVar = const__21;
definedVar.setMeta(((IPersistentMap)(const__24)));
definedVar.bindRoot(new cognito_idp$admin_list_groups_for_user());
}
}
public static void __init0(){
const__0 = ((Var)(RT.var("clojure.core","in-ns")));
const__1 = Symbol.intern(null,"sdk.aws.cognito-idp");
const__2 = Symbol.intern(null,"clojure.core");
const__3 = ((Var)(RT.var("sdk.aws.cognito-idp","cognito-request")));
// cognito-request takes three arguments: a map whose :aws entry is destructured into access key
// id, secret key, session token and region, then command and payload.
const__12 = ((AFn)(RT.map(RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "arglists"),PersistentList.create(
Arrays.asList(new Object[]{
Tuple.create(RT.map(RT.map(RT.keyword(null, "keys"),Tuple.create(Symbol.intern(null, "aws-access-key-id"),Symbol.intern(null, "aws-secret-access-key"),Symbol.intern(null, "aws-session-token"),Symbol.intern(null, "region"))),RT.keyword(null, "aws")),Symbol.intern(null, "command"),Symbol.intern(null, "payload"))})),
RT.keyword(null, "line"),Integer.valueOf(7),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"sdk/aws/cognito_idp.clj")));
const__13 = ((Var)(RT.var("sdk.aws.cognito-idp","admin-initiate-auth")));
// The single argument is the context, kept whole as ctx; its :svc map gives username and password,
// and its :auth map gives client-id, client-secret and user-pool-id.
const__16 = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(
Arrays.asList(new Object[]{
Tuple.create(RT.map(RT.map(Symbol.intern(null, "username"),RT.keyword(null, "username"),Symbol.intern(null, "password"),RT.keyword(null, "password")),RT.keyword(null, "svc"),RT.map(Symbol.intern(null, "client-id"),RT.keyword(null, "client-id"),Symbol.intern(null, "client-secret"),RT.keyword(null, "client-secret"),Symbol.intern(null, "user-pool-id"),RT.keyword(null, "user-pool-id")),RT.keyword(null, "auth"),RT.keyword(null, "as"),Symbol.intern(null, "ctx")))})),
RT.keyword(null, "line"),Integer.valueOf(55),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"sdk/aws/cognito_idp.clj")));
const__17 = ((Var)(RT.var("sdk.aws.cognito-idp","admin-get-user")));
// The first argument is the context with user-pool-id under :auth; the second is a map
// destructured for username. admin-list-groups-for-user below uses the same shape.
const__20 = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(
Arrays.asList(new Object[]{
Tuple.create(RT.map(RT.map(Symbol.intern(null, "user-pool-id"),RT.keyword(null, "user-pool-id")),RT.keyword(null, "auth"),RT.keyword(null, "as"),Symbol.intern(null, "ctx")),RT.map(RT.keyword(null, "keys"),Tuple.create(Symbol.intern(null, "username"))))})),
RT.keyword(null, "line"),Integer.valueOf(78),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"sdk/aws/cognito_idp.clj")));
const__21 = ((Var)(RT.var("sdk.aws.cognito-idp","admin-list-groups-for-user")));
const__24 = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(
Arrays.asList(new Object[]{
Tuple.create(RT.map(RT.map(Symbol.intern(null, "user-pool-id"),RT.keyword(null, "user-pool-id")),RT.keyword(null, "auth"),RT.keyword(null, "as"),Symbol.intern(null, "ctx")),RT.map(RT.keyword(null, "keys"),Tuple.create(Symbol.intern(null, "username"))))})),
RT.keyword(null, "line"),Integer.valueOf(92),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"sdk/aws/cognito_idp.clj")));
}
static {
__init0();
// Pushes thread bindings for the current namespace and this class's loader; the finally block pops
// them even if load throws, so a failed load does not leave them on the thread.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("sdk.aws.cognito_idp__init").getClassLoader());
try{
load();
}
finally{
Var.popThreadBindings();
}
}
}
