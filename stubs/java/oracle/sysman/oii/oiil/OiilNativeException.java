/*
 * Stand-in for the installer framework's class OiilNativeException: the
 * framework cannot be had here, so this holds only what the queries use.
 */
package oracle.sysman.oii.oiil;

/**
 * Thrown by the native methods, with the key string that the native side
 * threw it with (JNI's ThrowNew calls the String constructor).
 */
public class OiilNativeException extends Exception {

   private String exceptionString;

   public OiilNativeException(String exceptionString) {
      super(exceptionString);
      this.exceptionString = exceptionString;
      }

   public String getExceptionString() {
      return exceptionString;
      }
   }
