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

   /**
    * Returns the group of a platform code: the codes that the library binds
    * to SID_Queries.dll (912, 615 and 50) form the Windows group, 912; any
    * other code is its own group.
    */
   public static int getPlatGroup(int platform) {
      if (platform == 615 || platform == 50)
         return WINDOWS;
      return platform;
      }
   }
