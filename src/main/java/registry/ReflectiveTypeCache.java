/*
 * Maps three classes, as a MultiClassKey, to a Glide LoadPath. putBinding stores a null path as
 * defaultBinding, an all-Object LoadPath whose single DecodePath has no decoders and a
 * UnitTranscoder, so putBinding never stores null.
 */
package registry;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ReflectiveTypeCache {
   public static final LoadPath defaultBinding;
   public final AtomicReference cachedValue;
   public final ArrayMap lookupTable;

   public ReflectiveTypeCache() {
      this.lookupTable = new ArrayMap();
      this.cachedValue = new AtomicReference<>();
   }

   static {
      List emptySteps = Collections.emptyList();
      UnitTranscoder converter = new UnitTranscoder();
      DecodePath defaultStep = new DecodePath(Object.class, Object.class, Object.class, emptySteps, converter, null);
      List steps = Collections.singletonList(defaultStep);
      defaultBinding = new LoadPath(Object.class, Object.class, Object.class, steps, null);
   }

   public final void putBinding(Class class1, Class class2, Class class3, LoadPath binding) {
      // ArrayMap is not thread-safe, so writes lock the map itself, and reads must take the same
      // lock.
      synchronized (this.lookupTable) {
         // A later call with the same three classes in the same order replaces the earlier
         // binding.
         this.lookupTable.put(new MultiClassKey(class1, class2, class3), binding == null ? defaultBinding : binding);
      }
   }
}
