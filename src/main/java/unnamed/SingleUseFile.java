/*
 * FileHolder whose takeFile hands out the file only once; the consumed flag makes every later call
 * return null.
 */
package unnamed;

import java.io.File;

public final class SingleUseFile extends FileHolder {
   public boolean consumed;

   public SingleUseFile(File file) {
      super(file);
   }

   @Override
   public final File takeFile() {
      if (this.consumed) {
         return null;
      }
      this.consumed = true;
      return this.file;
   }
}
