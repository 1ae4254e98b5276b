/*
 * Stand-in for the installer framework's class OiilQueryException: the
 * framework cannot be had here, so this holds only what the queries use.
 */
package oracle.sysman.oii.oiil;

/**
 * A query's failure, carrying the exception's name and description texts.
 */
public class OiilQueryException extends Exception {

   private String name;
   private String desc;

   public OiilQueryException(String name, String desc) {
      super(name + ": " + desc);
      this.name = name;
      this.desc = desc;
      }

   public String getName() {
      return name;
      }

   public String getDescription() {
      return desc;
      }
   }
