/*
 * Tests run the queries against oratab contents that each test writes, with os.name forced to pick
 * the platform branch. setUp saves os.name and the current bytes of both oratab paths, and
 * tearDown puts all three back, so a test may overwrite or delete the files freely. Expected
 * results are flat String arrays that alternate SID and home. Failures are checked through the
 * name and description of OiilQueryException against the libExceptions bundle.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilActionTable;
import oracle.sysman.oii.oiil.OiilQueryException;

/**
 * Write's action table, the oratab, Windows 95 and native branches of
 * LocateSid and getAllOracleHomes, and AvailableSID through the native
 * library's stand-in, which reads /etc/oratab.
 */
public class QueriesTest {

   private ResourceBundle rb = ResourceBundle.getBundle("resources/libExceptions");
   private String osName;
   private OratabFile etcOratab;
   private OratabFile solarisOratab;

   @Before
   public void setUp() throws Exception {
      osName = System.getProperty("os.name");
      // OratabFile takes its snapshot when it is constructed, so both must be built before any
      // test writes; tearDown's restore depends on that snapshot.
      etcOratab = new OratabFile(SolarisDetect.ORAFILE_LOC_LNX);
      solarisOratab = new OratabFile(SolarisHomes.ORAFILE_LOC);
      // Linux makes OiixPlatform.getCurrentPlatform return the Linux code, so a test that sets no
      // os.name takes the Linux branch.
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
      // Deleting first means the table read back below must have come from this action call, not
      // from an earlier run.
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
      // Of the five lines only orcl and prod survive: the comment, the '*' entry and the blank
      // line are dropped, while the third field's Y or N does not decide anything.
      etcOratab.write("# comment\n*:/u00/none:N\n\norcl:/u01/home:Y\nprod:/u02/home:N\n");
      assertArrayEquals(new String[] {"orcl", "/u01/home", "prod", "/u02/home"},
                        (String[])new LocateSid().performQuery(new Vector()));
      }

   @Test
   public void locateSidGivesNullForALineWithFewerThanThreeFields() throws Exception {
      // The second line has only two fields, so the whole result is null, not just orcl's pair.
      etcOratab.write("orcl:/u01/home:Y\nprod:/u02/home\n");
      assertNull(new LocateSid().performQuery(new Vector()));
      }

   @Test
   public void getAllOracleHomesReadsThePlatformsOratabKeepingNoDbLines() throws Exception {
      // Unlike LocateSid, the '*' entry is kept here.
      etcOratab.write("# comment\n*:/u00/none:N\norcl:/u01/home:Y\n");
      solarisOratab.write("prod:/u02/home:N\n");
      assertArrayEquals(new String[] {"*", "/u00/none", "orcl", "/u01/home"},
                        (String[])new getAllOracleHomes().performQuery(new Vector()));
      // A new query built after os.name changes answers from the Solaris oratab alone, ignoring
      // the Linux file.
      System.setProperty("os.name", "SunOS");
      assertArrayEquals(new String[] {"prod", "/u02/home"},
                        (String[])new getAllOracleHomes().performQuery(new Vector()));
      }

   @Test
   public void windows95GetsOneNullEntry() throws Exception {
      System.setProperty("os.name", "Windows 95");
      // new String[1] is a one-element array holding null, the expected answer for both queries.
      assertArrayEquals(new String[1], (String[])new LocateSid().performQuery(new Vector()));
      assertArrayEquals(new String[1],
                        (String[])new getAllOracleHomes().performQuery(new Vector()));
      }

   @Test
   public void locateSidOnWindowsNtReadsThePairsThroughTheNativeLibrary() throws Exception {
      System.setProperty("os.name", "Windows NT");
      // The Windows NT branch yields the same pairs as the file holds, with the comment and blank
      // line dropped.
      etcOratab.write("# comment\norcl:/u01/home:Y\n\nprod:/u02/home:N\n");
      assertArrayEquals(new String[] {"orcl", "/u01/home", "prod", "/u02/home"},
                        (String[])new LocateSid().performQuery(new Vector()));
      }

   @Test
   public void locateSidOnWindowsNtMapsANativeFailureToTheBundleTexts() {
      System.setProperty("os.name", "Windows NT");
      // Without the file the native call fails, and the query must report the
      // SidQueriesGetAllServices texts from the bundle.
      etcOratab.remove();
      try {
         new LocateSid().performQuery(new Vector());
         fail();
         }
      catch (OiilQueryException e) {
         assertEquals(rb.getString("SidQueriesGetAllServicesException_name"), e.getName());
         assertEquals(rb.getString("SidQueriesGetAllServicesException_desc"), e.getDescription());
         }
      }

   @Test
   public void availableSidReturnsEachSidOfTheHome() throws Exception {
      // Only lines whose home equals /u01/home give their SID, in file order, whatever their flag.
      etcOratab.write("orcl:/u01/home:Y\nprod:/u02/home:N\ntest:/u01/home:N\n");
      assertArrayEquals(new String[] {"orcl", "test"},
                        (String[])new AvailableSID().performQuery(homeArgument("/u01/home")));
      }

   @Test
   public void availableSidNamesANativeFailureByItsRawKey() {
      etcOratab.remove();
      try {
         new AvailableSID().performQuery(homeArgument("/u01/home"));
         fail();
         }
      catch (OiilQueryException e) {
         // The name is the raw key itself, not looked up, while the description is the bundle
         // text.
         assertEquals("RegistryAccessErrorException_name", e.getName());
         assertEquals(rb.getString("RegistryAccessErrorException_desc"), e.getDescription());
         }
      }

   private Vector homeArgument(String home) {
      Vector av = new Vector();
      av.addElement(new OiilActionInputElement("oracle_home", home));
      return av;
      }
   }
