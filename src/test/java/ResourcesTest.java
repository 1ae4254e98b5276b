/*
 * Checks that query descriptions and exception texts come from the libExceptions bundle, and what
 * the two Res helpers return for a key the bundle lacks.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ResourceBundle;
import java.util.Vector;

import org.junit.Test;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQueryException;

/**
 * The texts of the bundle resources/libExceptions, as the queries read them.
 */
public class ResourcesTest {

   private ResourceBundle rb = ResourceBundle.getBundle("resources/libExceptions");

   @Test
   public void descriptionsComeFromTheBundle() {
      assertEquals(rb.getString("LocateSid_desc"), new LocateSid().getDescription(new Vector()));
      assertEquals(rb.getString("getAllOracleHomes_desc"),
                   new getAllOracleHomes().getDescription(new Vector()));
      }

   @Test
   public void missingKeysGiveTheirDefaults() {
      // The helpers differ on a missing key: SidQueriesRes returns a message naming the key,
      // AvailableSIDRes an empty string.
      assertEquals("No translation found for NoSuchKey", SidQueriesRes.getString("NoSuchKey"));
      assertEquals("", AvailableSIDRes.getString("NoSuchKey"));
      }

   @Test
   public void availableSidRejectsAnEmptyOracleHome() {
      Vector av = new Vector();
      // An empty oracle_home must be rejected with both InvalidOracleHome texts looked up in the
      // bundle.
      av.addElement(new OiilActionInputElement("oracle_home", ""));
      try {
         new AvailableSID().performQuery(av);
         fail();
         }
      catch (OiilQueryException e) {
         assertEquals(rb.getString("InvalidOracleHomeException_name"), e.getName());
         assertEquals(rb.getString("InvalidOracleHomeException_desc"), e.getDescription());
         }
      }
   }
