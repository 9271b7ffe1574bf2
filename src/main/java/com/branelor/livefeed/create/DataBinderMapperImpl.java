/*
 * Resolves views inflated from eleven layouts of this module into their binding classes, checking
 * that each view's tag names the expected layout before building the binding. The static table
 * maps each layout resource id to a local index from 1 to 11, and getDataBinder switches on that
 * index. Most cases pass the view to a binding constructor, while cases 4 and 10 build the binding
 * inline from views located by mapBindings. collectDependencies lists four other mappers,
 * including the commons mapper, so the framework can resolve layouts owned by those modules.
 */
package com.branelor.livefeed.create;

import app.databinding3.ButtonPairBindingImpl;
import app.databinding3.ButtonsListBinding;
import app.databinding3.CardPairBinding;
import app.databinding3.LiveFeedCreateBinding;
import app.databinding3.ImageButtonsBindingImpl;
import app.databinding3.ImageBinding;
import app.databinding3.LiveFeedCreateBinding2;
import app.databinding3.RecordingBinding;
import app.databinding3.SingleImageBindingImpl;
import app.databinding3.TimeAgoBinding;
import app.databinding3.TimeAgoItemBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.MapperViews;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   // Maps layout resource ids to the binding index handled in b()
   public static final SparseIntArray layoutIds;

   static {
      // Capacity 11 matches the eleven entries, and the indices 1 to 11 are given in the same
      // order as the switch cases.
      SparseIntArray ids = new SparseIntArray(11);
      layoutIds = ids;
      ids.put(2131558466, 1);
      layoutIds.put(2131558482, 2);
      layoutIds.put(2131558542, 3);
      layoutIds.put(2131558543, 4);
      layoutIds.put(2131558560, 5);
      layoutIds.put(2131558664, 6);
      layoutIds.put(2131558672, 7);
      layoutIds.put(2131558689, 8);
      layoutIds.put(2131558724, 9);
      layoutIds.put(2131558725, 10);
      layoutIds.put(2131558732, 11);
   }

   @Override
   public final List collectDependencies() {
      ArrayList mappers = new ArrayList(4);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new com.branelor.core.ui.DataBinderMapperImpl());
      mappers.add(new com.branelor.imageeditor.DataBinderMapperImpl());
      mappers.add(new com.branelor.livefeed.commons.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int id) {
      // For example, layout id 2131558543 becomes index 4 and takes the inline image binding path,
      // while an id absent from the table becomes 0 and reaches the null at the end.
      id = layoutIds.get(id);
      if (id > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            // Each case compares the tag with a fixed layout string and throws
            // IllegalArgumentException on a mismatch, so a view inflated from a different layout
            // never gets the wrong binding class.
            switch(id) {
            case 1:
               if (!"layout/call_list_element_0".equals(tag)) {
                  throw new IllegalArgumentException(W_2.p("The tag for call_list_element is invalid. Received: ", tag));
               }

               return new TimeAgoItemBindingImpl(view);
            case 2:
               if (!"layout/delete_template_fragment_0".equals(tag)) {
                  throw new IllegalArgumentException(W_2.p("The tag for delete_template_fragment is invalid. Received: ", tag));
               }

               return new ButtonPairBindingImpl(view);
            case 3:
               if (!"layout/image_element_0".equals(tag)) {
                  throw new IllegalArgumentException(W_2.p("The tag for image_element is invalid. Received: ", tag));
               }

               return new ImageButtonsBindingImpl(view);
            case 4:
               if (!"layout/image_element_shimmer_0".equals(tag)) {
                  throw new IllegalArgumentException(W_2.p("The tag for image_element_shimmer is invalid. Received: ", tag));
               }

               // One bound view is requested, and element 0, cast to ImageView, becomes the
               // binding's image field.
               SingleImageBindingImpl imageBinding = new SingleImageBindingImpl(null, view, (ImageView)MapperViews.mapBindings(null, view, 1, null, null)[0]);
               // -1L has every bit set, which marks all of the binding's dirty flags before
               // invalidateAll schedules the first rebind.
               imageBinding.dirtyFlags = -1L;
               imageBinding.image.setTag((Object)null);
               // Tags the root view with its binding
               view.setTag(2131362340, imageBinding);
               imageBinding.invalidateAll();
               return imageBinding;
            case 5:
               if (!"layout/live_feed_create_post_fragment_0".equals(tag)) {
                  throw new IllegalArgumentException(W_2.p("The tag for live_feed_create_post_fragment is invalid. Received: ", tag));
               }

               return new LiveFeedCreateBinding(view);
            case 6:
               if (!"layout/preview_template_fragment_0".equals(tag)) {
                  throw new IllegalArgumentException(W_2.p("The tag for preview_template_fragment is invalid. Received: ", tag));
               }

               return new LiveFeedCreateBinding2(view);
            case 7:
               if (!"layout/record_audio_fragment_0".equals(tag)) {
                  throw new IllegalArgumentException(W_2.p("The tag for record_audio_fragment is invalid. Received: ", tag));
               }

               return new RecordingBinding(view);
            case 8:
               if (!"layout/send_alerts_list_fragment_0".equals(tag)) {
                  throw new IllegalArgumentException(W_2.p("The tag for send_alerts_list_fragment is invalid. Received: ", tag));
               }

               return new ButtonsListBinding(view);
            case 9:
               if (!"layout/template_image_element_0".equals(tag)) {
                  throw new IllegalArgumentException(W_2.p("The tag for template_image_element is invalid. Received: ", tag));
               }

               return new ImageBinding(view);
            case 10:
               if (!"layout/template_list_item_0".equals(tag)) {
                  throw new IllegalArgumentException(W_2.p("The tag for template_list_item is invalid. Received: ", tag));
               }

               // Four bound views are requested, with TimeAgoBinding.viewIdMap supplying lookups
               // by view id. Slot 0 is passed as the root ConstraintLayout, slot 1 as the label
               // TextView and slot 2 as the TimeAgo view.
               Object[] boundViews = MapperViews.mapBindings(null, view, 4, null, TimeAgoBinding.viewIdMap);
               TextView extraText = (TextView)boundViews[3];
               TimeAgoBinding itemBinding = new TimeAgoBinding(null, view, (ConstraintLayout)boundViews[0], (TimeAgo)boundViews[2], (TextView)boundViews[1]);
               itemBinding.dirtyFlags = -1L;
               // The tags of the three mapped views are cleared in turn after lookup, the same
               // step case 4 performs for its image.
               itemBinding.rootLayout.setTag((Object)null);
               itemBinding.timeAgo.setTag((Object)null);
               itemBinding.label.setTag((Object)null);
               // Tags the root view with its binding
               view.setTag(2131362340, itemBinding);
               itemBinding.invalidateAll();
               return itemBinding;
            case 11:
               if (!"layout/voice_call_selector_fragment_0".equals(tag)) {
                  throw new IllegalArgumentException(W_2.p("The tag for voice_call_selector_fragment is invalid. Received: ", tag));
               }

               return new CardPairBinding(view);
            }
         }
      }

      return null;
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int id) {
      // As in the single-view overload, an empty array or an unregistered id gives null. A
      // registered id also ends in null once the first view's tag has been checked, so no binding
      // comes back through this overload.
      if (views.length != 0) {
         id = layoutIds.get(id);
         if (id > 0) {
            if (views[0].getTag() == null) {
               throw new RuntimeException("view must have a tag");
            }

            if (id != 1) {
               return null;
            }
         }

         return null;
      } else {
         return null;
      }
   }

   @Override
   public final String convertBrIdToString(int localId) {
      return null;
   }

   /**
    * getLayoutId returns 0 for any tag, which is also the value the table gives for an unknown
    * layout, so tag-based lookups through this mapper find nothing.
    */
   @Override
   public final int getLayoutId(String tag) {
      return 0;
   }
}
