import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * An oratab file that a test writes or removes; restore() puts back what
 * was there before.
 */
class OratabFile {

   private File file;
   private byte [] saved;
   private boolean madeDir;

   OratabFile(String path) throws IOException {
      file = new File(path);
      // Null means no file existed before the test, so restore() deletes whatever the test wrote
      // instead of writing the old bytes back.
      saved = file.exists() ? Files.readAllBytes(file.toPath()) : null;
      }

   void write(String text) throws IOException {
      // mkdirs() is true only when it made the directory; the |= keeps that across writes so
      // restore() removes it. The path must have a parent.
      madeDir |= file.getParentFile().mkdirs();
      Files.write(file.toPath(), text.getBytes());
      }

   void remove() {
      file.delete();
      }

   void restore() throws IOException {
      if (saved != null)
         Files.write(file.toPath(), saved);
      else
         file.delete();
      if (madeDir)
         file.getParentFile().delete();
      }
   }
