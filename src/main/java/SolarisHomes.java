/*
 * Reads the oratab file and returns its entries as a flat array of SID and home path pairs. detect
 * picks the Linux path when os.name is Linux and the Solaris path otherwise. It splits each line
 * on colons into the public sid, oh and yn vectors, then flattens the first two. Unlike
 * SolarisDetect, lines starting with '*' are kept. The vectors are never cleared, so a second
 * detect on the same instance repeats earlier entries.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

public class SolarisHomes { 

	public static final int COLS = 3; //columns in the oratab file

	/**
	 * The Solaris path; on Linux the file is SolarisDetect.ORAFILE_LOC_LNX.
	 */
	public static final String ORAFILE_LOC = "/var/opt/oracle/oratab";

	public static final String DELIMINATOR  = ":";

	public static final String COMMENT = "#";

	
	public Vector sid = new Vector();
	public Vector oh = new Vector();
	public Vector yn = new Vector();

	public SolarisHomes() { 
          
	}

	public String[] detect () {

   		String s;
		FileInputStream fs = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
        java.io.File f = null;
		String orafile = System.getProperty("os.name").equalsIgnoreCase("Linux") ? SolarisDetect.ORAFILE_LOC_LNX : ORAFILE_LOC;


		f = new java.io.File(orafile);
		// A missing file yields null rather than an empty array.
		if(!f.exists()) {
			
			return null;

		}  
		try {
		fs = new FileInputStream(f);
		isr = new InputStreamReader(fs);
		br = new BufferedReader(isr);

		while((s=br.readLine()) != null) 
		{
			if (s.startsWith (COMMENT))
				continue;
			if (s.trim().compareTo("") == 0)
				continue;
			// StringTokenizer skips empty fields, so "x::Y" counts two tokens and makes the whole
			// call return null. Fields past the third are ignored.
			StringTokenizer tokens = new StringTokenizer(s,DELIMINATOR);

			if(tokens.countTokens() < COLS) {
				System.err.print("Invalid oratab file: "); 
				System.err.println(orafile);
				return null;
			}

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






		// Example: entries asdb and nl60 give a length-4 array of asdb, its home, nl60, its home;
		// the yn column is dropped.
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
		SolarisHomes sd = new SolarisHomes();
		String [] result = sd.detect();
		for (int k=0; k<result.length; k++)
			System.out.println(result[k]);
	}

}
