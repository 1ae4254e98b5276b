/*
 * Stand-in for the installer framework's class OiilActionTable: the framework
 * cannot be had here, so this holds only what Write uses.
 */
package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;

/**
 * A library's action table: the library's ID and each action added to it,
 * serialized whole to library.map.
 */
public class OiilActionTable implements Serializable {

   private OiiiLibraryID libraryID;
   /** The second argument that Write passes; kept as given. */
   private boolean flag;
   private Vector actions = new Vector();

   public OiilActionTable(OiiiLibraryID libraryID, boolean flag) {
      this.libraryID = libraryID;
      this.flag = flag;
      }

   public OiilActionInfo createNewActionInfo(String name, Class responseType,
                                             String descKey) {
      return new OiilActionInfo(name, responseType, descKey);
      }

   /**
    * Binds the action, under actionName, to the given libraries and natives
    * on one platform; both may be null.
    */
   public void setPlatSpecificActionName(OiilActionInfo act, String actionName,
                                         int platform, String [] libraries,
                                         String [] natives) {
      act.platActions.put(new Integer(platform),
                          new Object[] {actionName, libraries, natives});
      }

   public void addException(OiilActionInfo act, String nameKey, String descKey) {
      act.exceptions.addElement(new String[] {nameKey, descKey});
      }

   public void addArgument(OiilActionInfo act, String name, Class type,
                           String nameKey, String descKey) {
      act.arguments.addElement(new Object[] {name, type, nameKey, descKey});
      }

   public void addActionInfoToTable(OiilActionInfo act) {
      actions.addElement(act);
      }
   }
