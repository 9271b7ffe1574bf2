package registry;

import binding.Binding;
import binding.BindingStep;

import collection.LookupMap;

import convert.PassThroughConverter;

import keys.ClassTripleKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Class-triple to binding cache; writes lock on the lookup table.
 */
public final class ReflectiveTypeCache {
   public static final Binding defaultBinding;
   public final AtomicReference cachedValue;
   public final LookupMap lookupTable;

   public ReflectiveTypeCache() {
      this.lookupTable = new LookupMap();
      this.cachedValue = new AtomicReference<>();
   }

   static {
      List emptySteps = Collections.emptyList();
      PassThroughConverter converter = new PassThroughConverter();
      BindingStep defaultStep = new BindingStep(Object.class, Object.class, Object.class, emptySteps, converter, null);
      List steps = Collections.singletonList(defaultStep);
      defaultBinding = new Binding(Object.class, Object.class, Object.class, steps, null);
   }

   public final void putBinding(Class class1, Class class2, Class class3, Binding binding) {
      // Locks the table itself, so every other access must take the same lock to stay consistent.
      synchronized (this.lookupTable) {
         // A null binding is stored as the default, so lookups never return null for a registered
         // key.
         this.lookupTable.put(new ClassTripleKey(class1, class2, class3), binding == null ? defaultBinding : binding);
      }
   }
}
