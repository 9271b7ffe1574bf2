package registry;

import codec.Codec;

/**
 * Pairs a raw class with the codec used for it.
 */
public final class ReflectionEntry {
   public final Codec codec;
   public final Class rawClass;

   public ReflectionEntry(Class clazz, Codec codec) {
      this.rawClass = clazz;
      this.codec = codec;
   }
}
