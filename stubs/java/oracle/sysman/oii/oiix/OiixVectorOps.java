/*
 * Stand-in for the installer framework's class OiixVectorOps: the framework
 * cannot be had here, so this holds only what the queries use.
 */
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps {

   /**
    * Returns the index of the input element named name in v, or -1 when
    * there is none.
    */
   public static int vectIndexOf(Vector v, String name) {
      for (int i = 0; i < v.size(); i++) {
         Object o = v.elementAt(i);
         if ((o instanceof OiilActionInputElement) &&
             name.equals(((OiilActionInputElement)o).getName()))
            return i;
         }
      return -1;
      }
   }
