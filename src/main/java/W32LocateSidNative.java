/*
 * Binds the native SID lookup and loads SID_Queries.dll from the NatLibDir property path on class
 * load.
 */
import oracle.sysman.oii.oiil.OiilNativeException;

public class W32LocateSidNative {

   static
   {
      System.load(System.getProperty("oracle.installer.NatLibDir") +
                  "SID_Queries.dll");
   }

   public native String[] w32LocateSidHome()
      throws OiilNativeException;

}
