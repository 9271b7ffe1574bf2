/*
 * Maps this module's three layout resource ids to their binding classes. It follows the same steps
 * as the home module mapper: look up a local index, require a tag on the root view, match it to
 * the one expected string, then build the binding. activity_image_editor is built inline from a
 * mapped view array, and the other two layouts use constructors that take only the view.
 */
package com.branelor.imageeditor;

import bindings.CardPairBindingImpl;
import bindings.ChatLayoutBindingImpl;
import bindings.ImageButtonsBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1, so a 0 from SparseIntArray.get marks a layout id this table does not hold.
   */
  private static final int LAYOUT_ACTIVITYIMAGEEDITOR = 1;

  private static final int LAYOUT_FRAGMENTCHOOSEINPUTPHOTO = 2;

  private static final int LAYOUT_IMAGEITEM = 3;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  // layout resource id -> local layout index
  static {
    layoutIdMap.put(2131558430, LAYOUT_ACTIVITYIMAGEEDITOR);
    layoutIdMap.put(2131558517, LAYOUT_FRAGMENTCHOOSEINPUTPHOTO);
    layoutIdMap.put(2131558544, LAYOUT_IMAGEITEM);
  }

  /**
   * Returns the same two dependency mappers as the home module, as new instances on each call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branelor.core.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0, skips the tag checks entirely and reaches the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEEDITOR: {
          if (!"layout/activity_image_editor_0".equals(tag)) {
            throw new IllegalArgumentException(W_2.p("The tag for activity_image_editor is invalid. Received: ", tag));
          }
          Object viewsWithIds = ChatLayoutBindingImpl.viewIdMap;
          // Unlike the home module's inline cases, the array comes from a static helper on the
          // binding class rather than MapperViews.mapBindings. Slots up to index 14 are read, so
          // it must hold at least 15 entries.
          Object[] bindings = ChatLayoutBindingImpl.mapRootBindings(view);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[8];
          MaterialButton primaryButton = (MaterialButton) bindings[7];
          MaterialButton secondaryButton = (MaterialButton) bindings[6];
          MaterialButton tertiaryButton = (MaterialButton) bindings[5];
          CheckedTextView checkedText = (CheckedTextView) bindings[2];
          CheckedTextView otherCheckedText = (CheckedTextView) bindings[13];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
          CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
          CropImageView cropImageView = (CropImageView) bindings[12];
          RecyclerView recyclerView = (RecyclerView) bindings[11];
          TextInputEditText inputText = (TextInputEditText) bindings[14];
          TextInputLayout inputLayout = (TextInputLayout) bindings[4];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[9];
          TextView labelText = (TextView) bindings[3];
          TextView toolbarText = (TextView) bindings[10];
          // Argument order differs from slot order: the three buttons come from slots 7, 6 and 5,
          // and the CoordinatorLayout from slot 0 is passed after the ConstraintLayout from slot
          // 1.
          ChatLayoutBindingImpl binding = new ChatLayoutBindingImpl(null, view, primaryButton, secondaryButton,
              tertiaryButton, checkedText, otherCheckedText, contentLayout, rootLayout, cropImageView, recyclerView,
              inputText, inputLayout, toolbar, labelText);
          // -1L sets every bit of the mask, so each bound field is treated as changed before the
          // first bind.
          binding.dirtyFlags = -1L;
          // Eight of the binding's fields have their tags cleared. Their names differ from the
          // constructor's parameter names, so the constructor decides which view each field holds.
          binding.primaryButton.setTag(null);
          binding.secondaryButton.setTag(null);
          binding.tertiaryButton.setTag(null);
          binding.filterOne.setTag(null);
          binding.rootLayout.setTag(null);
          binding.coordinatorLayout.setTag(null);
          binding.inputLayout.setTag(null);
          binding.emptyText.setTag(null);
          // register the binding on the root view under the data binding tag id
          view.setTag(2131362340, binding);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTCHOOSEINPUTPHOTO: {
          // Only this exact tag string is accepted; any other tag reaches the throw below.
          if ("layout/fragment_choose_input_photo_0".equals(tag)) {
            return new CardPairBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for fragment_choose_input_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_IMAGEITEM: {
          if ("layout/image_item_0".equals(tag)) {
            return new ImageButtonsBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for image_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids outside layoutIdMap, since indices 1 to 3 each have a case that returns
    // or throws.
    return null;
  }

  /**
   * Multi-root variant: an empty array gives null, and a known id requires views[0] to carry a
   * tag. Each path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns null for every id.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns 0 for every tag string.
   */
  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }
}
