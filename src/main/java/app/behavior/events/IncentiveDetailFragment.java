/*
 * Confirmation dialog that shows a title, a subtitle and either a scrollable description or a list
 * of items, with two buttons whose clicks run caller-supplied callbacks and then dismiss. Callers
 * set the public fields before the view is created, and onCreateView reads them once. It fills the
 * three text views, picks description or list by the description's length, labels the buttons from
 * string resources and wires both to IncentiveDialogClickListener. The description must be
 * assigned before the view is built, since a null one throws.
 */
package app.behavior.events;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import androidx.recyclerview.widget.ListAdapter;
import app.databinding.ThreeTextBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IncentiveDetailFragment extends HiltBindingDialog<ThreeTextBinding> {
   public static final int NO_ARG_INDEX = 0;
   public ThreeTextBinding binding;
   public String title;
   public String subtitle;
   public SpannableString description;
   /**
    * Items shown when the description is empty. If this is left null, the list is still made
    * visible, but no adapter is set on it here.
    */
   public List deleteList;
   /**
    * Both button label fields are string resource ids resolved by getString when the view is
    * created, so each must name an existing string.
    */
   public int secondButtonRes = 2132018007;
   public int buttonRes = 2132017316;
   /**
    * Both callbacks start as shared UnitLambda instances until a caller replaces them.
    */
   public Function0 onPositive = UnitLambda.SECOND_INSTANCE;
   public Function0 onNegative = UnitLambda.THIRD_INSTANCE;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated with no parent and not attached; the root is returned from onCreateView for the
      // fragment to attach.
      ThreeTextBinding inflated = (ThreeTextBinding) DataBindingUtil.inflate(inflater, R.layout.behavior_confirm_delete_dialog_fragment, null, false, null);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      // Binding to the view's lifecycle owner stops bound observers when the view is destroyed,
      // even if the fragment instance lives on.
      inflated.setLifecycleOwner(this.getViewLifecycleOwner());
      this.binding = inflated;
      String titleText = this.title;
      String empty = "";
      // A null title, like a null subtitle below, shows as empty text rather than failing.
      inflated.thirdText.setText(titleText == null ? "" : titleText);

      ThreeTextBinding subtitleBinding = this.binding;
      if (subtitleBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      String subtitleText = this.subtitle;
      subtitleBinding.firstText.setText(subtitleText != null ? subtitleText : empty);

      ThreeTextBinding descriptionBinding = this.binding;
      if (descriptionBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      CharSequence descriptionText = this.description;
      if (descriptionText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("description");
         throw null;
      }
      // Length alone decides the layout, so an empty but non-null SpannableString selects list
      // mode.
      int length = descriptionText.length();
      MaterialTextView descriptionView = descriptionBinding.secondText;
      if (length > 0) {
         SpannableString shownDescription = this.description;
         if (shownDescription == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
         }
         descriptionView.setText(shownDescription);
      } else {
         // Without a description the delete list is shown instead
         descriptionView.setVisibility(8);
         // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the description view is hidden and
         // the list shown.
         descriptionBinding.list.setVisibility(0);
         if (this.deleteList != null) {
            ThreeTextBinding listBinding = this.binding;
            if (listBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // A new adapter is built each time the view is created and receives the items through
            // submitList, which diffs them asynchronously.
            ListAdapter adapter = new IncentiveAdapter(null, null, false, true, 7);
            List items = this.deleteList;
            if (items == null) {
               Intrinsics.throwUninitializedPropertyAccessException("deleteList");
               throw null;
            }
            adapter.submitList(items);
            listBinding.list.setAdapter(adapter);
         }
      }

      ThreeTextBinding scrollBinding = this.binding;
      if (scrollBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The scrolling movement method lets a long description scroll inside its text view instead
      // of being cut off.
      scrollBinding.secondText.setMovementMethod(new ScrollingMovementMethod());

      ThreeTextBinding secondButtonBinding = this.binding;
      if (secondButtonBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      String secondButtonText = this.getString(this.buttonRes);
      secondButtonBinding.secondButton.setText(secondButtonText);

      ThreeTextBinding firstButtonBinding = this.binding;
      if (firstButtonBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      String firstButtonText = this.getString(this.secondButtonRes);
      firstButtonBinding.firstButton.setText(firstButtonText);

      ThreeTextBinding positiveBinding = this.binding;
      if (positiveBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The second button is wired as the positive action and the first as the negative one.
      // The first carries the caller's label (secondButtonRes: Delete, Remove), as onNegative is the caller's action.
      positiveBinding.secondButton.setOnClickListener(new IncentiveDialogClickListener(this, 0));

      ThreeTextBinding negativeBinding = this.binding;
      if (negativeBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Index 1, like any index other than 0, runs onNegative before dismissing.
      negativeBinding.firstButton.setOnClickListener(new IncentiveDialogClickListener(this, 1));

      ViewDataBinding rootBinding = this.binding;
      if (rootBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View root = rootBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }
}
