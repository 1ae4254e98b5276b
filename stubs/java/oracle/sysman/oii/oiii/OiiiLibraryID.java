/*
 * Stand-in for the installer framework's class OiiiLibraryID: the framework
 * cannot be had here, so this holds only what Write uses.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

/**
 * Names a query library: its name, version, platform codes and the minimum
 * version that it needs.
 */
public class OiiiLibraryID implements Serializable {

   private String name;
   private OiiiVersion version;
   private Vector platforms;
   private OiiiVersion minVersion;

   public OiiiLibraryID(String name, OiiiVersion version, Vector platforms,
                        OiiiVersion minVersion) {
      this.name = name;
      this.version = version;
      this.platforms = platforms;
      this.minVersion = minVersion;
      }
   }
