import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPlatform;

/*
 *
 * Reads the oratab file (/var/opt/oracle/oratab on Solaris,
 * /etc/oratab on Linux). The format of each line is:
 *
 * nl60   : /nl60/v201/app/oracle/product/1.2       : Y|N   
 *	|-- ORACLE_SID
 *  |-- ORACLE_HOME
 *  |-- start at boot? (Y|N)
 *
 *
 * Example line: 
 * asdb : /nl60/v201/app/oracle/product/1.2			: Y
 *
 * Lines starting with '#' or '*' and blank lines are skipped.
 *
 */

public class SolarisDetect { 

	public static final int COLS = 3; //columns in the oratab file

	public static final String ORAFILE_LOC_SOL = "/var/opt/oracle/oratab";  // Solaris

	public static final String ORAFILE_LOC_LNX =  "/etc/oratab";  // Linux

	public static final String DELIMINATOR  = ":";

	public static final String NO_DB = "*";

	public static final String COMMENT = "#";

	
	public Vector sid = new Vector();
	public Vector oh = new Vector();
	public Vector yn = new Vector();

	public SolarisDetect() { 
          
	}

	/**
	 * Returns SID and home pairs flattened as {sid0, home0, sid1, home1, ...}; two entries become
	 * a four-element array.
	 */
	public String[] detect () {

		String orafile = "";
		int currentPlatform = OiixPlatform.getCurrentPlatform();
		// Only platforms 453 and 46 select a file; any other leaves orafile empty, so the
		// exists check fails and null is returned.
		switch(currentPlatform)
		{
		case 453: // Solaris
			orafile = ORAFILE_LOC_SOL;
		break;

		case 46: // Linux
			orafile = ORAFILE_LOC_LNX;
		break;
		}

   		String s;
		FileInputStream fs = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
        	java.io.File f = null;


		f = new java.io.File(orafile);
		if(!f.exists()) {
			
			return null;

		}  
		try {
		fs = new FileInputStream(f);
		isr = new InputStreamReader(fs);
		br = new BufferedReader(isr);


		while((s=br.readLine())!= null) 
		{
			// Only lines beginning with "#" or "*" in the first column are skipped; indented ones
			// are parsed.
			if ((s.startsWith (COMMENT))||(s.startsWith(NO_DB)))
				continue;
			if (s.trim().compareTo("") == 0)
				continue;
			StringTokenizer tokens = new StringTokenizer(s,DELIMINATOR);

			// One short line aborts the whole scan with null, discarding rows already read.
			if(tokens.countTokens() < COLS) {
				System.err.print("Invalid oratab file: "); 
				System.err.println(orafile);
				return null;
			}

			// StringTokenizer trims no spaces, so a "nl60 : /home : Y" line keeps surrounding
			// blanks in each value.
			sid.addElement(tokens.nextToken());
			oh.addElement(tokens.nextToken());
			yn.addElement(tokens.nextToken());

		}

		}
	catch (FileNotFoundException fe){
	}
	catch (IOException ioe){
	}
	finally {
		try { if (fs != null) fs.close(); } catch (IOException ioe) {}
	}






		// On an IOException the rows read so far are still returned, so a partial list is
		// possible.
		String [] result = new String [sid.size() * 2];

		// flatten into SID / Oracle Home pairs
		int counter = 0;
		for(int k=0;k<sid.size();k++) {
			result[counter] = (String)sid.elementAt(k);
			counter++;
			result[counter] = (String)oh.elementAt(k);
			counter++;
		}


		return result;

	}
	
	public void print() {

		for(int i=0;i < sid.size();i++) {

			System.out.print(i+"   ");
			System.out.print(sid.elementAt(i) + "  ");
			System.out.print(oh.elementAt(i) + "   ");
			System.out.println(yn.elementAt(i)); 
		}	


	}

	public static void main (String args[]) {
		SolarisDetect sd = new SolarisDetect();
		String [] result = sd.detect();
		// Throws NullPointerException when detect returns null.
		for (int k=0; k<result.length; k++)
			System.out.println(result[k]);
	}

}
