import oracle.sysman.oii.oiil.OiilNativeException;

/**
 * The native method established in the dll is included here.
 * It returns the available SIDs for the given Oracle Home and
 * Oracle Base in a string array.
 */
public class w32AvailSIDNative {

   /**
    * Loads the same library as W32LocateSidNative; the directory property needs a trailing
    * separator, and a failed load surfaces on first use of this class.
    */
   static
      {
      System.load(System.getProperty("oracle.installer.NatLibDir") + "SID_Queries.dll");
      }

   public native String[] getAvailableSID(String oracle_home, String oracle_base)
      throws OiilNativeException;
   }
