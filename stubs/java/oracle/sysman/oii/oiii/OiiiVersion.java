/*
 * Stand-in for the installer framework's class OiiiVersion: the framework
 * cannot be had here, so this holds only what Write uses.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * A version such as "1.2.4".
 */
public class OiiiVersion implements Serializable {

   private String version;

   public OiiiVersion(String version) {
      this.version = version;
      }
   }
