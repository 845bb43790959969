/*
 * Lists cartoon titles read from spreadsheet columns, four at a time, on MaterialCard rows. Chips
 * filter the list by category, a menu offers refresh and exit, and a version cell can prompt an
 * update. An ad unit read from a sheet is loaded and shown as an interstitial. The constructor
 * only records definitions; $define builds them, and Initialize starts the flow. L$Initialize
 * probes the network with Web1, and any reply runs p$load, whose sheet replies fill the globals
 * and run p$filter, p$show and p$chips. Procedures and globals live in globalVarEnvironment, and
 * every static lambda reaches the screen through the static L.
 */
package lanlaro.ab_officialrar56.cartoon;

import android.app.AlertDialog;
import android.util.Log;

import com.alrirel.Scroll.Scroll;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.util.YailList;
import com.valriren.spreadsheet.Spreadsheet;

import extensions.AdmobCore;
import extensions.AdmobInterstitial;
import extensions.DevYbPopupMenu;
import extensions.MaterialCard;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The app's only screen. The constructor records the screen's definitions (components with their
 * property thunks, globals and procedures, what runs after creation, the handled events) and binds
 * the form machinery and the handlers in the form environment; $define, which Form.onCreate calls,
 * then creates them in that order. Each ModuleMethod below is one selector of L$frame.
 * Every definition has a REPL copy, registered when the Form runs in the companion (Form.isRepl),
 * and an app copy, registered otherwise; the REPL copy returns its app copy's result.
 */
public class L extends Form
{
  /**
   * The running screen. The static lambdas reach its components, globals and procedures through it.
   */
  public static L L;
  
  /** The component that the running any$...$Click handler was given, for the loop bodies F5 and F6. */
  static Object clicked;
  
  /**
   * Scheme names of the form machinery; the constructor binds each one to its ModuleMethod in
   * formEnvironment.
   */
  static final Symbol Lit0 = Symbol.valueOf("get-simple-name");
  static final Symbol Lit1 = Symbol.valueOf("onCreate");
  static final Symbol Lit2 = Symbol.valueOf("android-log-form");
  static final Symbol Lit3 = Symbol.valueOf("add-to-form-environment");
  static final Symbol Lit4 = Symbol.valueOf("lookup-in-form-environment");
  static final Symbol Lit5 = Symbol.valueOf("is-bound-in-form-environment");
  static final Symbol Lit6 = Symbol.valueOf("add-to-global-var-environment");
  static final Symbol Lit7 = Symbol.valueOf("add-to-events");
  static final Symbol Lit8 = Symbol.valueOf("add-to-components");
  static final Symbol Lit9 = Symbol.valueOf("add-to-global-vars");
  static final Symbol Lit10 = Symbol.valueOf("add-to-form-do-after-creation");
  static final Symbol Lit11 = Symbol.valueOf("send-error");
  static final Symbol Lit12 = Symbol.valueOf("process-exception");
  static final Symbol Lit13 = Symbol.valueOf("dispatchEvent");
  static final Symbol Lit14 = Symbol.valueOf("dispatchGenericEvent");
  static final Symbol Lit15 = Symbol.valueOf("lookup-handler");
  static final Symbol Lit16 = Symbol.valueOf("$define");
  /**
   * Handler names in the form componentName$eventName. lookupHandler rebuilds exactly this text
   * from the dispatched names, so a handler's Symbol must match the component and event it serves.
   */
  static final Symbol Lit17 = Symbol.valueOf("any$MaterialCard$Click");
  static final Symbol Lit18 = Symbol.valueOf("any$HorizontalArrangement$Click");
  static final Symbol Lit19 = Symbol.valueOf("any$VerticalArrangement$Click");
  static final Symbol Lit20 = Symbol.valueOf("L$Initialize");
  static final Symbol Lit21 = Symbol.valueOf("L$ErrorOccurred");
  static final Symbol Lit22 = Symbol.valueOf("Label1$Click");
  static final Symbol Lit23 = Symbol.valueOf("CAT$GotColumns");
  static final Symbol Lit24 = Symbol.valueOf("ID$GotColumns");
  static final Symbol Lit25 = Symbol.valueOf("tittle$GotColumns");
  static final Symbol Lit26 = Symbol.valueOf("DevYbPopupMenu1$OnMenuItemClick");
  static final Symbol Lit27 = Symbol.valueOf("ActivityStarter1$ActivityError");
  static final Symbol Lit28 = Symbol.valueOf("network_notif$AfterChoosing");
  static final Symbol Lit29 = Symbol.valueOf("UPDATE$AfterChoosing");
  static final Symbol Lit30 = Symbol.valueOf("CHECK$Timer");
  static final Symbol Lit31 = Symbol.valueOf("CAT_LABLE$GotColumns");
  static final Symbol Lit32 = Symbol.valueOf("EXIT_TIME$AfterChoosing");
  static final Symbol Lit33 = Symbol.valueOf("Web1$GotText");
  static final Symbol Lit34 = Symbol.valueOf("Web1$TimedOut");
  static final Symbol Lit35 = Symbol.valueOf("AdmobCore1$SdkInitialized");
  static final Symbol Lit36 = Symbol.valueOf("grt_ads$GotCell");
  static final Symbol Lit37 = Symbol.valueOf("Spreadsheet1$GotColumns");
  static final Symbol Lit38 = Symbol.valueOf("Spreadsheet1$GotCell");
  static final Symbol Lit39 = Symbol.valueOf("Scroll1$OnScrollBottom");
  static final Symbol Lit40 = Symbol.valueOf("AdmobInterstitial1$AdLoaded");
  /**
   * Component names, each equal to a public field of the same name, which $define sets by
   * reflection. Lit41 names the screen itself and is the container of every top-level component.
   */
  static final Symbol Lit41 = Symbol.valueOf("L");
  static final Symbol Lit42 = Symbol.valueOf("VerticalArrangement1");
  static final Symbol Lit43 = Symbol.valueOf("HorizontalArrangement1");
  static final Symbol Lit44 = Symbol.valueOf("Label2");
  static final Symbol Lit45 = Symbol.valueOf("Label1");
  static final Symbol Lit46 = Symbol.valueOf("Label7");
  static final Symbol Lit47 = Symbol.valueOf("HorizontalArrangement2");
  static final Symbol Lit48 = Symbol.valueOf("HorizontalArrangement3");
  static final Symbol Lit49 = Symbol.valueOf("Label3");
  static final Symbol Lit50 = Symbol.valueOf("HorizontalArrangement4");
  static final Symbol Lit51 = Symbol.valueOf("Label4");
  static final Symbol Lit52 = Symbol.valueOf("HorizontalArrangement5");
  static final Symbol Lit53 = Symbol.valueOf("Label5");
  static final Symbol Lit54 = Symbol.valueOf("VerticalScrollArrangement1");
  static final Symbol Lit55 = Symbol.valueOf("MaterialCard1");
  static final Symbol Lit56 = Symbol.valueOf("MaterialCard2");
  static final Symbol Lit57 = Symbol.valueOf("MaterialCard3");
  static final Symbol Lit58 = Symbol.valueOf("MaterialCard4");
  static final Symbol Lit59 = Symbol.valueOf("VerticalArrangement2");
  static final Symbol Lit60 = Symbol.valueOf("Label6");
  static final Symbol Lit61 = Symbol.valueOf("CAT");
  static final Symbol Lit62 = Symbol.valueOf("ID");
  static final Symbol Lit63 = Symbol.valueOf("tittle");
  static final Symbol Lit64 = Symbol.valueOf("CAT_LABLE");
  static final Symbol Lit65 = Symbol.valueOf("Spreadsheet1");
  static final Symbol Lit66 = Symbol.valueOf("grt_ads");
  static final Symbol Lit67 = Symbol.valueOf("DevYbPopupMenu1");
  static final Symbol Lit68 = Symbol.valueOf("ActivityStarter1");
  static final Symbol Lit69 = Symbol.valueOf("CHECK");
  static final Symbol Lit70 = Symbol.valueOf("Web1");
  static final Symbol Lit71 = Symbol.valueOf("network_notif");
  static final Symbol Lit72 = Symbol.valueOf("UPDATE");
  static final Symbol Lit73 = Symbol.valueOf("EXIT_TIME");
  static final Symbol Lit74 = Symbol.valueOf("AdmobCore1");
  static final Symbol Lit75 = Symbol.valueOf("AdmobInterstitial1");
  static final Symbol Lit76 = Symbol.valueOf("Scroll1");
  /**
   * Keys of the globals in globalVarEnvironment; the lambdas read and replace their values under
   * these Symbols.
   */
  static final Symbol Lit77 = Symbol.valueOf("g$titles");
  static final Symbol Lit78 = Symbol.valueOf("g$ids");
  static final Symbol Lit79 = Symbol.valueOf("g$cats");
  static final Symbol Lit80 = Symbol.valueOf("g$labels");
  static final Symbol Lit81 = Symbol.valueOf("g$shown");
  static final Symbol Lit82 = Symbol.valueOf("g$page");
  static final Symbol Lit83 = Symbol.valueOf("g$category");
  static final Symbol Lit84 = Symbol.valueOf("g$version");
  static final Symbol Lit85 = Symbol.valueOf("g$link");
  static final Symbol Lit86 = Symbol.valueOf("g$cards");
  static final Symbol Lit87 = Symbol.valueOf("g$chips");
  static final Symbol Lit88 = Symbol.valueOf("g$chipLabels");
  /**
   * Keys of the procedures in globalVarEnvironment. Each value is a ModuleMethod that callers
   * apply, for example apply0 for p$show or apply1 for p$status.
   */
  static final Symbol Lit89 = Symbol.valueOf("p$load");
  static final Symbol Lit90 = Symbol.valueOf("p$show");
  static final Symbol Lit91 = Symbol.valueOf("p$filter");
  static final Symbol Lit92 = Symbol.valueOf("p$chips");
  static final Symbol Lit93 = Symbol.valueOf("p$next");
  static final Symbol Lit94 = Symbol.valueOf("p$open");
  static final Symbol Lit95 = Symbol.valueOf("p$choose");
  static final Symbol Lit96 = Symbol.valueOf("p$status");
  static final Symbol Lit97 = Symbol.valueOf("p$rowAt");
  static final Symbol Lit98 = Symbol.valueOf("p$isNewer");
  static final Symbol Lit99 = Symbol.valueOf("p$chipLabel");
  static final Symbol Lit100 = Symbol.valueOf("p$hide");
  /**
   * Event names paired with component names by addToEvents and handed to EventDispatcher by
   * $define.
   */
  static final Symbol Lit101 = Symbol.valueOf("Initialize");
  static final Symbol Lit102 = Symbol.valueOf("ErrorOccurred");
  static final Symbol Lit103 = Symbol.valueOf("GotText");
  static final Symbol Lit104 = Symbol.valueOf("TimedOut");
  static final Symbol Lit105 = Symbol.valueOf("AfterChoosing");
  static final Symbol Lit106 = Symbol.valueOf("Timer");
  static final Symbol Lit107 = Symbol.valueOf("GotColumns");
  static final Symbol Lit108 = Symbol.valueOf("GotCell");
  static final Symbol Lit109 = Symbol.valueOf("ActivityError");
  static final Symbol Lit110 = Symbol.valueOf("SdkInitialized");
  static final Symbol Lit111 = Symbol.valueOf("AdLoaded");
  static final Symbol Lit112 = Symbol.valueOf("Click");
  static final Symbol Lit113 = Symbol.valueOf("OnMenuItemClick");
  static final Symbol Lit114 = Symbol.valueOf("OnScrollBottom");
  /**
   * Type names for generic events: dispatchGenericEvent prefixes "any$" to the component's simple
   * class name, so these must equal MaterialCard, HorizontalArrangement and VerticalArrangement
   * exactly.
   */
  static final Symbol Lit115 = Symbol.valueOf("any$MaterialCard");
  static final Symbol Lit116 = Symbol.valueOf("any$HorizontalArrangement");
  static final Symbol Lit117 = Symbol.valueOf("any$VerticalArrangement");
  
