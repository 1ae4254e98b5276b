/*
 * Stand-in for the installer framework's class OiilActionInfo: the framework
 * cannot be had here, so this holds only what Write uses.
 */
package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One action of a library's action table, filled in by OiilActionTable.
 */
public class OiilActionInfo implements Serializable {

   String name;
   Class responseType;
   String descKey;
   int [] platforms;

   /** Per platform code: {action name, libraries, natives}. */
   Hashtable platActions = new Hashtable();

   /** Exceptions, each {name key, description key}. */
   Vector exceptions = new Vector();

   /** Arguments, each {name, type, name key, description key}. */
   Vector arguments = new Vector();

   OiilActionInfo(String name, Class responseType, String descKey) {
      this.name = name;
      this.responseType = responseType;
      this.descKey = descKey;
      }

   public void setPlatforms(int [] platforms) {
      this.platforms = platforms;
      }
   }
