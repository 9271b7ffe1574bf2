/*
 * Pairs a class with the Glide Encoder for it; both fields are fixed at construction.
 */
package registry;

import com.bumptech.glide.load.Encoder;

public final class ReflectionEntry {
   public final Encoder codec;
   public final Class rawClass;

   public ReflectionEntry(Class clazz, Encoder codec) {
      this.rawClass = clazz;
      this.codec = codec;
   }
}
