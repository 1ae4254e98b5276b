/*
 * Answers the SID location query by choosing a source from the os.name property. Windows 95 gets a
 * one-slot array holding null. Solaris, SunOS and Linux get SolarisDetect's oratab SID and home
 * pairs. Anything else goes to the native SID_Queries.dll call.
 */
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

public class LocateSid implements OiilQuery {


   public Object performQuery(Vector av) throws OiilQueryException {
      String os = System.getProperty("os.name");

	  
      // The comparison is exact apart from case, so any other Windows name falls through to the
      // native branch.
      if (os.equalsIgnoreCase("Windows 95")) {
         return new String[1];
         } 
	else if(os.equalsIgnoreCase("Solaris") || os.equalsIgnoreCase("SunOS") || os.equalsIgnoreCase("Linux")) 
	{
	SolarisDetect detect = new SolarisDetect();
	return detect.detect();

	}
		else {
         // call native method w32LocateSidHome
         W32LocateSidNative wsn = new W32LocateSidNative();
         try {
            return wsn.w32LocateSidHome();
            }
         catch (OiilNativeException ne){
            System.out.println("OiilNativeException has been thrown.");
            // The native exception string is used as a key prefix, and the _name and _desc
            // suffixes select bundle entries. SidQueriesRes substitutes a "No translation found
            // for" text when an entry is absent.
            String nativeExceptionString = ne.getExceptionString();
            String exceptionName = SidQueriesRes.getString(nativeExceptionString + "_name");
            String exceptionDesc = SidQueriesRes.getString(nativeExceptionString + "_desc");
            throw new OiilQueryException(exceptionName, exceptionDesc);
            }
      }
   }


   public String getDescription(Vector args) {
      return  SidQueriesRes.getString("LocateSid_desc");
   }
}
