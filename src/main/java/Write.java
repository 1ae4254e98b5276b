/*
 * Builds the action table for the SIDQueries library and serializes it. action registers three
 * actions under a library ID carrying five platform codes. LocateSid and getAllOracleHomes bind
 * W32LocateSidNative in SID_Queries.dll on 912 and no native code on 453 and 46. AvailableSID
 * binds w32AvailSIDNative on 912, 615 and 50 and declares two string arguments. The finished table
 * is written to library.map with Java object serialization.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionInfo;
import oracle.sysman.oii.oiil.OiilActionTable;

/**
 * Builds the action table for the SIDQueries library (LocateSid,
 * getAllOracleHomes and AvailableSID) and serializes it to library.map.
 */
public class Write {

   OiilActionTable oiTable;
  
   public static void main(String args[]) {
   	Write wr = new Write();
	
	wr.action();
   }
   
   public void action() {
   
      Vector platVect = new Vector();
      platVect.addElement(new Integer(912));
      platVect.addElement(new Integer(615));
	  platVect.addElement(new Integer (50));
     platVect.addElement(new Integer(453));
     platVect.addElement(new Integer(46));


      OiiiVersion minVers = new OiiiVersion("0.0");
      OiiiVersion libvers = new OiiiVersion("1.2.4"); 

      OiiiLibraryID SidQueries = new OiiiLibraryID("SIDQueries",
                                               libvers,
                                               platVect,
                                               minVers); 
   
      oiTable = new OiilActionTable(SidQueries,true);


      String actionName;  
      OiilActionInfo act1;
      Class responseType;
      String desc;

      actionName = "LocateSid";
      responseType = String[].class;
      // desc and the exception strings are resource keys, not text; LocateSid.getDescription
      // resolves this same LocateSid_desc key through SidQueriesRes.
      desc = "LocateSid_desc";
      act1 = 
            oiTable.createNewActionInfo(actionName, responseType, desc);
      
      int platforms [] = {912,615,50,453,46};
      act1.setPlatforms(platforms);

      String [] natives = {"W32LocateSidNative"}; 
      String [] libraries = {"SID_Queries.dll"}; 
      // Only 912 gets the DLL and native class here; 453 and 46, the codes SolarisDetect maps to
      // oratab files, get null library and native arrays.
      oiTable.setPlatSpecificActionName(act1, actionName,
                                        912, libraries, natives);

	 oiTable.setPlatSpecificActionName(act1, actionName,
                                        453, null, null);
	 oiTable.setPlatSpecificActionName(act1, actionName,
                                        46, null, null);

      String exceptionTag1 = "SidQueriesGetAllServicesException";
      String exceptionTag2 = "SidQueriesInvalidServiceException"; 
      String exceptionTag3 = "SidQueriesUnexpectedImagePathException"; 
      
      // Each tag expands to a _name and _desc key pair, the same suffix scheme LocateSid uses when
      // converting a native exception string.
      oiTable.addException(act1, exceptionTag1 + "_name", 
                                 exceptionTag1 + "_desc"); 
      oiTable.addException(act1, exceptionTag2 + "_name", 
                                 exceptionTag2 + "_desc");
	 oiTable.addException(act1, exceptionTag3 + "_name", 
                                 exceptionTag3 + "_desc");  
      // act1 is reassigned for the next action after this, so every LocateSid setting has to come
      // before this call.
      oiTable.addActionInfoToTable(act1);

   
      /* The sid home querier  */
      actionName  = "getAllOracleHomes";
      responseType = String[].class;
      desc = "getAllOracleHomes_desc";
      act1 = 
            oiTable.createNewActionInfo(actionName, responseType, desc);
      
      // getAllOracleHomes reuses LocateSid's platforms, library and native class, matching its
      // performQuery, which also calls w32LocateSidHome outside the oratab branch.
      act1.setPlatforms(platforms);
      
      oiTable.setPlatSpecificActionName(act1, actionName,
                                        912, libraries, natives);
	 oiTable.setPlatSpecificActionName(act1, actionName,
                                        453, null,null);
	 oiTable.setPlatSpecificActionName(act1, actionName,
                                        46, null, null);

      oiTable.addException(act1, exceptionTag1 + "_name", 
                                 exceptionTag1 + "_desc"); 
      oiTable.addException(act1, exceptionTag2 + "_name", 
                                 exceptionTag2 + "_desc");
	 oiTable.addException(act1, exceptionTag3 + "_name", 
                                 exceptionTag3 + "_desc"); 
      oiTable.addActionInfoToTable(act1);



      /* The available sid querier  */
      actionName  = "AvailableSID";
      responseType = String[].class;
      desc = "AvailableSID_desc";
      act1 = 
            oiTable.createNewActionInfo(actionName, responseType, desc);
      
      // AvailableSID leaves out 453 and 46, so only the three DLL-backed platforms are registered
      // for it.
      int [] platforms2 = {912, 615, 50};
      act1.setPlatforms(platforms2);
      
      String nativesAvailSID [] = {"w32AvailSIDNative"}; 
      String libraryAvailSID [] = {"SID_Queries.dll"};   
      
      
      oiTable.setPlatSpecificActionName(act1, actionName,
                                        912, libraryAvailSID, nativesAvailSID);
      oiTable.setPlatSpecificActionName(act1, actionName,
                                        615, libraryAvailSID, nativesAvailSID);
      oiTable.setPlatSpecificActionName(act1, actionName,
                                        50, libraryAvailSID, nativesAvailSID);
      
      // These argument names must match the strings AvailableSID.retItem searches for in its input
      // vector.
      oiTable.addArgument(act1, "oracle_home", String.class,
                          "OracleHomeArg" + "_name",
                          "OracleHomeArg" + "_desc");  
      oiTable.addArgument(act1, "oracle_base", String.class,
                          "OracleBaseArg" + "_name",
                          "OracleBaseArg" + "_desc");
      oiTable.addException(act1, "RegistryAccessErrorException_name",
                                 "RegistryAccessErrorException_desc");
      oiTable.addException(act1, "AllSIDsUsedException_name",
                                 "AllSIDsUsedException_desc");
      // These keys match the ones AvailableSID looks up itself when oracle_home is empty.
      oiTable.addException(act1, "InvalidOracleHomeException_name",
                                 "InvalidOracleHomeException_desc");
                                 

      oiTable.addActionInfoToTable(act1);
      
   	try {
   		// library.map is written relative to the working directory. An IOException is only
   		// printed, leaving the table unsaved.
   		FileOutputStream fos = new FileOutputStream("library.map");
   		ObjectOutputStream oos = new ObjectOutputStream(fos);
			 
   		oos.writeObject(oiTable);
			oos.flush();
			oos.close();
   		
   		}
   		catch(IOException ie) {
			System.out.println("IO EXCEPTION");
			ie.printStackTrace();
		}
   }

}
