/*
 * Stand-in for the installer framework's class OiilQuery: the framework
 * cannot be had here, so this holds only what the queries use.
 */
package oracle.sysman.oii.oiil;

import java.util.Vector;

/**
 * A query that the installer framework runs with a Vector of
 * OiilActionInputElements as its named arguments.
 */
public interface OiilQuery {

   public Object performQuery(Vector av) throws OiilQueryException;
}
