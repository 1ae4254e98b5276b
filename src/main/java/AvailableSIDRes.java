/*
 * Looks up exception message text in the resources/libExceptions bundle, which is loaded once for
 * the default locale when the class initializes.
 */
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class AvailableSIDRes {

   static ResourceBundle rb;

   static {
      // load default locale tagged version
      rb = ResourceBundle.getBundle("resources/libExceptions");
      }

   /**
    * A missing key prints a notice and a stack trace, then returns the empty string instead of
    * throwing.
    */
   public static String getString (String name) {
      String returnString = "";
      try {
        returnString = rb.getString(name);
        }
      catch (MissingResourceException re) {
         System.out.println("Missing resource exception thrown");
         re.printStackTrace();
         }
      return returnString;
      }

   public static ResourceBundle getBundle(){
      return rb;
      }
   }
