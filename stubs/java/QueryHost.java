/*
 * Stand-in for the installer framework, the host that loads this library:
 * it runs one query the way the framework does, and nothing more.
 */
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

/**
 * QueryHost action [name=value ...]: creates the query class that the
 * action names, passes each name=value as an OiilActionInputElement, and
 * prints each returned string on a line of its own.
 */
public class QueryHost {

   public static void main(String args[]) throws Exception {
      OiilQuery query = (OiilQuery)Class.forName(args[0]).newInstance();
      Vector av = new Vector();
      for (int i = 1; i < args.length; i++) {
         int eq = args[i].indexOf('=');
         av.addElement(new OiilActionInputElement(args[i].substring(0, eq),
                                                  args[i].substring(eq + 1)));
         }
      try {
         String [] result = (String[])query.performQuery(av);
         for (int k = 0; result != null && k < result.length; k++)
            System.out.println(result[k]);
         }
      catch (OiilQueryException e) {
         System.err.println(e.getName());
         System.err.println(e.getDescription());
         System.exit(1);
         }
      }
   }
