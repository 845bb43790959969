/*
 * Routes calls to Kawa procedures by their numeric selector, for calls with zero to four
 * arguments. Each matchN method checks an N-argument call against a selector, stores the
 * arguments, the procedure and the argument count in the CallContext, and returns 0. The applyN
 * method of the same arity switches on the same selector to call either a method on the L instance
 * held in $main or a static L lambda. Selectors a method does not list go to the ModuleBody
 * superclass, in both the match and the apply step. Some selectors appear at two arities, such as
 * 5 for a one- and a two-argument lookup, so a selector number alone does not fix the argument
 * count.
 */
package lanlaro.ab_officialrar56.cartoon;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Keeps selector numbers consistent across the match and apply methods: a selector accepted by
 * matchN must also have a case in applyN, or the call falls through to the superclass at apply
 * time.
 */
public class L$frame extends ModuleBody
{
  /**
   * Receives every instance-method call made by the apply methods. It is never assigned in this
   * class, so it must be set before any apply reaches an instance case, or that case throws a
   * NullPointerException; static L lambda cases do not read it.
   */
  L $main;
  
  /**
   * Runs a one-argument call. It casts the argument only where the target takes a specific Java
   * type, and wraps void targets so the caller still gets a value.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    // Cases without a cast pass the Object straight through, so any type checking for them happens
    // in the target method, not here.
    switch (method.selector)
    {
    // Unknown selectors go to ModuleBody, which keeps this switch from having to reject them
    // itself.
    default: 
      return super.apply1(method, arg);
    case 1: 
      return this.$main.getSimpleName(arg);
    // onCreate needs a Bundle, so the argument is cast first and a failed cast is reported as
    // argument 1 of onCreate.
    case 2: 
    {
      Bundle bundle;
      try
      {
        // A null argument passes this cast, so apply1 can hand null to onCreate even though match1
        // rejects null for this selector.
        bundle = (Bundle)arg;
      }
      catch (ClassCastException e)
      {
        // Converts the Java ClassCastException into a WrongType that carries the procedure name,
        // the argument position and the bad value, so the error names the call that failed rather
        // than this dispatcher.
        throw new WrongType(e, "onCreate", 1, arg);
      }
      this.$main.onCreate(bundle);
      // onCreate returns nothing, so Values.empty is returned as the call's result; the same holds
      // for selectors 3, 12, 13 and 14.
      return Values.empty;
    }
    case 3: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    // Single-argument form of the lookup; selector 5 also has a two-argument form in apply2, which
    // passes a second value along.
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        // The error names the procedure as it is spelled on the Scheme side, with hyphens, not the
        // Java method name.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 7: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean is turned into one of the two shared Boolean constants, so callers that
      // compare by identity against Boolean.FALSE see the right answer.
      if (this.$main.isBoundInFormEnvironment(symbol)) {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
    case 12: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 13: 
      this.$main.sendError(arg);
      return Values.empty;
    case 14: 
      // match1 admits only a Throwable for this selector, but no cast is done here, so apply1
      // relies on that earlier check.
      this.$main.processException(arg);
      return Values.empty;
    // These selectors call static lambdas on L and do not touch $main, so they work even while
    // $main is unset.
    case 20: 
      return L.lambda3(arg);
    case 21: 
      return L.lambda5(arg);
    case 30: 
      return L.lambda13(arg);
    case 31: 
      return L.lambda15(arg);
    case 34: 
      return L.lambda17proc(arg);
    case 37: 
      return L.lambda20proc(arg);
    case 38: 
      return L.lambda21(arg);
    case 39: 
      return L.lambda22proc(arg);
    case 41: 
      return L.lambda25proc(arg);
    case 42: 
      return L.lambda26(arg);
    case 43: 
      return L.lambda27proc(arg);
    case 47: 
      return L.lambda30(arg);
    case 49: 
      return L.lambda33(arg);
    case 52: 
      return L.lambda35(arg);
    case 53: 
      return L.lambda36proc(arg);
    case 55: 
      return L.lambda39(arg);
    case 56: 
      return L.lambda40proc(arg);
    case 79: 
      return L.lambda62(arg);
    case 81: 
      return L.lambda65(arg);
    case 88: 
      return L.lambda71(arg);
    case 89: 
      return L.lambda72(arg);
    case 91: 
      return L.lambda75(arg);
    case 92: 
      return L.lambda76(arg);
    case 95: 
      return L.lambda77(arg);
    case 98: 
      return L.lambda79(arg);
    case 99: 
      return L.lambda81(arg);
    // Event handlers on $main return their own result, which is passed back unchanged instead of
    // being replaced with Values.empty.
    case 141: 
      return this.$main.DevYbPopupMenu1$OnMenuItemClick(arg);
    case 144: 
      return this.$main.ActivityStarter1$ActivityError(arg);
    case 145: 
      return this.$main.network_notif$AfterChoosing(arg);
    case 146: 
      return this.$main.UPDATE$AfterChoosing(arg);
    case 155: 
      return this.$main.EXIT_TIME$AfterChoosing(arg);
    case 159: 
      return this.$main.Web1$TimedOut(arg);
    }
  }
  
  /**
   * Prepares a one-argument call. On success it stores the argument and the procedure, sets pc to
   * 1 as the argument count, and returns 0. On a type mismatch it returns a negative code and
   * leaves the context untouched.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      // Selectors not listed here are matched by ModuleBody, which mirrors the default case in
      // apply1.
      return super.match1(proc, value1, context);
    case 1: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 2: 
      // instanceof is false for null, so a null argument is rejected at match time for this
      // selector and the call never reaches onCreate.
      if ((value1 instanceof Bundle))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      // Rejects the first argument; the same code is used for every first-argument mismatch in
      // this class, including in match2 and match4.
      return -786431;
    case 3: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    // Selectors 5 and 7 require a Symbol, matching the casts that apply1 performs for them.
    case 5: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 7: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 12: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 13: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    // The only one-argument selector checked for Throwable; apply1 does no cast for it, so this
    // check is the only type guard on the path to processException.
    case 14: 
      if ((value1 instanceof Throwable))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    // From here on every case accepts any value, including null, and leaves checking to the
    // target.
    case 20: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 21: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 30: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 31: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 34: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 37: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 38: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 39: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 41: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 42: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 43: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 47: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 49: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 52: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 53: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 55: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 56: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 79: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 81: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 88: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 89: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 91: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 92: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 95: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 98: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 99: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 141: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 144: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 145: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 146: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 155: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 159: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Runs a zero-argument call. Almost every case returns the target's own result; only selector 19
   * wraps a void call.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 18: 
      return L.lambda2();
    case 19: 
      // $define returns nothing, so Values.empty stands in for its result, as in the void cases of
      // apply1.
      this.$main.$define();
      return Values.empty;
    case 22: 
      return L.lambda4();
    case 23: 
      return L.lambda6();
    case 24: 
      return L.lambda8();
    case 25: 
      return L.lambda7();
    case 26: 
      return L.lambda9();
    case 27: 
      return L.lambda11();
    case 28: 
      return L.lambda10();
    case 29: 
      return L.lambda12();
    case 32: 
      return L.lambda14();
    case 33: 
      return L.lambda16();
    case 36: 
      return L.lambda18();
    case 40: 
      return L.lambda19();
    case 44: 
      return L.lambda24();
    case 45: 
      return L.lambda23();
    case 46: 
      return L.lambda28();
    case 48: 
      return L.lambda29();
    case 50: 
      return L.lambda32();
    case 51: 
      return L.lambda31();
    case 54: 
      return L.lambda34();
    case 57: 
      return L.lambda38();
    case 58: 
      return L.lambda37();
    case 59: 
      return L.lambda41();
    case 60: 
      return L.lambda42();
    case 61: 
      return L.lambda43();
    case 62: 
      return L.lambda44();
    case 63: 
      return L.lambda45();
    case 64: 
      return L.lambda46();
    case 65: 
      return L.lambda47();
    case 66: 
      return L.lambda48();
    case 67: 
      return L.lambda49();
    case 68: 
      return L.lambda50();
    case 69: 
      return L.lambda51();
    case 70: 
      return L.lambda52();
    case 71: 
      return L.lambda53();
    case 72: 
      return L.lambda54();
    case 73: 
      return L.lambda55();
    case 74: 
      return L.lambda56();
    case 75: 
      return L.lambda57();
    case 76: 
      return L.lambda58();
    case 77: 
      return L.lambda59();
    case 78: 
      return L.lambda60();
    case 80: 
      return L.lambda61();
    case 82: 
      return L.lambda64();
    case 83: 
      return L.lambda63();
    case 84: 
      return L.lambda66();
    case 85: 
      return L.lambda67();
    case 86: 
      return L.lambda68();
    case 87: 
      return L.lambda69();
    case 90: 
      return L.lambda70();
    case 93: 
      return L.lambda74();
    case 94: 
      return L.lambda73();
    case 97: 
      return L.lambda78();
    case 100: 
      return L.lambda80();
    case 101: 
      return L.lambda82();
    case 102: 
      return L.lambda83();
    case 103: 
      return L.lambda84();
    case 105: 
      return L.lambda85();
    case 106: 
      return L.lambda86();
    case 107: 
      // Instance handlers such as this one go through $main, unlike the neighbouring static lambda
      // cases.
      return this.$main.L$Initialize();
    case 109: 
      return L.lambda87();
    case 110: 
      return L.lambda88();
    case 111: 
      return L.lambda89();
    case 112: 
      return L.lambda90();
    case 113: 
      return L.lambda91();
    case 114: 
      return L.lambda92();
    case 115: 
      return L.lambda93();
    case 116: 
      return L.lambda94();
    case 117: 
      return L.lambda95();
    case 118: 
      return L.lambda96();
    case 119: 
      return this.$main.Label1$Click();
    case 120: 
      return L.lambda97();
    case 121: 
      return L.lambda98();
    case 122: 
      return L.lambda99();
    case 123: 
      return L.lambda100();
    case 124: 
      return L.lambda101();
    case 125: 
      return L.lambda102();
    case 126: 
      return L.lambda103();
    case 127: 
      return L.lambda104();
    case 128: 
      return L.lambda105();
    case 129: 
      return L.lambda106();
    case 130: 
      return L.lambda107();
    case 131: 
      return L.lambda108();
    case 133: 
      return L.lambda109();
    case 134: 
      return L.lambda110();
    case 136: 
      return L.lambda111();
    case 137: 
      return L.lambda112();
    case 139: 
      return L.lambda113();
    case 140: 
      return L.lambda114();
    case 142: 
      return L.lambda115();
    case 143: 
      return L.lambda116();
    case 147: 
      return L.lambda117();
    case 148: 
      return L.lambda118();
    case 149: 
      return this.$main.CHECK$Timer();
    case 150: 
      return L.lambda119();
    case 151: 
      return L.lambda120();
    case 152: 
      return L.lambda121();
    case 153: 
      return L.lambda122();
    case 156: 
      return L.lambda123();
    case 157: 
      return L.lambda124();
    case 160: 
      return this.$main.AdmobCore1$SdkInitialized();
    case 161: 
      return L.lambda125();
    case 162: 
      return L.lambda126();
    case 163: 
      return L.lambda127();
    case 164: 
      return L.lambda128();
    case 166: 
      return L.lambda129();
    case 167: 
      return L.lambda130();
    case 170: 
      return this.$main.Scroll1$OnScrollBottom();
    case 171: 
      return L.lambda131();
    case 172: 
      return L.lambda132();
    case 173: 
      return this.$main.AdmobInterstitial1$AdLoaded();
    }
  }
  
  /**
   * Prepares a zero-argument call. There are no arguments to check, so every listed selector
   * matches: it stores only the procedure, sets pc to 0 and returns 0.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      // The selector lists of match0 and apply0 line up one to one; a selector added to one must
      // be added to the other.
      return super.match0(proc, context);
    case 18: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 57: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 58: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 59: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 60: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 61: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 62: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 63: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 64: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 65: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 66: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 67: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 68: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 69: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 70: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 71: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 72: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 73: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 74: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 75: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 76: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 77: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 78: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 80: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 82: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 83: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 84: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 85: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 86: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 87: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 90: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 93: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 94: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 97: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 100: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 101: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 102: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 103: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 105: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 106: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 107: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 109: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 110: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 111: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 112: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 113: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 114: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 115: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 116: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 117: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 118: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 119: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 120: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 121: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 122: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 123: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 124: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 125: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 126: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 127: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 128: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 129: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 130: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 131: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 133: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 134: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 136: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 137: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 139: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 140: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 142: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 143: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 147: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 148: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 149: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 150: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 151: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 152: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 153: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 156: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 157: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 160: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 161: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 162: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 163: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 164: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 166: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 167: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 170: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 171: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 172: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 173: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Runs a two-argument call. For selectors 4, 5 and 8 the first argument must be a Symbol; the
   * second is always passed on unchecked.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    // Casts only the first argument. A failure is reported as position 1 of the named procedure,
    // and the value is stored through addToFormEnvironment, which returns nothing.
    case 4: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    // Two-argument form of selector 5. The second argument is passed to the two-parameter overload
    // of lookupInFormEnvironment unchanged.
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    // Same cast-then-store pattern as selector 4, aimed at addToGlobalVarEnvironment, with its own
    // name in the error.
    case 8: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    // Selectors 9 and 11 take plain Objects, so no cast or WrongType is needed; both return
    // Values.empty.
    case 9: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 11: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    // Returns whatever lookupHandler produces, without conversion.
    case 17: 
      return this.$main.lookupHandler(arg1, arg2);
    // The any$ handlers take two arguments, and their results are returned as is.
    case 35: 
      return this.$main.any$MaterialCard$Click(arg1, arg2);
    case 96: 
      return this.$main.any$HorizontalArrangement$Click(arg1, arg2);
    case 104: 
      return this.$main.any$VerticalArrangement$Click(arg1, arg2);
    }
  }
  
  /**
   * Prepares a two-argument call with pc set to 2. Only the first argument is ever type-checked,
   * and only for selectors 4, 5 and 8; the second is stored as given.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match2(proc, value1, value2, context);
    case 4: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
      // A non-Symbol first argument is rejected before anything is written to the context, for
      // example a string passed as the name for selector 4.
      return -786431;
    case 5: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 8: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
      return -786431;
    // Selectors 9, 11, 17, 35, 96 and 104 accept any pair of values.
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 11: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 17: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 35: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 96: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 104: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Runs a four-argument call. Selectors 15 and 16 cast each argument in order, and the first cast
   * that fails decides the reported position.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    // addToComponents takes four Objects and returns nothing, so no cast is needed and
    // Values.empty is returned.
    case 10: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    // Checks the argument types Component, String, String and Object[] in position order. For
    // example, a correct component with an integer as the second argument fails at position 2, and
    // the later casts never run.
    case 15: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The boolean result is boxed to the shared constants, as in apply1.
      if (this.$main.dispatchEvent(component, componentName, eventName, args)) {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
    // Like selector 15, except that the third argument is a flag read by identity instead of by
    // cast, so it can never raise a WrongType.
    case 16: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      String eventName;
      try
      {
        eventName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // The comparison is by reference, so only the Boolean.FALSE constant yields false. null, any
      // other object, or a separately created false Boolean all yield true.
      boolean notAlreadyHandled = arg3 != Boolean.FALSE;
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      // dispatchGenericEvent returns nothing, so the caller gets Values.empty rather than a flag.
      this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    }
    // Handler results for selectors 108 and 158 are returned unchanged, and their four arguments
    // are passed without casts.
    case 108: 
      return this.$main.L$ErrorOccurred(arg1, arg2, arg3, arg4);
    case 158: 
      return this.$main.Web1$GotText(arg1, arg2, arg3, arg4);
    }
  }
  
  /**
   * Prepares a four-argument call with pc set to 4. Selectors 15 and 16 check the arguments one
   * after another and return a code that identifies the first position that fails.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match4(proc, value1, value2, value3, value4, context);
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    // The context is filled as each check passes, so a later failure can leave value1 and earlier
    // fields written while proc and pc are not set. Since a nonzero result means no match, those
    // partial writes are not used.
    case 15: 
      if ((value1 instanceof Component))
      {
        context.value1 = value1;
        if ((value2 instanceof String))
        {
          context.value2 = value2;
          if ((value3 instanceof String))
          {
            context.value3 = value3;
            if ((value4 instanceof Object[]))
            {
              context.value4 = value4;
              context.proc = proc;
              context.pc = 4;
              return 0;
            }
            // The codes step by one for each position, from -786431 for the first argument up to
            // -786428 for the fourth; this return means only the Object[] check failed.
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    // Same nested checks as selector 15, but the third position is never checked, so this case has
    // no code for a third-argument failure.
    case 16: 
      if ((value1 instanceof Component))
      {
        context.value1 = value1;
        if ((value2 instanceof String))
        {
          context.value2 = value2;
          // The third argument is stored without a check: apply4 reads it as a Scheme truth value.
          context.value3 = value3;
          if ((value4 instanceof Object[]))
          {
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
          }
          // Reached when the Component and String checks pass but the fourth argument is not an
          // Object[], whatever the third argument is.
          return -786428;
        }
        return -786430;
      }
      return -786431;
    // Selectors 108 and 158 accept any four values, in line with apply4 doing no casts for them.
    case 108: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 158: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Runs a three-argument call. Every case forwards its arguments unchanged to a handler on $main
   * and returns that handler's result; the case order has no effect on dispatch.
   */
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply3(method, arg1, arg2, arg3);
    case 154: 
      return this.$main.CAT_LABLE$GotColumns(arg1, arg2, arg3);
    case 138: 
      return this.$main.tittle$GotColumns(arg1, arg2, arg3);
    case 135: 
      return this.$main.ID$GotColumns(arg1, arg2, arg3);
    case 168: 
      return this.$main.Spreadsheet1$GotColumns(arg1, arg2, arg3);
    case 165: 
      return this.$main.grt_ads$GotCell(arg1, arg2, arg3);
    case 169: 
      return this.$main.Spreadsheet1$GotCell(arg1, arg2, arg3);
    case 132: 
      return this.$main.CAT$GotColumns(arg1, arg2, arg3);
    }
  }
  
  /**
   * Prepares a three-argument call. All seven selectors share one branch that stores the three
   * values as given, sets pc to 3 and returns 0, so no three-argument call is rejected by type
   * here.
   */
  public int match3(ModuleMethod proc, Object value1, Object value2, Object value3, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match3(proc, value1, value2, value3, context);
    // These grouped labels must list exactly the selectors handled in apply3; a label missing from
    // either side sends that selector to ModuleBody at that step.
    case 132: 
    case 135: 
    case 138: 
    case 154: 
    case 165: 
    case 168: 
    case 169: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.proc = proc;
      context.pc = 3;
      return 0;
    }
  }
}
