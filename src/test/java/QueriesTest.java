import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import oracle.sysman.oii.oiil.OiilActionTable;

/**
 * Write's action table, and the oratab and Windows 95 branches of LocateSid
 * and getAllOracleHomes.
 */
public class QueriesTest {

   private String osName;
   private OratabFile etcOratab;
   private OratabFile solarisOratab;

   @Before
   public void setUp() throws Exception {
      osName = System.getProperty("os.name");
      etcOratab = new OratabFile(SolarisDetect.ORAFILE_LOC_LNX);
      solarisOratab = new OratabFile(SolarisHomes.ORAFILE_LOC);
      System.setProperty("os.name", "Linux");
      }

   @After
   public void tearDown() throws Exception {
      System.setProperty("os.name", osName);
      etcOratab.restore();
      solarisOratab.restore();
      }

   @Test
   public void writeSerializesTheActionTable() throws Exception {
      File map = new File("library.map");
      map.delete();
      new Write().action();
      ObjectInputStream in = new ObjectInputStream(new FileInputStream(map));
      try {
         assertTrue(in.readObject() instanceof OiilActionTable);
         }
      finally {
         in.close();
         map.delete();
         }
      }

   @Test
   public void locateSidReadsEtcOratabSkippingCommentsAndNoDbLines() throws Exception {
      etcOratab.write("# comment\n*:/u00/none:N\n\norcl:/u01/home:Y\nprod:/u02/home:N\n");
      assertArrayEquals(new String[] {"orcl", "/u01/home", "prod", "/u02/home"},
                        (String[])new LocateSid().performQuery(new Vector()));
      }

   @Test
   public void locateSidGivesNullForALineWithFewerThanThreeFields() throws Exception {
      etcOratab.write("orcl:/u01/home:Y\nprod:/u02/home\n");
      assertNull(new LocateSid().performQuery(new Vector()));
      }

   @Test
   public void getAllOracleHomesReadsSolarisOratabKeepingNoDbLines() throws Exception {
      solarisOratab.write("# comment\n*:/u00/none:N\norcl:/u01/home:Y\n");
      assertArrayEquals(new String[] {"*", "/u00/none", "orcl", "/u01/home"},
                        (String[])new getAllOracleHomes().performQuery(new Vector()));
      }

   @Test
   public void windows95GetsOneNullEntry() throws Exception {
      System.setProperty("os.name", "Windows 95");
      assertArrayEquals(new String[1], (String[])new LocateSid().performQuery(new Vector()));
      assertArrayEquals(new String[1],
                        (String[])new getAllOracleHomes().performQuery(new Vector()));
      }
   }
