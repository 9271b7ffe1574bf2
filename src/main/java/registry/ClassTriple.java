/*
 * Binds two classes, in order, to the Glide ModelLoaderFactory for that pair; all three fields are
 * set once in the constructor.
 */
package registry;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class ClassTriple {
   public final ModelLoaderFactory codecFactory;
   public final Class firstClass;
   public final Class secondClass;

   public ClassTriple(Class firstClass, Class secondClass, ModelLoaderFactory codecFactory) {
      this.firstClass = firstClass;
      this.secondClass = secondClass;
      this.codecFactory = codecFactory;
   }
}