  /** The dispatch table of every ModuleMethod below; its $main is the running screen. */
  static final L$frame frame = new L$frame();
  
  // The form machinery, bound in the form environment under these names.
  static final ModuleMethod get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit0, 4097);
  /**
   * The integer after frame is the selector that identifies the method within frame, so a new
   * entry needs one that no other entry here uses.
   */
  static final ModuleMethod onCreate = new ModuleMethod(frame, 2, Lit1, 4097);
  static final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 3, Lit2, 4097);
  static final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit3, 8194);
  static final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit4, 8193);
  static final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Lit5, 4097);
  static final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Lit6, 8194);
  static final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 9, Lit7, 8194);
  static final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Lit8, 16388);
  static final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Lit9, 8194);
  static final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Lit10, 4097);
  static final ModuleMethod send$Mnerror = new ModuleMethod(frame, 13, Lit11, 4097);
  static final ModuleMethod process$Mnexception = new ModuleMethod(frame, 14, Lit12, 4097);
  static final ModuleMethod dispatchEvent = new ModuleMethod(frame, 15, Lit13, 16388);
  static final ModuleMethod dispatchGenericEvent = new ModuleMethod(frame, 16, Lit14, 16388);
  static final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 17, Lit15, 8194);
  static final ModuleMethod $define = new ModuleMethod(frame, 19, Lit16, 0);
  
  // The lambdas: property thunks, global and procedure thunks, procedure and loop bodies.
  static final ModuleMethod lambda$Fn2 = new ModuleMethod(frame, 18, "lambda2", 0);
  /**
   * Lambdas come in REPL and app pairs: for example, lambda$Fn3 and lambda$Fn5 are the two bodies
   * of p$open. The constructor and the procedure thunks pick one with isRepl.
   */
  static final ModuleMethod lambda$Fn3 = new ModuleMethod(frame, 20, "lambda3", 4097);
  static final ModuleMethod lambda$Fn5 = new ModuleMethod(frame, 21, "lambda5", 4097);
  static final ModuleMethod lambda$Fn4 = new ModuleMethod(frame, 22, "lambda4", 0);
  static final ModuleMethod lambda$Fn6 = new ModuleMethod(frame, 23, "lambda6", 0);
  static final ModuleMethod lambda$Fn8 = new ModuleMethod(frame, 24, "lambda8", 0);
  static final ModuleMethod lambda$Fn7 = new ModuleMethod(frame, 25, "lambda7", 0);
  static final ModuleMethod lambda$Fn9 = new ModuleMethod(frame, 26, "lambda9", 0);
  static final ModuleMethod lambda$Fn11 = new ModuleMethod(frame, 27, "lambda11", 0);
  static final ModuleMethod lambda$Fn10 = new ModuleMethod(frame, 28, "lambda10", 0);
  static final ModuleMethod lambda$Fn12 = new ModuleMethod(frame, 29, "lambda12", 0);
  static final ModuleMethod lambda$Fn13 = new ModuleMethod(frame, 30, "lambda13", 4097);
  static final ModuleMethod lambda$Fn15 = new ModuleMethod(frame, 31, "lambda15", 4097);
  static final ModuleMethod lambda$Fn14 = new ModuleMethod(frame, 32, "lambda14", 0);
  static final ModuleMethod lambda$Fn16 = new ModuleMethod(frame, 33, "lambda16", 0);
  /**
   * The "proc" lambdas and their partners are the loop bodies F1 to F6, applied once per element
   * or position by p$show, p$chips and the click handlers.
   */
  static final ModuleMethod lambda$Fn17proc = new ModuleMethod(frame, 34, "lambda17proc", 4097);
  static final ModuleMethod lambda$Fn18 = new ModuleMethod(frame, 36, "lambda18", 0);
  static final ModuleMethod lambda$Fn20proc = new ModuleMethod(frame, 37, "lambda20proc", 4097);
  static final ModuleMethod lambda$Fn21 = new ModuleMethod(frame, 38, "lambda21", 4097);
  static final ModuleMethod lambda$Fn22proc = new ModuleMethod(frame, 39, "lambda22proc", 4097);
  static final ModuleMethod lambda$Fn19 = new ModuleMethod(frame, 40, "lambda19", 0);
  static final ModuleMethod lambda$Fn25proc = new ModuleMethod(frame, 41, "lambda25proc", 4097);
  static final ModuleMethod lambda$Fn26 = new ModuleMethod(frame, 42, "lambda26", 4097);
  static final ModuleMethod lambda$Fn27proc = new ModuleMethod(frame, 43, "lambda27proc", 4097);
  static final ModuleMethod lambda$Fn24 = new ModuleMethod(frame, 44, "lambda24", 0);
  static final ModuleMethod lambda$Fn23 = new ModuleMethod(frame, 45, "lambda23", 0);
  static final ModuleMethod lambda$Fn28 = new ModuleMethod(frame, 46, "lambda28", 0);
  static final ModuleMethod lambda$Fn30 = new ModuleMethod(frame, 47, "lambda30", 4097);
  static final ModuleMethod lambda$Fn29 = new ModuleMethod(frame, 48, "lambda29", 0);
  static final ModuleMethod lambda$Fn33 = new ModuleMethod(frame, 49, "lambda33", 4097);
  static final ModuleMethod lambda$Fn32 = new ModuleMethod(frame, 50, "lambda32", 0);
  static final ModuleMethod lambda$Fn31 = new ModuleMethod(frame, 51, "lambda31", 0);
  static final ModuleMethod lambda$Fn35 = new ModuleMethod(frame, 52, "lambda35", 4097);
  static final ModuleMethod lambda$Fn36proc = new ModuleMethod(frame, 53, "lambda36proc", 4097);
  static final ModuleMethod lambda$Fn34 = new ModuleMethod(frame, 54, "lambda34", 0);
  static final ModuleMethod lambda$Fn39 = new ModuleMethod(frame, 55, "lambda39", 4097);
  static final ModuleMethod lambda$Fn40proc = new ModuleMethod(frame, 56, "lambda40proc", 4097);
  static final ModuleMethod lambda$Fn38 = new ModuleMethod(frame, 57, "lambda38", 0);
  static final ModuleMethod lambda$Fn37 = new ModuleMethod(frame, 58, "lambda37", 0);
  static final ModuleMethod lambda$Fn41 = new ModuleMethod(frame, 59, "lambda41", 0);
  static final ModuleMethod lambda$Fn42 = new ModuleMethod(frame, 60, "lambda42", 0);
  static final ModuleMethod lambda$Fn43 = new ModuleMethod(frame, 61, "lambda43", 0);
  static final ModuleMethod lambda$Fn44 = new ModuleMethod(frame, 62, "lambda44", 0);
  static final ModuleMethod lambda$Fn45 = new ModuleMethod(frame, 63, "lambda45", 0);
  static final ModuleMethod lambda$Fn46 = new ModuleMethod(frame, 64, "lambda46", 0);
  static final ModuleMethod lambda$Fn47 = new ModuleMethod(frame, 65, "lambda47", 0);
  static final ModuleMethod lambda$Fn48 = new ModuleMethod(frame, 66, "lambda48", 0);
  static final ModuleMethod lambda$Fn49 = new ModuleMethod(frame, 67, "lambda49", 0);
  static final ModuleMethod lambda$Fn50 = new ModuleMethod(frame, 68, "lambda50", 0);
  static final ModuleMethod lambda$Fn51 = new ModuleMethod(frame, 69, "lambda51", 0);
  static final ModuleMethod lambda$Fn52 = new ModuleMethod(frame, 70, "lambda52", 0);
  static final ModuleMethod lambda$Fn53 = new ModuleMethod(frame, 71, "lambda53", 0);
  static final ModuleMethod lambda$Fn54 = new ModuleMethod(frame, 72, "lambda54", 0);
  static final ModuleMethod lambda$Fn55 = new ModuleMethod(frame, 73, "lambda55", 0);
  static final ModuleMethod lambda$Fn56 = new ModuleMethod(frame, 74, "lambda56", 0);
  static final ModuleMethod lambda$Fn57 = new ModuleMethod(frame, 75, "lambda57", 0);
  static final ModuleMethod lambda$Fn58 = new ModuleMethod(frame, 76, "lambda58", 0);
  static final ModuleMethod lambda$Fn59 = new ModuleMethod(frame, 77, "lambda59", 0);
  static final ModuleMethod lambda$Fn60 = new ModuleMethod(frame, 78, "lambda60", 0);
  static final ModuleMethod lambda$Fn62 = new ModuleMethod(frame, 79, "lambda62", 4097);
  static final ModuleMethod lambda$Fn61 = new ModuleMethod(frame, 80, "lambda61", 0);
  static final ModuleMethod lambda$Fn65 = new ModuleMethod(frame, 81, "lambda65", 4097);
  static final ModuleMethod lambda$Fn64 = new ModuleMethod(frame, 82, "lambda64", 0);
  static final ModuleMethod lambda$Fn63 = new ModuleMethod(frame, 83, "lambda63", 0);
  static final ModuleMethod lambda$Fn66 = new ModuleMethod(frame, 84, "lambda66", 0);
  static final ModuleMethod lambda$Fn67 = new ModuleMethod(frame, 85, "lambda67", 0);
  static final ModuleMethod lambda$Fn68 = new ModuleMethod(frame, 86, "lambda68", 0);
  static final ModuleMethod lambda$Fn69 = new ModuleMethod(frame, 87, "lambda69", 0);
  static final ModuleMethod lambda$Fn71 = new ModuleMethod(frame, 88, "lambda71", 4097);
  static final ModuleMethod lambda$Fn72 = new ModuleMethod(frame, 89, "lambda72", 4097);
  static final ModuleMethod lambda$Fn70 = new ModuleMethod(frame, 90, "lambda70", 0);
  static final ModuleMethod lambda$Fn75 = new ModuleMethod(frame, 91, "lambda75", 4097);
  static final ModuleMethod lambda$Fn76 = new ModuleMethod(frame, 92, "lambda76", 4097);
  static final ModuleMethod lambda$Fn74 = new ModuleMethod(frame, 93, "lambda74", 0);
  static final ModuleMethod lambda$Fn73 = new ModuleMethod(frame, 94, "lambda73", 0);
  static final ModuleMethod lambda$Fn77 = new ModuleMethod(frame, 95, "lambda77", 4097);
  static final ModuleMethod lambda$Fn78 = new ModuleMethod(frame, 97, "lambda78", 0);
  static final ModuleMethod lambda$Fn79 = new ModuleMethod(frame, 98, "lambda79", 4097);
  static final ModuleMethod lambda$Fn81 = new ModuleMethod(frame, 99, "lambda81", 4097);
  static final ModuleMethod lambda$Fn80 = new ModuleMethod(frame, 100, "lambda80", 0);
  static final ModuleMethod lambda$Fn82 = new ModuleMethod(frame, 101, "lambda82", 0);
  static final ModuleMethod lambda$Fn83 = new ModuleMethod(frame, 102, "lambda83", 0);
  static final ModuleMethod lambda$Fn84 = new ModuleMethod(frame, 103, "lambda84", 0);
  static final ModuleMethod lambda$Fn85 = new ModuleMethod(frame, 105, "lambda85", 0);
  static final ModuleMethod lambda$Fn86 = new ModuleMethod(frame, 106, "lambda86", 0);
  static final ModuleMethod lambda$Fn87 = new ModuleMethod(frame, 109, "lambda87", 0);
  static final ModuleMethod lambda$Fn88 = new ModuleMethod(frame, 110, "lambda88", 0);
  static final ModuleMethod lambda$Fn89 = new ModuleMethod(frame, 111, "lambda89", 0);
  static final ModuleMethod lambda$Fn90 = new ModuleMethod(frame, 112, "lambda90", 0);
  static final ModuleMethod lambda$Fn91 = new ModuleMethod(frame, 113, "lambda91", 0);
  static final ModuleMethod lambda$Fn92 = new ModuleMethod(frame, 114, "lambda92", 0);
  static final ModuleMethod lambda$Fn93 = new ModuleMethod(frame, 115, "lambda93", 0);
  static final ModuleMethod lambda$Fn94 = new ModuleMethod(frame, 116, "lambda94", 0);
  static final ModuleMethod lambda$Fn95 = new ModuleMethod(frame, 117, "lambda95", 0);
  static final ModuleMethod lambda$Fn96 = new ModuleMethod(frame, 118, "lambda96", 0);
  static final ModuleMethod lambda$Fn97 = new ModuleMethod(frame, 120, "lambda97", 0);
  static final ModuleMethod lambda$Fn98 = new ModuleMethod(frame, 121, "lambda98", 0);
  static final ModuleMethod lambda$Fn99 = new ModuleMethod(frame, 122, "lambda99", 0);
  static final ModuleMethod lambda$Fn100 = new ModuleMethod(frame, 123, "lambda100", 0);
  static final ModuleMethod lambda$Fn101 = new ModuleMethod(frame, 124, "lambda101", 0);
  static final ModuleMethod lambda$Fn102 = new ModuleMethod(frame, 125, "lambda102", 0);
  static final ModuleMethod lambda$Fn103 = new ModuleMethod(frame, 126, "lambda103", 0);
  static final ModuleMethod lambda$Fn104 = new ModuleMethod(frame, 127, "lambda104", 0);
  static final ModuleMethod lambda$Fn105 = new ModuleMethod(frame, 128, "lambda105", 0);
  static final ModuleMethod lambda$Fn106 = new ModuleMethod(frame, 129, "lambda106", 0);
  static final ModuleMethod lambda$Fn107 = new ModuleMethod(frame, 130, "lambda107", 0);
  static final ModuleMethod lambda$Fn108 = new ModuleMethod(frame, 131, "lambda108", 0);
  static final ModuleMethod lambda$Fn109 = new ModuleMethod(frame, 133, "lambda109", 0);
  static final ModuleMethod lambda$Fn110 = new ModuleMethod(frame, 134, "lambda110", 0);
  static final ModuleMethod lambda$Fn111 = new ModuleMethod(frame, 136, "lambda111", 0);
  static final ModuleMethod lambda$Fn112 = new ModuleMethod(frame, 137, "lambda112", 0);
  static final ModuleMethod lambda$Fn113 = new ModuleMethod(frame, 139, "lambda113", 0);
  static final ModuleMethod lambda$Fn114 = new ModuleMethod(frame, 140, "lambda114", 0);
  static final ModuleMethod lambda$Fn115 = new ModuleMethod(frame, 142, "lambda115", 0);
  static final ModuleMethod lambda$Fn116 = new ModuleMethod(frame, 143, "lambda116", 0);
  static final ModuleMethod lambda$Fn117 = new ModuleMethod(frame, 147, "lambda117", 0);
  static final ModuleMethod lambda$Fn118 = new ModuleMethod(frame, 148, "lambda118", 0);
  static final ModuleMethod lambda$Fn119 = new ModuleMethod(frame, 150, "lambda119", 0);
  static final ModuleMethod lambda$Fn120 = new ModuleMethod(frame, 151, "lambda120", 0);
  static final ModuleMethod lambda$Fn121 = new ModuleMethod(frame, 152, "lambda121", 0);
  static final ModuleMethod lambda$Fn122 = new ModuleMethod(frame, 153, "lambda122", 0);
  static final ModuleMethod lambda$Fn123 = new ModuleMethod(frame, 156, "lambda123", 0);
  static final ModuleMethod lambda$Fn124 = new ModuleMethod(frame, 157, "lambda124", 0);
  static final ModuleMethod lambda$Fn125 = new ModuleMethod(frame, 161, "lambda125", 0);
  static final ModuleMethod lambda$Fn126 = new ModuleMethod(frame, 162, "lambda126", 0);
  static final ModuleMethod lambda$Fn127 = new ModuleMethod(frame, 163, "lambda127", 0);
  static final ModuleMethod lambda$Fn128 = new ModuleMethod(frame, 164, "lambda128", 0);
  static final ModuleMethod lambda$Fn129 = new ModuleMethod(frame, 166, "lambda129", 0);
  static final ModuleMethod lambda$Fn130 = new ModuleMethod(frame, 167, "lambda130", 0);
  static final ModuleMethod lambda$Fn131 = new ModuleMethod(frame, 171, "lambda131", 0);
  static final ModuleMethod lambda$Fn132 = new ModuleMethod(frame, 172, "lambda132", 0);
  
  // The handlers, bound in the form environment under these names.
  static final ModuleMethod any$MaterialCard$Click = new ModuleMethod(frame, 35, Lit17, 8194);
  /**
   * Generic handlers take the clicked component and the notAlreadyHandled flag that
   * dispatchGenericEvent places in front of the event's own arguments.
   */
  static final ModuleMethod any$HorizontalArrangement$Click = new ModuleMethod(frame, 96, Lit18, 8194);
  static final ModuleMethod any$VerticalArrangement$Click = new ModuleMethod(frame, 104, Lit19, 8194);
  static final ModuleMethod L$Initialize = new ModuleMethod(frame, 107, Lit20, 0);
  static final ModuleMethod L$ErrorOccurred = new ModuleMethod(frame, 108, Lit21, 16388);
  static final ModuleMethod Label1$Click = new ModuleMethod(frame, 119, Lit22, 0);
  static final ModuleMethod CAT$GotColumns = new ModuleMethod(frame, 132, Lit23, 12291);
  static final ModuleMethod ID$GotColumns = new ModuleMethod(frame, 135, Lit24, 12291);
  static final ModuleMethod tittle$GotColumns = new ModuleMethod(frame, 138, Lit25, 12291);
  static final ModuleMethod DevYbPopupMenu1$OnMenuItemClick = new ModuleMethod(frame, 141, Lit26, 4097);
  static final ModuleMethod ActivityStarter1$ActivityError = new ModuleMethod(frame, 144, Lit27, 4097);
  static final ModuleMethod network_notif$AfterChoosing = new ModuleMethod(frame, 145, Lit28, 4097);
  static final ModuleMethod UPDATE$AfterChoosing = new ModuleMethod(frame, 146, Lit29, 4097);
  static final ModuleMethod CHECK$Timer = new ModuleMethod(frame, 149, Lit30, 0);
  static final ModuleMethod CAT_LABLE$GotColumns = new ModuleMethod(frame, 154, Lit31, 12291);
  static final ModuleMethod EXIT_TIME$AfterChoosing = new ModuleMethod(frame, 155, Lit32, 4097);
  static final ModuleMethod Web1$GotText = new ModuleMethod(frame, 158, Lit33, 16388);
  static final ModuleMethod Web1$TimedOut = new ModuleMethod(frame, 159, Lit34, 4097);
  static final ModuleMethod AdmobCore1$SdkInitialized = new ModuleMethod(frame, 160, Lit35, 0);
  static final ModuleMethod grt_ads$GotCell = new ModuleMethod(frame, 165, Lit36, 12291);
  static final ModuleMethod Spreadsheet1$GotColumns = new ModuleMethod(frame, 168, Lit37, 12291);
  static final ModuleMethod Spreadsheet1$GotCell = new ModuleMethod(frame, 169, Lit38, 12291);
  static final ModuleMethod Scroll1$OnScrollBottom = new ModuleMethod(frame, 170, Lit39, 0);
  static final ModuleMethod AdmobInterstitial1$AdLoaded = new ModuleMethod(frame, 173, Lit40, 0);
  
  // The components, set by $define.
  public VerticalArrangement VerticalArrangement1;
  /**
   * $define assigns these with getField, which finds only public fields, so each field must stay
   * public and be named exactly as its component Symbol.
   */
  public HorizontalArrangement HorizontalArrangement1;
  public Label Label2;
  public Label Label1;
  public Label Label7;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public Label Label3;
  public HorizontalArrangement HorizontalArrangement4;
  public Label Label4;
  public HorizontalArrangement HorizontalArrangement5;
  public Label Label5;
  public VerticalScrollArrangement VerticalScrollArrangement1;
  public MaterialCard MaterialCard1;
  public MaterialCard MaterialCard2;
  public MaterialCard MaterialCard3;
  public MaterialCard MaterialCard4;
  public VerticalArrangement VerticalArrangement2;
  public Label Label6;
  /**
   * The Spreadsheet fields share one sheet ID and differ by tab and by the column or cell that
   * p$load asks for; CAT, ID and tittle read the same tab, so their lists line up by row.
   */
  public Spreadsheet CAT;
  public Spreadsheet ID;
  public Spreadsheet tittle;
  public Spreadsheet CAT_LABLE;
  public Spreadsheet Spreadsheet1;
  public Spreadsheet grt_ads;
  public DevYbPopupMenu DevYbPopupMenu1;
  public ActivityStarter ActivityStarter1;
  /**
   * A one-shot retry delay: network_notif's Retry enables it, and CHECK$Timer disables it again
   * before it calls Web1.Get.
   */
  public Clock CHECK;
  public Web Web1;
  /**
   * Three confirmation dialogs, each answered in its own AfterChoosing handler, which compares the
   * choice with the button text.
   */
  public Notifier network_notif;
  public Notifier UPDATE;
  public Notifier EXIT_TIME;
  public AdmobCore AdmobCore1;
  public AdmobInterstitial AdmobInterstitial1;
  public Scroll Scroll1;
  
  /** Components and handlers by name, and the form machinery by its Scheme name. */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  /** Globals and procedures by name. */
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /** The definitions that $define carries out, each in the order recorded. */
  final ArrayList<Object[]> components = new ArrayList<>();
  /**
   * Each entry is {name, thunk}; $define stores each thunk's result as the global's value, in
   * recorded order.
   */
  final ArrayList<Object[]> globalVars = new ArrayList<>();
  /**
   * Each entry is {componentName, eventName}; a duplicate is kept and would be registered twice.
   */
  final ArrayList<Object[]> events = new ArrayList<>();
  /**
   * Thunks run once, after all components and globals exist.
   */
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();
  
  public L()
  {
    // Set first, so that the static lambdas, which reach every component and global through L, see
    // this instance; a later instance would replace it.
    L = this;
    // Gives the dispatch table its running screen before any ModuleMethod can be applied.
    frame.$main = this;
    // Binding the screen under its own name lets $define find it as the container of the top-level
    // components.
    addToFormEnvironment(Lit41, this);
    addToFormEnvironment(Lit0, get$Mnsimple$Mnname);
    addToFormEnvironment(Lit1, onCreate);
    addToFormEnvironment(Lit2, android$Mnlog$Mnform);
    addToFormEnvironment(Lit3, add$Mnto$Mnform$Mnenvironment);
    addToFormEnvironment(Lit4, lookup$Mnin$Mnform$Mnenvironment);
    addToFormEnvironment(Lit5, is$Mnbound$Mnin$Mnform$Mnenvironment);
    addToFormEnvironment(Lit6, add$Mnto$Mnglobal$Mnvar$Mnenvironment);
    addToFormEnvironment(Lit7, add$Mnto$Mnevents);
    addToFormEnvironment(Lit8, add$Mnto$Mncomponents);
    addToFormEnvironment(Lit9, add$Mnto$Mnglobal$Mnvars);
    addToFormEnvironment(Lit10, add$Mnto$Mnform$Mndo$Mnafter$Mncreation);
    addToFormEnvironment(Lit11, send$Mnerror);
    addToFormEnvironment(Lit12, process$Mnexception);
    addToFormEnvironment(Lit13, dispatchEvent);
    addToFormEnvironment(Lit14, dispatchGenericEvent);
    addToFormEnvironment(Lit15, lookup$Mnhandler);
    addToFormEnvironment(Lit16, $define);
    
    // Each entry is {container, class name, component name, property thunk}. A container must be
    // recorded before its children, because $define looks the container up when it creates a
    // child. For example, Label2 needs HorizontalArrangement1, which needs VerticalArrangement1,
    // which needs the screen.
    addToComponents(Lit41, "com.google.appinventor.components.runtime.VerticalArrangement", Lit42, isRepl ? lambda$Fn87 : lambda$Fn88);
    addToComponents(Lit42, "com.google.appinventor.components.runtime.HorizontalArrangement", Lit43, isRepl ? lambda$Fn89 : lambda$Fn90);
    addToComponents(Lit43, "com.google.appinventor.components.runtime.Label", Lit44, isRepl ? lambda$Fn91 : lambda$Fn92);
    addToComponents(Lit43, "com.google.appinventor.components.runtime.Label", Lit45, isRepl ? lambda$Fn93 : lambda$Fn94);
    addToComponents(Lit42, "com.google.appinventor.components.runtime.Label", Lit46, isRepl ? lambda$Fn95 : lambda$Fn96);
    addToComponents(Lit42, "com.google.appinventor.components.runtime.HorizontalArrangement", Lit47, isRepl ? lambda$Fn97 : lambda$Fn98);
    // Boolean.FALSE marks a component with no property thunk; $define compares with it by identity
    // and skips the call.
    addToComponents(Lit47, "com.google.appinventor.components.runtime.HorizontalArrangement", Lit48, Boolean.FALSE);
    addToComponents(Lit48, "com.google.appinventor.components.runtime.Label", Lit49, Boolean.FALSE);
    addToComponents(Lit47, "com.google.appinventor.components.runtime.HorizontalArrangement", Lit50, Boolean.FALSE);
    addToComponents(Lit50, "com.google.appinventor.components.runtime.Label", Lit51, Boolean.FALSE);
    addToComponents(Lit47, "com.google.appinventor.components.runtime.HorizontalArrangement", Lit52, Boolean.FALSE);
    addToComponents(Lit52, "com.google.appinventor.components.runtime.Label", Lit53, Boolean.FALSE);
    addToComponents(Lit42, "com.google.appinventor.components.runtime.VerticalScrollArrangement", Lit54, isRepl ? lambda$Fn99 : lambda$Fn100);
    addToComponents(Lit54, "extensions.MaterialCard", Lit55, isRepl ? lambda$Fn101 : lambda$Fn102);
    addToComponents(Lit54, "extensions.MaterialCard", Lit56, isRepl ? lambda$Fn103 : lambda$Fn104);
    addToComponents(Lit54, "extensions.MaterialCard", Lit57, isRepl ? lambda$Fn105 : lambda$Fn106);
    addToComponents(Lit54, "extensions.MaterialCard", Lit58, isRepl ? lambda$Fn107 : lambda$Fn108);
    addToComponents(Lit54, "com.google.appinventor.components.runtime.VerticalArrangement", Lit59, isRepl ? lambda$Fn109 : lambda$Fn110);
    addToComponents(Lit59, "com.google.appinventor.components.runtime.Label", Lit60, isRepl ? lambda$Fn111 : lambda$Fn112);
    // The six sheets go straight on the screen; p$load asks each one for its data.
    addToComponents(Lit41, "com.valriren.spreadsheet.Spreadsheet", Lit61, isRepl ? lambda$Fn113 : lambda$Fn114);
    addToComponents(Lit41, "com.valriren.spreadsheet.Spreadsheet", Lit62, isRepl ? lambda$Fn115 : lambda$Fn116);
    addToComponents(Lit41, "com.valriren.spreadsheet.Spreadsheet", Lit63, isRepl ? lambda$Fn117 : lambda$Fn118);
    addToComponents(Lit41, "com.valriren.spreadsheet.Spreadsheet", Lit64, isRepl ? lambda$Fn119 : lambda$Fn120);
    addToComponents(Lit41, "com.valriren.spreadsheet.Spreadsheet", Lit65, isRepl ? lambda$Fn121 : lambda$Fn122);
    addToComponents(Lit41, "com.valriren.spreadsheet.Spreadsheet", Lit66, isRepl ? lambda$Fn123 : lambda$Fn124);
    addToComponents(Lit41, "extensions.DevYbPopupMenu", Lit67, isRepl ? lambda$Fn125 : lambda$Fn126);
    addToComponents(Lit41, "com.google.appinventor.components.runtime.ActivityStarter", Lit68, isRepl ? lambda$Fn127 : lambda$Fn128);
    addToComponents(Lit41, "com.google.appinventor.components.runtime.Clock", Lit69, isRepl ? lambda$Fn129 : lambda$Fn130);
    addToComponents(Lit41, "com.google.appinventor.components.runtime.Web", Lit70, isRepl ? lambda$Fn131 : lambda$Fn132);
    addToComponents(Lit41, "com.google.appinventor.components.runtime.Notifier", Lit71, Boolean.FALSE);
    addToComponents(Lit41, "com.google.appinventor.components.runtime.Notifier", Lit72, Boolean.FALSE);
    addToComponents(Lit41, "com.google.appinventor.components.runtime.Notifier", Lit73, Boolean.FALSE);
    addToComponents(Lit41, "extensions.AdmobCore", Lit74, Boolean.FALSE);
    addToComponents(Lit41, "extensions.AdmobInterstitial", Lit75, Boolean.FALSE);
    addToComponents(Lit41, "com.alrirel.Scroll.Scroll", Lit76, Boolean.FALSE);
    
    // Globals come first and procedures after, all evaluated in this order by $define after every
    // component exists. g$cards, g$chips and g$chipLabels read component fields, so they rely on
    // that order.
    addToGlobalVars(Lit77, isRepl ? lambda$Fn28 : lambda$Fn29);
    addToGlobalVars(Lit78, isRepl ? lambda$Fn31 : lambda$Fn32);
    addToGlobalVars(Lit79, isRepl ? lambda$Fn34 : lambda$Fn37);
    addToGlobalVars(Lit80, isRepl ? lambda$Fn38 : lambda$Fn41);
    addToGlobalVars(Lit81, isRepl ? lambda$Fn42 : lambda$Fn43);
    addToGlobalVars(Lit82, isRepl ? lambda$Fn44 : lambda$Fn45);
    addToGlobalVars(Lit83, isRepl ? lambda$Fn46 : lambda$Fn47);
    addToGlobalVars(Lit84, isRepl ? lambda$Fn48 : lambda$Fn49);
    addToGlobalVars(Lit85, isRepl ? lambda$Fn50 : lambda$Fn51);
    addToGlobalVars(Lit86, isRepl ? lambda$Fn52 : lambda$Fn53);
    addToGlobalVars(Lit87, isRepl ? lambda$Fn54 : lambda$Fn55);
    addToGlobalVars(Lit88, isRepl ? lambda$Fn56 : lambda$Fn57);
    // A procedure's thunk returns the body ModuleMethod without running it. For example, p$load's
    // value is lambda$Fn59 in the app, and callers look it up and apply it.
    addToGlobalVars(Lit89, isRepl ? lambda$Fn70 : lambda$Fn73);
    addToGlobalVars(Lit90, isRepl ? lambda$Fn74 : lambda$Fn78);
    addToGlobalVars(Lit91, isRepl ? lambda$Fn80 : lambda$Fn82);
    addToGlobalVars(Lit92, isRepl ? lambda$Fn83 : lambda$Fn84);
    addToGlobalVars(Lit93, isRepl ? lambda$Fn85 : lambda$Fn86);
    addToGlobalVars(Lit94, isRepl ? lambda$Fn4 : lambda$Fn6);
    addToGlobalVars(Lit95, isRepl ? lambda$Fn7 : lambda$Fn8);
    addToGlobalVars(Lit96, isRepl ? lambda$Fn9 : lambda$Fn10);
    addToGlobalVars(Lit97, isRepl ? lambda$Fn11 : lambda$Fn12);
    addToGlobalVars(Lit98, isRepl ? lambda$Fn14 : lambda$Fn16);
    addToGlobalVars(Lit99, isRepl ? lambda$Fn18 : lambda$Fn19);
    addToGlobalVars(Lit100, isRepl ? lambda$Fn23 : lambda$Fn24);
    
    // Sets the screen's title once, after creation.
    addToFormDoAfterCreation(lambda$Fn2);
    
    // Each handler is bound under componentName$eventName and paired with an addToEvents entry, so
    // that $define registers the event and dispatchEvent finds the handler.
    addToFormEnvironment(Lit20, L$Initialize);
    addToEvents(Lit41, Lit101);
    addToFormEnvironment(Lit21, L$ErrorOccurred);
    addToEvents(Lit41, Lit102);
    addToFormEnvironment(Lit33, Web1$GotText);
    addToEvents(Lit70, Lit103);
    addToFormEnvironment(Lit34, Web1$TimedOut);
    addToEvents(Lit70, Lit104);
    addToFormEnvironment(Lit28, network_notif$AfterChoosing);
    addToEvents(Lit71, Lit105);
    addToFormEnvironment(Lit30, CHECK$Timer);
    addToEvents(Lit69, Lit106);
    addToFormEnvironment(Lit25, tittle$GotColumns);
    addToEvents(Lit63, Lit107);
    addToFormEnvironment(Lit24, ID$GotColumns);
    addToEvents(Lit62, Lit107);
    addToFormEnvironment(Lit23, CAT$GotColumns);
    addToEvents(Lit61, Lit107);
    addToFormEnvironment(Lit31, CAT_LABLE$GotColumns);
    addToEvents(Lit64, Lit107);
    addToFormEnvironment(Lit37, Spreadsheet1$GotColumns);
    addToEvents(Lit65, Lit107);
    addToFormEnvironment(Lit38, Spreadsheet1$GotCell);
    addToEvents(Lit65, Lit108);
    addToFormEnvironment(Lit29, UPDATE$AfterChoosing);
    addToEvents(Lit72, Lit105);
    addToFormEnvironment(Lit27, ActivityStarter1$ActivityError);
    addToEvents(Lit68, Lit109);
    addToFormEnvironment(Lit36, grt_ads$GotCell);
    addToEvents(Lit66, Lit108);
    addToFormEnvironment(Lit35, AdmobCore1$SdkInitialized);
    addToEvents(Lit74, Lit110);
    addToFormEnvironment(Lit40, AdmobInterstitial1$AdLoaded);
    addToEvents(Lit75, Lit111);
    addToFormEnvironment(Lit22, Label1$Click);
    addToEvents(Lit45, Lit112);
    addToFormEnvironment(Lit26, DevYbPopupMenu1$OnMenuItemClick);
    addToEvents(Lit67, Lit113);
    addToFormEnvironment(Lit32, EXIT_TIME$AfterChoosing);
    addToEvents(Lit73, Lit105);
    addToFormEnvironment(Lit39, Scroll1$OnScrollBottom);
    addToEvents(Lit76, Lit114);
    // Generic handlers are registered under the any$Type name, so clicks on every component of
    // that type reach one handler, which decides from the component which one was clicked.
    addToFormEnvironment(Lit17, any$MaterialCard$Click);
    addToEvents(Lit115, Lit112);
    addToFormEnvironment(Lit18, any$HorizontalArrangement$Click);
    addToEvents(Lit116, Lit112);
    addToFormEnvironment(Lit19, any$VerticalArrangement$Click);
    addToEvents(Lit117, Lit112);
  }
  
  // The form machinery.
  
  public Object getSimpleName(Object object)
  {
    // For example, a MaterialCard yields "MaterialCard", which dispatchGenericEvent turns into the
    // name any$MaterialCard; a null object throws NullPointerException.
    return object.getClass().getSimpleName();
  }
  
  public void androidLogForm(Object message)
  {
    // String.valueOf turns a null message into the text "null" instead of throwing.
    Log.i("L", String.valueOf(message));
  }
  
  public void addToFormEnvironment(Symbol name, Object value)
  {
    formEnvironment.put(name, value);
  }
  
  /** The value bound to name, or Boolean.FALSE when none is. */
  public Object lookupInFormEnvironment(Symbol name)
  {
    // The Boolean.FALSE default means an unbound container reaches $define's ComponentContainer
    // cast as FALSE, which fails there with a ClassCastException.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // containsKey separates a name bound to null from an unbound one; only the unbound one yields
    // defaultValue.
    return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
  }
  
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    globalVarEnvironment.put(name, value);
  }
  
  public void addToEvents(Object componentName, Object eventName)
  {
    // Entries are appended, so $define registers them in the order the constructor recorded them.
    events.add(new Object[] { componentName, eventName });
  }
  
  public void addToComponents(Object containerName, Object type, Object componentName, Object thunk)
  {
    // The thunk may be a ModuleMethod or Boolean.FALSE; $define tells the two apart.
    components.add(new Object[] { containerName, type, componentName, thunk });
  }
  
  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] { name, thunk });
  }
  
  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }
  
  public void sendError(Object message)
  {
    // Shows the message in a plain dialog titled Error on this screen; a null message shows as
    // "null".
    new AlertDialog.Builder(this).setTitle("Error").setMessage(String.valueOf(message)).show();
  }
  
  public void processException(Object exception)
  {
    // The argument must be a Throwable, or the cast throws. A Throwable without a message logs and
    // shows "null".
    String message = ((Throwable)exception).getMessage();
    androidLogForm(message);
    sendError(message);
  }
  
  /**
   * Creates the components, each in its container, then sets its properties; gives the globals
   * and procedures their values; runs what comes after creation; hands the events to
   * EventDispatcher; and raises the screen's Initialize.
   */
  @Override
  public void $define()
  {
    // Any failure, from reflection or from a thunk, is rethrown as a RuntimeException. That stops
    // the remaining definitions, and then no events are registered and Initialize is not raised.
    try
    {
      for (Object[] component : components)
      {
        // The container must already be bound, which the constructor's parent-before-child order
        // ensures.
        ComponentContainer container = (ComponentContainer)lookupInFormEnvironment((Symbol)component[0]);
        // The class is found by its full name and needs a public constructor taking one
        // ComponentContainer.
        Object instance = Class.forName((String)component[1]).getConstructor(ComponentContainer.class).newInstance(container);
        // Symbol.toString gives the bare name, for example MaterialCard1, which must name a public
        // field of L.
        L.class.getField(component[2].toString()).set(this, instance);
        // The binding lets later children use this component as their container, and lets
        // dispatchEvent match events against it by identity.
        addToFormEnvironment((Symbol)component[2], instance);
        // The property thunk runs right after creation, so every field it reads through L is
        // already set.
        if (component[3] != Boolean.FALSE) {
          ((ModuleMethod)component[3]).apply0();
        }
      }
      // Procedures are stored here as ModuleMethods to be applied later; data globals are stored
      // as their initial values.
      for (Object[] global : globalVars) {
        addToGlobalVarEnvironment((Symbol)global[0], ((ModuleMethod)global[1]).apply0());
      }
      // Only the title thunk is recorded here.
      for (Object thunk : formDoAfterCreation) {
        ((ModuleMethod)thunk).apply0();
      }
    }
    catch (Throwable e)
    {
      throw new RuntimeException(e);
    }
    // Registration happens only after every component exists, so no event can reach a handler
    // whose components are still null.
    for (Object[] event : events) {
      EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    }
    // Raised last, so L$Initialize can use every component, global and procedure.
    Initialize();
  }
  
  /** The handler bound to componentName$eventName, or null. */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    // For example, ("Web1", "GotText") looks up Web1$GotText. Unlike the one-argument lookup, an
    // unbound name yields null, which the two dispatchers test for.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), null);
  }
  
  /** Runs componentName's handler of the event when componentName is bound to this very component. */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Symbol name = Symbol.valueOf(componentName);
    // The name must be bound to this very component object; a component that was never bound, or
    // was rebound, is refused, and false is returned.
    if (!isBoundInFormEnvironment(name) || lookupInFormEnvironment(name) != component) {
      return false;
    }
    // No handler for the event also yields false, so the caller can treat the event as unhandled.
    Object handler = lookupHandler(componentName, eventName);
    if (handler == null) {
      return false;
    }
    try
    {
      ((ModuleMethod)handler).applyN(args);
    }
    catch (Throwable e)
    {
      // A failing handler is logged and shown in the error dialog, and the event still counts as
      // handled.
      processException(e);
    }
    return true;
  }
  
  /** Runs the any$Type$Event handler of component's type with (component, notAlreadyHandled, args...). */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // For a click on MaterialCard2 this looks up any$MaterialCard$Click; a type with no generic
    // handler is ignored.
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    if (handler == null) {
      return;
    }
    // The argument array is two longer than the event's own arguments: with none, all holds just
    // the component and the flag, matching the two parameters of each any$...$Click handler.
    Object[] all = new Object[args.length + 2];
    all[0] = component;
    // The flag is boxed into the Boolean constants that the Scheme side expects.
    all[1] = notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE;
    System.arraycopy(args, 0, all, 2, args.length);
    try
    {
      ((ModuleMethod)handler).applyN(all);
    }
    catch (Throwable e)
    {
      processException(e);
    }
  }
  
  // After creation: the screen's title.
  
  static Object lambda2()
  {
    // Runs through formDoAfterCreation, after every component exists.
    L.Title("Cartoon");
    return Values.empty;
  }
  
  // Property thunks of the components.
  
  static Object lambda87()
  {
    return lambda88();
  }
  
  static Object lambda88()
  {
    L.VerticalArrangement1.Width(-2);
    L.VerticalArrangement1.Height(-2);
    return Values.empty;
  }
  
  static Object lambda89()
  {
    return lambda90();
  }
  
  static Object lambda90()
  {
    L.HorizontalArrangement1.Width(-2);
    L.HorizontalArrangement1.BackgroundColor(0xFF3F51B5);
    return Values.empty;
  }
  
  static Object lambda91()
  {
    return lambda92();
  }
  
  static Object lambda92()
  {
    // Label2 and Label1 sit in HorizontalArrangement1; Label1 carries the text that opens the
    // popup menu when clicked.
    L.Label2.Text("Cartoon");
    L.Label2.Width(-2);
    return Values.empty;
  }
  
  static Object lambda93()
  {
    return lambda94();
  }
  
  static Object lambda94()
  {
    L.Label1.Text("\u22ee");
    return Values.empty;
  }
  
  static Object lambda95()
  {
    return lambda96();
  }
  
  static Object lambda96()
  {
    // Label7 is the status line: p$status replaces this text with progress, counts and error
    // messages.
    L.Label7.Text("Loading");
    L.Label7.Width(-2);
    return Values.empty;
  }
  
  static Object lambda97()
  {
    return lambda98();
  }
  
  static Object lambda98()
  {
    L.HorizontalArrangement2.Width(-2);
    return Values.empty;
  }
  
  static Object lambda99()
  {
    return lambda100();
  }
  
  static Object lambda100()
  {
    L.VerticalScrollArrangement1.Width(-2);
    L.VerticalScrollArrangement1.Height(-2);
    return Values.empty;
  }
  
  static Object lambda101()
  {
    return lambda102();
  }
  
  static Object lambda102()
  {
    L.MaterialCard1.Width(-2);
    return Values.empty;
  }
  
  static Object lambda103()
  {
    return lambda104();
  }
  
  static Object lambda104()
  {
    L.MaterialCard2.Width(-2);
    return Values.empty;
  }
  
  static Object lambda105()
  {
    return lambda106();
  }
  
  static Object lambda106()
  {
    L.MaterialCard3.Width(-2);
    return Values.empty;
  }
  
  static Object lambda107()
  {
    return lambda108();
  }
  
  static Object lambda108()
  {
    L.MaterialCard4.Width(-2);
    return Values.empty;
  }
  
  static Object lambda109()
  {
    return lambda110();
  }
  
  static Object lambda110()
  {
    L.VerticalArrangement2.Width(-2);
    return Values.empty;
  }
  
  static Object lambda111()
  {
    return lambda112();
  }
  
  static Object lambda112()
  {
    // Label6 is the only child of VerticalArrangement2; a click on that arrangement runs p$next,
    // and p$show makes it visible only while rows remain.
    L.Label6.Text("More");
    return Values.empty;
  }
  
  static Object lambda113()
  {
    return lambda114();
  }
  
  static Object lambda114()
  {
    // CAT, ID and tittle all read the Cartoons tab, in columns C, A and B. Row n of g$cats, g$ids
    // and g$titles is therefore the same cartoon, which F2, F3 and p$open rely on.
    L.CAT.SheetID("cartoons");
    L.CAT.SheetName("Cartoons");
    return Values.empty;
  }
  
  static Object lambda115()
  {
    return lambda116();
  }
  
  static Object lambda116()
  {
    L.ID.SheetID("cartoons");
    L.ID.SheetName("Cartoons");
    return Values.empty;
  }
  
  static Object lambda117()
  {
    return lambda118();
  }
  
  static Object lambda118()
  {
    L.tittle.SheetID("cartoons");
    L.tittle.SheetName("Cartoons");
    return Values.empty;
  }
  
  static Object lambda119()
  {
    return lambda120();
  }
  
  static Object lambda120()
  {
    L.CAT_LABLE.SheetID("cartoons");
    // The Categories tab feeds g$labels, whose texts go onto the chips.
    L.CAT_LABLE.SheetName("Categories");
    return Values.empty;
  }
  
  static Object lambda121()
  {
    return lambda122();
  }
  
  static Object lambda122()
  {
    L.Spreadsheet1.SheetID("cartoons");
    // The App tab: column B is read for the update link, and cell A2 is compared with g$version.
    L.Spreadsheet1.SheetName("App");
    return Values.empty;
  }
  
  static Object lambda123()
  {
    return lambda124();
  }
  
  static Object lambda124()
  {
    L.grt_ads.SheetID("cartoons");
    // The Ads tab: cell A2 becomes the interstitial's ad unit ID.
    L.grt_ads.SheetName("Ads");
    return Values.empty;
  }
  
  static Object lambda125()
  {
    return lambda126();
  }
  
  static Object lambda126()
  {
    // The item texts must match the comparisons in DevYbPopupMenu1$OnMenuItemClick, which acts
    // only on "Refresh" and "Exit".
    L.DevYbPopupMenu1.MenuItems("Refresh,Exit");
    return Values.empty;
  }
  
  static Object lambda127()
  {
    return lambda128();
  }
  
  static Object lambda128()
  {
    // The VIEW action is shared by p$open and UPDATE$AfterChoosing; each sets DataUri just before
    // StartActivity.
    L.ActivityStarter1.Action("android.intent.action.VIEW");
    return Values.empty;
  }
  
  static Object lambda129()
  {
    return lambda130();
  }
  
  static Object lambda130()
  {
    // A 3000 ms interval, disabled at start so that the timer fires only after Retry enables it.
    L.CHECK.TimerInterval(3000);
    L.CHECK.TimerEnabled(false);
    return Values.empty;
  }
  
  static Object lambda131()
  {
    return lambda132();
  }
  
  static Object lambda132()
  {
    // Only the reply's arrival matters: GotText ignores the content and runs p$load, while no
    // reply within the 5000 timeout raises TimedOut and the Network dialog.
    L.Web1.Url("https://docs.google.com/spreadsheets/d/cartoons/gviz/tq?tqx=out:csv&sheet=App");
    L.Web1.Timeout(5000);
    return Values.empty;
  }
  
  // Initial values of the globals.
  
  static Object lambda28()
  {
    return lambda29();
  }
  
  static Object lambda29()
  {
    // g$titles starts empty and is replaced by tittle$GotColumns; its size is the number of rows
    // p$filter walks.
    return new YailList();
  }
  
  static Object lambda31()
  {
    return lambda32();
  }
  
  static Object lambda32()
  {
    // g$ids starts empty and is replaced by ID$GotColumns; p$open reads it by row.
    return new YailList();
  }
  
  static Object lambda34()
  {
    return lambda37();
  }
  
  static Object lambda37()
  {
    // g$cats starts empty and is replaced by CAT$GotColumns; F3 reads it only when a category is
    // chosen.
    return new YailList();
  }
  
  static Object lambda38()
  {
    return lambda41();
  }
  
  static Object lambda41()
  {
    // g$labels starts empty, so p$chips before the Categories reply hides all three chips.
    return new YailList();
  }
  
  static Object lambda42()
  {
    return lambda43();
  }
  
  static Object lambda43()
  {
    // g$shown holds the 1-based row numbers that pass the filter, in ascending order; p$filter
    // replaces it each time.
    return new YailList();
  }
  
  static Object lambda44()
  {
    return lambda45();
  }
  
  static Object lambda45()
  {
    // g$page is 1-based: page p shows entries (p - 1) * 4 + 1 up to p * 4 of g$shown.
    return 1;
  }
  
  static Object lambda46()
  {
    return lambda47();
  }
  
  static Object lambda47()
  {
    // The empty text is what F3 tests for to let every row through, until p$choose stores a chip's
    // label.
    return "";
  }
  
  static Object lambda48()
  {
    return lambda49();
  }
  
  static Object lambda49()
  {
    // p$isNewer compares the App tab's A2 value with this number; for example, "1.5" counts as
    // newer than 1.
    return 1;
  }
  
  static Object lambda50()
  {
    return lambda51();
  }
  
  static Object lambda51()
  {
    // g$link stays empty until Spreadsheet1$GotColumns, so an Update choice before then sets an
    // empty DataUri.
    return "";
  }
  
  static Object lambda52()
  {
    return lambda53();
  }
  
  static Object lambda53()
  {
    // Four cards, so a page holds four rows; p$show, p$next, p$rowAt and F6 all take the page size
    // from this list's size.
    return YailList.makeList(Arrays.asList(L.MaterialCard1, L.MaterialCard2, L.MaterialCard3, L.MaterialCard4));
  }
  
  static Object lambda54()
  {
    return lambda55();
  }
  
  static Object lambda55()
  {
    // The chips are three HorizontalArrangements; any$HorizontalArrangement$Click finds the
    // clicked one by identity in this list.
    return YailList.makeList(Arrays.asList(L.HorizontalArrangement3, L.HorizontalArrangement4, L.HorizontalArrangement5));
  }
  
  static Object lambda56()
  {
    return lambda57();
  }
  
  static Object lambda57()
  {
    // Parallel to g$chips: the label at index i is inside the chip at index i, which p$chipLabel
    // and F4 rely on.
    return YailList.makeList(Arrays.asList(L.Label3, L.Label4, L.Label5));
  }
  
  // p$load: asks the sheets for the cartoons, the categories, the app's version and link, the ad unit.
  
  static Object lambda58()
    throws Throwable
  {
    return lambda59();
  }
  
  static Object lambda59()
    throws Throwable
  {
    ((ModuleMethod)L.globalVarEnvironment.get(Lit96)).apply1("Loading");
    // The requests are independent and their replies may come in any order. That is why both
    // tittle$GotColumns and CAT$GotColumns run p$filter: whichever arrives last leaves the final
    // filtered list.
    L.CAT.GetColumns("C");
    L.ID.GetColumns("A");
    L.tittle.GetColumns("B");
    L.CAT_LABLE.GetColumns("A");
    // Spreadsheet1 gets two requests, so it raises both GotColumns, for the link, and GotCell, for
    // the version.
    L.Spreadsheet1.GetColumns("B");
    // Cell A2 is handed to Spreadsheet1$GotCell, which passes it to p$isNewer.
    L.Spreadsheet1.GetCell("A", 2);
    // Each Refresh runs p$load again, so this cell is fetched again, and the ad chain in
    // grt_ads$GotCell runs again.
    L.grt_ads.GetCell("A", 2);
    return Values.empty;
  }
  
  static Object lambda70()
  {
    return lambda73();
  }
  
  static Object lambda73()
  {
    // Returns the body for the current mode without running it; $define stores it as p$load's
    // value.
    return isRepl ? lambda$Fn58 : lambda$Fn59;
  }
  
  // p$show: hides the cards, then fills one for each row of the page; "More" while rows remain.
  
  static Object lambda60()
    throws Throwable
  {
    return lambda61();
  }
  
  static Object lambda61()
    throws Throwable
  {
    // The cards are all hidden first, so cards past the last row of a short page stay hidden.
    YailList cards = (YailList)L.globalVarEnvironment.get(Lit86);
    // F1 hides each card through p$hide.
    for (Object card : cards) {
      (isRepl ? lambda$Fn17proc : lambda$Fn20proc).apply1(card);
    }
    // left is the number of shown rows from this page's first row onward. For example, 10 rows,
    // page 3 and 4 cards give 10 - 2 * 4 = 2.
    int left = ((YailList)L.globalVarEnvironment.get(Lit81)).size()
      - (((Number)L.globalVarEnvironment.get(Lit82)).intValue() - 1) * cards.size();
    // Fills positions 1 to min(4, left): 4 cards on page 1 of 10 rows, 2 on page 3. A negative
    // left fills none.
    for (int position = 1; position <= Math.min(cards.size(), left); position++) {
      (isRepl ? lambda$Fn21 : lambda$Fn22proc).apply1(position);
    }
    // "More" is visible only while rows lie beyond this page: 10 > 4 on page 1, but 2 > 4 is false
    // on page 3. With no rows at all it stays hidden.
    L.VerticalArrangement2.Visible(left > cards.size());
    return Values.empty;
  }
  
  static Object lambda74()
  {
    return lambda78();
  }
  
  static Object lambda78()
  {
    return isRepl ? lambda$Fn60 : lambda$Fn61;
  }
  
  // p$filter: the rows of the chosen category, from the first page.
  
  static Object lambda63()
    throws Throwable
  {
    return lambda64();
  }
  
  static Object lambda64()
    throws Throwable
  {
    // A fresh list, so rows from the last filter do not carry over.
    L.globalVarEnvironment.put(Lit81, new YailList());
    // Walks every title row, 1-based; for example, g$cats (A, B, A) with category A leaves g$shown
    // as (1, 3).
    int rows = ((YailList)L.globalVarEnvironment.get(Lit77)).size();
    for (int row = 1; row <= rows; row++) {
      (isRepl ? lambda$Fn25proc : lambda$Fn26).apply1(row);
    }
    // The page must be reset before p$show: otherwise a shorter list shown at a stale page would
    // give a negative left and no cards.
    L.globalVarEnvironment.put(Lit82, 1);
    return ((ModuleMethod)L.globalVarEnvironment.get(Lit90)).apply0();
  }
  
  static Object lambda80()
  {
    return lambda82();
  }
  
  static Object lambda82()
  {
    return isRepl ? lambda$Fn63 : lambda$Fn64;
  }
  
  // p$chips: the category chips.
  
  static Object lambda66()
    throws Throwable
  {
    return lambda67();
  }
  
  static Object lambda67()
    throws Throwable
  {
    // Walks all three chips, so chips with no label are hidden rather than left showing old text.
    int chips = ((YailList)L.globalVarEnvironment.get(Lit87)).size();
    // With two labels, chips 1 and 2 show them and chip 3 is hidden; labels past the third are
    // never shown.
    for (int position = 1; position <= chips; position++) {
      (isRepl ? lambda$Fn27proc : lambda$Fn30).apply1(position);
    }
    return Values.empty;
  }
  
  static Object lambda83()
  {
    return lambda84();
  }
  
  static Object lambda84()
  {
    return isRepl ? lambda$Fn66 : lambda$Fn67;
  }
  
  // p$next: the next page, if rows remain.
  
  static Object lambda68()
    throws Throwable
  {
    return lambda69();
  }
  
  static Object lambda69()
    throws Throwable
  {
    int page = ((Number)L.globalVarEnvironment.get(Lit82)).intValue();
    // Advances only while rows lie past this page. For example, page 2 with 4 cards and 10 rows
    // gives 8 < 10, so page 3 follows, while page 3 gives 12 < 10 and stays.
    if (page * ((YailList)L.globalVarEnvironment.get(Lit86)).size() < ((YailList)L.globalVarEnvironment.get(Lit81)).size())
    {
      // The page is stored before p$show runs, since p$show and p$rowAt read it.
      L.globalVarEnvironment.put(Lit82, page + 1);
      return ((ModuleMethod)L.globalVarEnvironment.get(Lit90)).apply0();
    }
    return Values.empty;
  }
  
  static Object lambda85()
  {
    return lambda86();
  }
  
  static Object lambda86()
  {
    return isRepl ? lambda$Fn68 : lambda$Fn69;
  }
  
  // p$open(row): views the row's cartoon.
  
  static Object lambda3(Object row)
  {
    return lambda5(row);
  }
  
  static Object lambda5(Object row)
  {
    // row is 1-based and indexes g$ids, so it must come from p$rowAt, which yields a row number
    // stored by F3.
    YailList ids = (YailList)L.globalVarEnvironment.get(Lit78);
    // The row's ID becomes the VIEW intent's data; if no activity can start, ActivityError shows
    // the message on the status line.
    L.ActivityStarter1.DataUri(String.valueOf(ids.get(((Number)row).intValue() - 1)));
    L.ActivityStarter1.StartActivity();
    return Values.empty;
  }
  
  static Object lambda4()
  {
    return lambda6();
  }
  
  static Object lambda6()
  {
    return isRepl ? lambda$Fn3 : lambda$Fn5;
  }
  
  // p$choose(label): shows only the label's category.
  
  static Object lambda13(Object label)
    throws Throwable
  {
    return lambda15(label);
  }
  
  static Object lambda15(Object label)
    throws Throwable
  {
    // The label's text becomes the category, which F3 then compares with each row's g$cats entry
    // by equals.
    L.globalVarEnvironment.put(Lit83, label);
    return ((ModuleMethod)L.globalVarEnvironment.get(Lit91)).apply0();
  }
  
  static Object lambda7()
  {
    return lambda8();
  }
  
  static Object lambda8()
  {
    return isRepl ? lambda$Fn13 : lambda$Fn15;
  }
  
  // p$status(text): the status line.
  
  static Object lambda33(Object text)
  {
    return lambda35(text);
  }
  
  static Object lambda35(Object text)
  {
    // String.valueOf lets numbers and null through as text; for example, tittle$GotColumns passes
    // "12 cartoons".
    L.Label7.Text(String.valueOf(text));
    return Values.empty;
  }
  
  static Object lambda9()
  {
    return lambda10();
  }
  
  static Object lambda10()
  {
    return isRepl ? lambda$Fn33 : lambda$Fn35;
  }
  
  // p$rowAt(position): the row shown at a card's position on the page.
  
  static Object lambda65(Object position)
  {
    return lambda71(position);
  }
  
  static Object lambda71(Object position)
  {
    int page = ((Number)L.globalVarEnvironment.get(Lit82)).intValue();
    int cards = ((YailList)L.globalVarEnvironment.get(Lit86)).size();
    // For page 2, 4 cards and position 3, this reads index (2 - 1) * 4 + 3 - 1 = 6, the seventh
    // entry of g$shown, which is a 1-based row number.
    return ((YailList)L.globalVarEnvironment.get(Lit81)).get((page - 1) * cards + ((Number)position).intValue() - 1);
  }
  
  static Object lambda11()
  {
    return lambda12();
  }
  
  static Object lambda12()
  {
    return isRepl ? lambda$Fn65 : lambda$Fn71;
  }
  
  // p$isNewer(v): whether v is a number greater than the app's version.
  
  static Object lambda72(Object v)
  {
    return lambda75(v);
  }
  
  static Object lambda75(Object v)
  {
    double number;
    try
    {
      // The value is trimmed first, so " 2 " parses as 2; null becomes "null", which fails to
      // parse.
      number = Double.parseDouble(String.valueOf(v).trim());
    }
    catch (NumberFormatException e)
    {
      // Text that is not a number counts as not newer, so no update dialog appears.
      return Boolean.FALSE;
    }
    // A strict comparison: a value equal to g$version, such as "1" against 1, is not newer.
    return number > ((Number)L.globalVarEnvironment.get(Lit84)).doubleValue() ? Boolean.TRUE : Boolean.FALSE;
  }
  
  static Object lambda14()
  {
    return lambda16();
  }
  
  static Object lambda16()
  {
    return isRepl ? lambda$Fn72 : lambda$Fn75;
  }
  
  // p$chipLabel(chip): the text of the chip's label.
  
  static Object lambda76(Object chip)
  {
    return lambda77(chip);
  }
  
  static Object lambda77(Object chip)
  {
    // The chip comes from g$chips in F5, so indexOf finds it by equals, which for components means
    // the same object.
    int position = ((YailList)L.globalVarEnvironment.get(Lit87)).indexOf(chip);
    // The same index picks the label inside that chip, since g$chips and g$chipLabels are
    // parallel.
    return ((Label)((YailList)L.globalVarEnvironment.get(Lit88)).get(position)).Text();
  }
  
  static Object lambda18()
  {
    return lambda19();
  }
  
  static Object lambda19()
  {
    return isRepl ? lambda$Fn76 : lambda$Fn77;
  }
  
  // p$hide(component)
  
  static Object lambda79(Object component)
  {
    return lambda81(component);
  }
  
  static Object lambda81(Object component)
  {
    ((AndroidViewComponent)component).Visible(false);
    return Values.empty;
  }
  
  static Object lambda23()
  {
    return lambda24();
  }
  
  static Object lambda24()
  {
    return isRepl ? lambda$Fn79 : lambda$Fn81;
  }
  
  // Loop bodies. F1(card): hides the card.
  
  static Object lambda17proc(Object card)
    throws Throwable
  {
    return lambda20proc(card);
  }
  
  static Object lambda20proc(Object card)
    throws Throwable
  {
    // Goes through p$hide, so it works for any component that is an AndroidViewComponent.
    return ((ModuleMethod)L.globalVarEnvironment.get(Lit100)).apply1(card);
  }
  
  // F2(position): the card at position shows the title of its row.
  
  static Object lambda21(Object position)
    throws Throwable
  {
    return lambda22proc(position);
  }
  
  static Object lambda22proc(Object position)
    throws Throwable
  {
    // position is 1-based, so card 1 sits at index 0.
    MaterialCard card = (MaterialCard)((YailList)L.globalVarEnvironment.get(Lit86)).get(((Number)position).intValue() - 1);
    // p$rowAt maps the page position to a row number in g$shown.
    Object row = ((ModuleMethod)L.globalVarEnvironment.get(Lit97)).apply1(position);
    // The row is 1-based too, so the title sits at row - 1; the card is made visible after the
    // text is set.
    card.Text(String.valueOf(((YailList)L.globalVarEnvironment.get(Lit77)).get(((Number)row).intValue() - 1)));
    card.Visible(true);
    return Values.empty;
  }
  
  // F3(row): the row is shown when it is of the chosen category, or none is chosen.
  
  static Object lambda25proc(Object row)
  {
    return lambda26(row);
  }
  
  static Object lambda26(Object row)
  {
    Object category = L.globalVarEnvironment.get(Lit83);
    // With no category chosen, the check stops before g$cats is read, so rows pass even before the
    // Category column has arrived.
    if ("".equals(category)
      || ((YailList)L.globalVarEnvironment.get(Lit79)).get(((Number)row).intValue() - 1).equals(category)) {
      ((YailList)L.globalVarEnvironment.get(Lit81)).add(row);
    }
    return Values.empty;
  }
  
  // F4(position): the chip at position shows its category, if there is one.
  
  static Object lambda27proc(Object position)
  {
    return lambda30(position);
  }
  
  static Object lambda30(Object position)
  {
    // Position 1 gives index 0 in both the chip and label lists.
    int index = ((Number)position).intValue() - 1;
    YailList labels = (YailList)L.globalVarEnvironment.get(Lit80);
    // Text is set only for an index that has a label; the chip's visibility follows the same test.
    if (index < labels.size()) {
      ((Label)((YailList)L.globalVarEnvironment.get(Lit88)).get(index)).Text(String.valueOf(labels.get(index)));
    }
    ((AndroidViewComponent)((YailList)L.globalVarEnvironment.get(Lit87)).get(index)).Visible(index < labels.size());
    return Values.empty;
  }
  
  // F5(chip): a click on the chip chooses its category.
  
  static Object lambda36proc(Object chip)
    throws Throwable
  {
    return lambda39(chip);
  }
  
  static Object lambda39(Object chip)
    throws Throwable
  {
    // Identity with the chip stored by the click handler: only the clicked chip chooses its
    // category, and the other chips do nothing.
    if (chip == clicked) {
      Object label = ((ModuleMethod)L.globalVarEnvironment.get(Lit99)).apply1(chip);
      return ((ModuleMethod)L.globalVarEnvironment.get(Lit95)).apply1(label);
    }
    return Values.empty;
  }
  
  // F6(position): a click on the card at position opens its row.
  
  static Object lambda40proc(Object position)
    throws Throwable
  {
    return lambda62(position);
  }
  
  static Object lambda62(Object position)
    throws Throwable
  {
    // The card at this position must be the clicked object itself, so exactly one position opens
    // its row.
    if (((YailList)L.globalVarEnvironment.get(Lit86)).get(((Number)position).intValue() - 1) == clicked) {
      Object row = ((ModuleMethod)L.globalVarEnvironment.get(Lit97)).apply1(position);
      return ((ModuleMethod)L.globalVarEnvironment.get(Lit94)).apply1(row);
    }
    return Values.empty;
  }
  
  // The handlers.
  
  public Object L$Initialize()
    throws Throwable
  {
    // Tracking starts before any rows arrive, so scrolling to the bottom can run p$next once cards
    // are filled.
    Scroll1.TrackScroll(VerticalScrollArrangement1);
    ((ModuleMethod)globalVarEnvironment.get(Lit90)).apply0();
    // The first request goes out only after the empty first p$show, which hides all cards and
    // "More" until data comes.
    Web1.Get();
    return Values.empty;
  }
  
  public Object L$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message)
    throws Throwable
  {
    // Only the message goes to the status line; the component, function name and error number are
    // not used.
    return ((ModuleMethod)globalVarEnvironment.get(Lit96)).apply1(message);
  }
  
  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent)
    throws Throwable
  {
    // The reply's code and content are not checked, so any reply, even an error page, starts
    // p$load.
    return ((ModuleMethod)globalVarEnvironment.get(Lit89)).apply0();
  }
  
  public Object Web1$TimedOut(Object url)
  {
    // The two button texts are the choices that network_notif$AfterChoosing compares with.
    network_notif.ShowChooseDialog("No internet connection", "Network", "Retry", "Exit", false);
    return Values.empty;
  }
  
  public Object network_notif$AfterChoosing(Object choice)
  {
    // Retry waits one timer interval before probing again through CHECK$Timer.
    if ("Retry".equals(choice)) {
      CHECK.TimerEnabled(true);
    } else {
      // Any choice other than Retry closes the screen.
      finish();
    }
    return Values.empty;
  }
  
  public Object CHECK$Timer()
  {
    // Disabled first, so the timer fires once per Retry; a later timeout asks again.
    CHECK.TimerEnabled(false);
    Web1.Get();
    return Values.empty;
  }
  
  public Object tittle$GotColumns(Object code, Object status, Object data)
    throws Throwable
  {
    // Only a 200 reply replaces g$titles; any other code puts the reply's status on the status
    // line and keeps the old titles.
    if (((Number)code).intValue() == 200)
    {
      // XColumn picks the Title column from the reply.
      globalVarEnvironment.put(Lit77, tittle.XColumn("Title"));
      ((ModuleMethod)globalVarEnvironment.get(Lit96)).apply1(((YailList)globalVarEnvironment.get(Lit77)).size() + " cartoons");
      // The list is refiltered with the current category, which also resets to page 1.
      return ((ModuleMethod)globalVarEnvironment.get(Lit91)).apply0();
    }
    return ((ModuleMethod)globalVarEnvironment.get(Lit96)).apply1(status);
  }
  
  public Object ID$GotColumns(Object code, Object status, Object data)
  {
    // The reply code is not checked here; the ID column replaces g$ids as given.
    globalVarEnvironment.put(Lit78, ID.XColumn("ID"));
    return Values.empty;
  }
  
  public Object CAT$GotColumns(Object code, Object status, Object data)
    throws Throwable
  {
    // Refiltering here covers the case where the Category column arrives after the titles.
    globalVarEnvironment.put(Lit79, CAT.XColumn("Category"));
    return ((ModuleMethod)globalVarEnvironment.get(Lit91)).apply0();
  }
  
  public Object CAT_LABLE$GotColumns(Object code, Object status, Object data)
    throws Throwable
  {
    // The chips are redrawn right away from the new labels.
    globalVarEnvironment.put(Lit80, CAT_LABLE.XColumn("Label"));
    return ((ModuleMethod)globalVarEnvironment.get(Lit92)).apply0();
  }
  
  public Object Spreadsheet1$GotColumns(Object code, Object status, Object data)
  {
    // XCell takes the Link column's first entry as the update link.
    globalVarEnvironment.put(Lit85, Spreadsheet1.XCell("Link", 1));
    return Values.empty;
  }
  
  public Object Spreadsheet1$GotCell(Object code, Object status, Object value)
    throws Throwable
  {
    // p$isNewer returns Boolean constants, so the comparison with FALSE is by identity.
    if (((ModuleMethod)globalVarEnvironment.get(Lit98)).apply1(value) != Boolean.FALSE) {
      UPDATE.ShowChooseDialog("A new version is available", "Update", "Update", "Later", false);
    }
    return Values.empty;
  }
  
  public Object UPDATE$AfterChoosing(Object choice)
  {
    // Opens g$link with the VIEW action; "Later" or any other choice does nothing.
    if ("Update".equals(choice))
    {
      ActivityStarter1.DataUri(String.valueOf(globalVarEnvironment.get(Lit85)));
      ActivityStarter1.StartActivity();
    }
    return Values.empty;
  }
  
  public Object ActivityStarter1$ActivityError(Object message)
    throws Throwable
  {
    return ((ModuleMethod)globalVarEnvironment.get(Lit96)).apply1(message);
  }
  
  public Object grt_ads$GotCell(Object code, Object status, Object value)
  {
    // The ad unit must be set before the SDK starts, because the loaded ad follows from
    // SdkInitialized.
    AdmobInterstitial1.AdUnitID(String.valueOf(value));
    // A chain of three steps: SDK start, then LoadAd, then ShowAd in AdLoaded, so the ad shows as
    // soon as it loads.
    AdmobCore1.Initialize();
    return Values.empty;
  }
  
  public Object AdmobCore1$SdkInitialized()
  {
    // Loading waits for SDK initialization, which grt_ads$GotCell starts.
    AdmobInterstitial1.LoadAd();
    return Values.empty;
  }
  
  public Object AdmobInterstitial1$AdLoaded()
  {
    // Shows the interstitial on the same screen right after it loads.
    AdmobInterstitial1.ShowAd();
    return Values.empty;
  }
  
  public Object Label1$Click()
  {
    // The menu is anchored on Label1, the component that was clicked.
    DevYbPopupMenu1.Show(Label1);
    return Values.empty;
  }
  
  public Object DevYbPopupMenu1$OnMenuItemClick(Object item)
    throws Throwable
  {
    // Refresh reruns p$load, requesting every sheet again but keeping the chosen category and page
    // until the replies arrive.
    if ("Refresh".equals(item)) {
      return ((ModuleMethod)globalVarEnvironment.get(Lit89)).apply0();
    }
    // Exit asks for confirmation first; EXIT_TIME$AfterChoosing finishes the screen only on
    // "Exit".
    if ("Exit".equals(item)) {
      EXIT_TIME.ShowChooseDialog("Exit the app?", "Exit", "Exit", "Cancel", false);
    }
    return Values.empty;
  }
  
  public Object EXIT_TIME$AfterChoosing(Object choice)
  {
    // "Cancel" or any other choice leaves the screen open.
    if ("Exit".equals(choice)) {
      finish();
    }
    return Values.empty;
  }
  
  public Object Scroll1$OnScrollBottom()
    throws Throwable
  {
    // Reaching the bottom advances at most one page; p$next does nothing once all rows are shown.
    return ((ModuleMethod)globalVarEnvironment.get(Lit93)).apply0();
  }
  
  public Object any$MaterialCard$Click(Object component, Object notAlreadyHandled)
    throws Throwable
  {
    // clicked is stored before the loop, since F6 compares each card with it.
    clicked = component;
    int cards = ((YailList)globalVarEnvironment.get(Lit86)).size();
    // Tries all four positions; only the one holding the clicked card opens its row through
    // p$rowAt and p$open.
    for (int position = 1; position <= cards; position++) {
      (isRepl ? lambda$Fn40proc : lambda$Fn62).apply1(position);
    }
    return Values.empty;
  }
  
  public Object any$HorizontalArrangement$Click(Object component, Object notAlreadyHandled)
    throws Throwable
  {
    // Every HorizontalArrangement click comes here, including the header row and the chip
    // container; F5 acts only when the clicked one is a chip.
    clicked = component;
    // Each chip is compared with clicked, so at most one chip chooses a category.
    for (Object chip : (YailList)globalVarEnvironment.get(Lit87)) {
      (isRepl ? lambda$Fn36proc : lambda$Fn39).apply1(chip);
    }
    return Values.empty;
  }
  
  public Object any$VerticalArrangement$Click(Object component, Object notAlreadyHandled)
    throws Throwable
  {
    // Only VerticalArrangement2, the "More" row, pages forward; clicks on other
    // VerticalArrangements are ignored.
    if (component == VerticalArrangement2) {
      return ((ModuleMethod)globalVarEnvironment.get(Lit93)).apply0();
    }
    return Values.empty;
  }
}
