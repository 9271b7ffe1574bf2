/*
 * Pairs a class with the Glide ResourceEncoder for it; both fields are set once in the
 * constructor.
 */
package registry;

import com.bumptech.glide.load.ResourceEncoder;

public final class ClassPairBinding {
   public final ResourceEncoder codec;
   public final Class rawClass;

   public ClassPairBinding(Class clazz, ResourceEncoder codec) {
      this.rawClass = clazz;
      this.codec = codec;
   }
}
