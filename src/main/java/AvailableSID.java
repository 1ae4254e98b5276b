import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

/*
 *    AvailableSID
 *
 *       Retrieves the available SIDs for the given Oracle Home
 *       (and Oracle Base) through the native method in
 *       SID_Queries.dll. The available SIDs are returned in a
 *       string array.
 *
 *    Throws InvalidOracleHomeException for an empty Oracle Home;
 *    native failures are rethrown as OiilQueryExceptions.
 */
public class AvailableSID implements OiilQuery {

   /**
    * Returns the object of the input element whose name matches str, or null when no such element
    * is in av.
    */
   Object retItem(Vector av, String str) {
      int index = OiixVectorOps.vectIndexOf(av, str);
      if (index == -1)
         return null;
      else
         return ((OiilActionInputElement)av.elementAt(index)).getObject();
      }

   /**
    * Returns a String array of available SIDs; it is always replaced by the native result, so the
    * initial two-slot array is never returned.
    */
   public Object performQuery(Vector av) throws OiilQueryException {
      String [] retval = new String[2];

         // accept oraHome parameter  
         // A missing "oracle_home" argument gives null here and the emptiness check below then
         // throws NullPointerException.
         String oraHome = (String)retItem(av, "oracle_home");
         // oracle_base may be null; it is passed to the native call unchanged.
         String oraBase = (String)retItem(av, "oracle_base");

         // verify oraHome is not empty
         if (oraHome.equalsIgnoreCase("")) {
            String exceptionName = AvailableSIDRes.getString("InvalidOracleHomeException_name");
            String exceptionDesc = AvailableSIDRes.getString("InvalidOracleHomeException_desc");
            // An empty home is rejected before the native library is loaded.
            throw new OiilQueryException(exceptionName, exceptionDesc);
            }

         // call native method w32AvailSIDNative
         w32AvailSIDNative asn = new w32AvailSIDNative();
         try {
            retval = asn.getAvailableSID(oraHome, oraBase);
            }
         catch (OiilNativeException ne) {
            System.out.println("OiilNativeException is thrown ");
            String nativeExcName = ne.getExceptionString();
            // Unlike the description, the name is the raw key plus "_name", not looked up in the
            // bundle.
            String exceptionName = nativeExcName + "_name";
            // A key missing from the bundle yields an empty description rather than an exception.
            String exceptionDesc = AvailableSIDRes.getString(nativeExcName + "_desc");
            throw new OiilQueryException(exceptionName, exceptionDesc);
            }
         return retval;
   }
}
