package registry;

import codec.CodecFactory;

/**
 * Two classes and the codec factory registered for them.
 */
public final class ClassTriple {
   public final CodecFactory codecFactory;
   public final Class firstClass;
   public final Class secondClass;

   public ClassTriple(Class firstClass, Class secondClass, CodecFactory codecFactory) {
      this.firstClass = firstClass;
      this.secondClass = secondClass;
      this.codecFactory = codecFactory;
   }
}
