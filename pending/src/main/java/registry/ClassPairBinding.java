package registry;

import codec.ResourceCodec;

/**
 * Pairs a raw class with its resource codec.
 */
public final class ClassPairBinding {
   public final ResourceCodec codec;
   public final Class rawClass;

   public ClassPairBinding(Class clazz, ResourceCodec codec) {
      this.rawClass = clazz;
      this.codec = codec;
   }
}
