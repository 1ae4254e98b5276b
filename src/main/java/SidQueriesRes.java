/*
 * Resolves text from the resources/libExceptions bundle, which is loaded once at class
 * initialization, and returns a fallback string whenever a key is absent.
 */
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class SidQueriesRes {

   static ResourceBundle rb;

   static {
      // load default locale tagged version
      rb = ResourceBundle.getBundle("resources/libExceptions");
   }

   /**
    * The fallback names the key, for example "No translation found for LocateSid_desc".
    */
   public static String getString (String name) {
      return getString(name, "No translation found for " + name);
   }
     
   public static String getString (String name, String defaultStr) {
      String returnString = null;
      try {
        returnString = rb.getString(name);
      }
      catch (MissingResourceException re) {
         returnString = defaultStr;
      }
      return returnString;
   }
   
   public static ResourceBundle getBundle(){
      return rb;
   }
}
