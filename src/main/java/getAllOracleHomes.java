import java.util.Vector;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

/**
 * Retrieves all Oracle Homes on the system: through the native method
 * in SID_Queries.dll on Windows, or from the oratab file on Solaris,
 * SunOS and Linux.
 *
 * Native failures are rethrown as OiilQueryExceptions.
 */
public class getAllOracleHomes implements OiilQuery {


   public Object performQuery(Vector av) throws OiilQueryException {

      // Same branching as LocateSid, but the oratab branch uses SolarisHomes, which keeps "*" lines.
      String os = System.getProperty("os.name");
	  
      if (os.equalsIgnoreCase("Windows 95")) {
         // Windows 95 gets a single null entry.
         return new String[1];
         } 
	 else if (os.equalsIgnoreCase("Solaris") || os.equalsIgnoreCase("SunOS") || os.equalsIgnoreCase("Linux")) {
	 SolarisHomes detect = new SolarisHomes();
	// May return null when the file is missing or has a line with fewer than three fields.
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
            String nativeExceptionString = ne.getExceptionString();
            String exceptionName = SidQueriesRes.getString(nativeExceptionString + "_name");
            String exceptionDesc = SidQueriesRes.getString(nativeExceptionString + "_desc");
            // Missing bundle keys turn into "No translation found for ..." text.
            throw new OiilQueryException(exceptionName, exceptionDesc);
            }
       }
  }
   

   public String getDescription(Vector args) {
      return  SidQueriesRes.getString("getAllOracleHomes_desc"); 
   } 

}
