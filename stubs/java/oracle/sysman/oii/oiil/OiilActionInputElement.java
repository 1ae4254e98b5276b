/*
 * Stand-in for the installer framework's class OiilActionInputElement: the
 * framework cannot be had here, so this holds only what the queries use.
 */
package oracle.sysman.oii.oiil;

/**
 * One named argument of a query.
 */
public class OiilActionInputElement {

   private String name;
   private Object object;

   public OiilActionInputElement(String name, Object object) {
      this.name = name;
      this.object = object;
      }

   public String getName() {
      return name;
      }

   public Object getObject() {
      return object;
      }
   }
