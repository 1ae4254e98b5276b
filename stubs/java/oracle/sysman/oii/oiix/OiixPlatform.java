/*
 * Stand-in for the installer framework's class OiixPlatform: the framework
 * cannot be had here, so this holds only what the library uses.
 */
package oracle.sysman.oii.oiix;

public class OiixPlatform {

   private static final int LINUX = 46;
   private static final int SOLARIS = 453;
   private static final int WINDOWS = 912;

   /**
    * Returns this machine's platform code, worked out from os.name, or -1
    * for an OS that has none.
    */
   public static int getCurrentPlatform() {
      String os = System.getProperty("os.name");
      if (os.equalsIgnoreCase("Linux"))
         return LINUX;
      if (os.equalsIgnoreCase("SunOS") || os.equalsIgnoreCase("Solaris"))
         return SOLARIS;
      if (os.startsWith("Windows"))
         return WINDOWS;
      return -1;
      }
   }
