/*
 * Binds a post-creation screen to a CreatePostViewModel. Each observed LiveData or StateFlow of
 * the view model is registered under a local field id that equals its bit in mDirtyFlags. A change
 * reported through onFieldChange ORs that bit in under a lock. executeBindings then takes and
 * clears the flags, reads only the values the dirty bits call for, and records extra decision bits
 * in its local copy. It then pushes results to the views through adapter calls, each guarded by a
 * mask of the bits that affect that view. Checked changes on the channel boxes come back through
 * OnClickCallback objects to onCheckedChanged, which passes the box to the view model.
 * invalidateAll sets the one bit that every view update tests, and it also resets the four
 * included bindings; these share this binding's lifecycle owner and are executed at the end of
 * every pass.
 */
package app.databinding3;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import settings.ChannelSettings;
import callback.OnClickCallback;
import callback.OnClickCallbackListener;
import app.models.feed.UserFeatures;
import app.livefeed.create.CreateFeedUiState;
import app.livefeed.create.CreatePostViewModel;
import app.livefeed.create.CreatePostCollaboratorsKt;
import app.livefeed.create.SelectedNames;
import app.binding.ViewBindings;
import app.livefeed.LiveFeedUI;
import app.recipients.SelectionElements;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.AutoGridLayout;
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.RoomsRteToolbar;
import com.branelor.core.ui.customviews.WaitProgress;
import com.branelor.livefeed.create.ui.ChannelCheckBox;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Inherits the view fields and the viewModel field that the binding pass reads. Implements
 * OnClickCallbackListener so the OnClickCallback objects built in the constructor can call
 * onCheckedChanged with their own id.
 */
public final class LiveFeedCreateBinding extends FeedCreateBinding implements OnClickCallbackListener {
   /**
    * Set up once by the static block and passed to mapBindings on every construction, so every
    * instance maps its includes to the same slots.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
   /**
    * Maps a view id to its slot in the array that mapBindings returns. It covers the views found
    * by id rather than by binding tag, and all instances share it.
    */
   public static final SparseIntArray VIEW_ID_INDEX;
   /**
    * Installed on the eight channel boxes during a full rebind only: mCallback1 on the first box,
    * mCallback2 on the second, and so on up to mCallback8 on the eighth.
    */
   public final OnClickCallback mCallback1;
   public final OnClickCallback mCallback2;
   public final OnClickCallback mCallback3;
   public final OnClickCallback mCallback4;
   public final OnClickCallback mCallback5;
   public final OnClickCallback mCallback6;
   public final OnClickCallback mCallback7;
   public final OnClickCallback mCallback8;
   /**
    * Held here rather than in the parent and taken from slot 13; its visibility follows the view
    * model's list-empty value.
    */
   public final MaterialTextView mHeaderText;
   /**
    * Passed as the last argument of setListeners for seven channel boxes and of setTextWatcher for
    * the search, message and body inputs. The number given to each is its own id and does not
    * match the box it serves: mListener0 goes to the second box, mListener1 to the eighth, and
    * mListener5 to the search input.
    */
   public final CheckedChangeListener mListener0 = new CheckedChangeListener(this, 0);
   public final CheckedChangeListener mListener1 = new CheckedChangeListener(this, 1);
   public final CheckedChangeListener mListener2 = new CheckedChangeListener(this, 2);
   public final CheckedChangeListener mListener3 = new CheckedChangeListener(this, 3);
   public final CheckedChangeListener mListener4 = new CheckedChangeListener(this, 4);
   public final CheckedChangeListener mListener5 = new CheckedChangeListener(this, 5);
   public final CheckedChangeListener mListener6 = new CheckedChangeListener(this, 6);
   public final CheckedChangeListener mListener7 = new CheckedChangeListener(this, 7);
   public final CheckedChangeListener mListener8 = new CheckedChangeListener(this, 8);
   public final CheckedChangeListener mListener9 = new CheckedChangeListener(this, 9);
   /**
    * Bindings of the four included layouts, from slots 46 to 49. This binding forwards the
    * lifecycle owner, invalidation, pending checks and execution to each of them.
    */
   public final SingleImageBinding mShimmerLayout1;
   public final SingleImageBinding mShimmerLayout2;
   public final SingleImageBinding mShimmerLayout3;
   public final SingleImageBinding mShimmerLayout4;
   // One bit per observed view model field; set bits mark pending rebinds.
   public long mDirtyFlags;

   static {
      // 113 is the total slot count and must equal the count passed to mapBindings in the
      // constructor. Slot 36 is the container view that holds the four includes.
      androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(113);
      INCLUDED_LAYOUTS = includes;
      // The includes land in slots 46 to 49, which the constructor reads as mShimmerLayout1 to
      // mShimmerLayout4. The three arrays are read position by position, so they must keep the
      // same length and order.
      int[] indexes = new int[]{46, 47, 48, 49};
      int[] layoutIds = new int[]{2131558543, 2131558543, 2131558543, 2131558543};
      // All four entries name the same layout, so each of the four slots gets its own binding of
      // that one layout.
      String[] layouts = new String[]{"image_element_shimmer", "image_element_shimmer", "image_element_shimmer", "image_element_shimmer"};
      includes.setIncludes(36, layouts, indexes, layoutIds);
      // Id-to-slot pairs continue the numbering after the tagged views and cover slots 50 to 112.
      // Each slot appears once, and the highest, 112, stays below the 113 slots allocated.
      SparseIntArray viewIds = new SparseIntArray();
      VIEW_ID_INDEX = viewIds;
      viewIds.put(2131362280, 50);
      viewIds.put(2131363369, 51);
      viewIds.put(2131362168, 52);
      viewIds.put(2131363134, 53);
      viewIds.put(2131362871, 54);
      viewIds.put(2131363571, 55);
      viewIds.put(2131363570, 56);
      viewIds.put(2131361974, 57);
      viewIds.put(2131361980, 58);
      viewIds.put(2131361978, 59);
      viewIds.put(2131361979, 60);
      viewIds.put(2131362335, 61);
      viewIds.put(2131363623, 62);
      viewIds.put(2131363279, 63);
      viewIds.put(2131362080, 64);
      viewIds.put(2131363248, 65);
      viewIds.put(2131362416, 66);
      viewIds.put(2131362417, 67);
      viewIds.put(2131362449, 68);
      viewIds.put(2131362410, 69);
      viewIds.put(2131362411, 70);
      viewIds.put(2131362447, 71);
      viewIds.put(2131362413, 72);
      viewIds.put(2131362414, 73);
      viewIds.put(2131362448, 74);
      viewIds.put(2131362407, 75);
      viewIds.put(2131362408, 76);
      viewIds.put(2131362446, 77);
      viewIds.put(2131363612, 78);
      viewIds.put(2131363347, 79);
      viewIds.put(2131363486, 80);
      viewIds.put(2131363348, 81);
      viewIds.put(2131362801, 82);
      viewIds.put(2131362995, 83);
      viewIds.put(2131362799, 84);
      viewIds.put(2131362024, 85);
      viewIds.put(2131361946, 86);
      viewIds.put(2131362023, 87);
      viewIds.put(2131363637, 88);
      viewIds.put(2131362972, 89);
      viewIds.put(2131363152, 90);
      viewIds.put(2131362796, 91);
      viewIds.put(2131362797, 92);
      viewIds.put(2131362870, 93);
      viewIds.put(2131363569, 94);
      viewIds.put(2131363568, 95);
      viewIds.put(2131362604, 96);
      viewIds.put(2131363611, 97);
      viewIds.put(2131362187, 98);
      viewIds.put(2131362185, 99);
      viewIds.put(2131362186, 100);
      viewIds.put(2131362197, 101);
      viewIds.put(2131362195, 102);
      viewIds.put(2131362196, 103);
      viewIds.put(2131362192, 104);
      viewIds.put(2131362190, 105);
      viewIds.put(2131362191, 106);
      viewIds.put(2131363373, 107);
      viewIds.put(2131362132, 108);
      viewIds.put(2131363104, 109);
      viewIds.put(2131363143, 110);
      viewIds.put(2131362980, 111);
      viewIds.put(2131363042, 112);
   }

   /**
    * Public entry point that maps the root's view tree first and then builds the binding from the
    * resulting array.
    */
   public LiveFeedCreateBinding(View root) {
      // mapBindings walks the tree under root and fills one entry per slot; a slot whose view is
      // not in the tree stays null.
      this(root, ViewDataBinding.mapBindings(null, root, 113, INCLUDED_LAYOUTS, VIEW_ID_INDEX));
   }
   /**
    * Hands most mapped views to the parent, then keeps the header text and the four included
    * bindings itself.
    */
   private LiveFeedCreateBinding(View root, Object[] bindings) {
      // The argument order is fixed by the parent constructor, and each cast assumes the view type
      // found in that slot. A slot holding a different class throws ClassCastException while the
      // binding is being built.
      super(null, root, (ToggleButton)bindings[57], (MaterialButton)bindings[59], (SeekBar)bindings[60], (TextView)bindings[58], (FloatingActionButton)bindings[64], (MaterialCardView)bindings[52], (TextView)bindings[41], (MaterialCardView)bindings[40], (MaterialButton)bindings[100], (TextView)bindings[45], (MaterialCardView)bindings[44], (MaterialButton)bindings[106], (TextView)bindings[43], (MaterialCardView)bindings[42], (MaterialButton)bindings[103], (NestedScrollView)bindings[50], (RecyclerView)bindings[35], (MaterialCardView)bindings[9], (MaterialCardView)bindings[26], (MaterialCardView)bindings[61], (MaterialCardView)bindings[17], (MaterialCardView)bindings[19], (MaterialCardView)bindings[15], (MaterialTextView)bindings[22], (MaterialTextView)bindings[18], (TextView)bindings[20], (MaterialTextView)bindings[16], (MaterialCardView)bindings[23], (MaterialCardView)bindings[21], (MaterialButton)bindings[77], (MaterialButton)bindings[71], (MaterialButton)bindings[74], (MaterialButton)bindings[68], (ChannelCheckBox)bindings[8], (RequiredFieldTextInputEditText)bindings[24], (RequiredFieldTextInputEditText)bindings[25], (ChannelCheckBox)bindings[1], (ChannelCheckBox)bindings[3], (ChannelCheckBox)bindings[4], (MaterialTextView)bindings[31], (RequiredFieldTextInputEditText)bindings[32], (AppCompatImageButton)bindings[91], (AppCompatImageButton)bindings[92], (TextView)bindings[38], (ConstraintLayout)bindings[33], (MaterialCardView)bindings[93], (MaterialCardView)bindings[54], (ChannelCheckBox)bindings[5], (ProgressBar)bindings[89], (WaitProgress)bindings[111], (RichEditor)bindings[83], (RoomsRteToolbar)bindings[112], (RecyclerView)bindings[30], (RecyclerView)bindings[14], (MaterialButton)bindings[109], (MaterialCardView)bindings[12], (AutoGridLayout)bindings[53], (MaterialButton)bindings[110], (ShimmerFrameLayout)bindings[90], (MaterialCardView)bindings[39], (RequiredFieldTextInputEditText)bindings[29], (TextInputLayout)bindings[28], (TextView)bindings[27], (SearchView)bindings[65], (RequiredFieldTextInputEditText)bindings[11], (MaterialTextView)bindings[10], (ChannelCheckBox)bindings[6], (TextView)bindings[34], (MaterialToolbar)bindings[51], (ConstraintLayout)bindings[107], (MaterialTextView)bindings[88], (ChannelCheckBox)bindings[2], (TextView)bindings[37], (ChannelCheckBox)bindings[7]);
      AppCompatImageView imageView86 = (AppCompatImageView)bindings[86];
      ToggleButton toggleButton57 = (ToggleButton)bindings[57];
      MaterialButton button59 = (MaterialButton)bindings[59];
      SeekBar seekBar60 = (SeekBar)bindings[60];
      TextView textView58 = (TextView)bindings[58];
      Barrier barrier87 = (Barrier)bindings[87];
      Barrier barrier85 = (Barrier)bindings[85];
      FloatingActionButton fab64 = (FloatingActionButton)bindings[64];
      LinearLayout linearLayout108 = (LinearLayout)bindings[108];
      MaterialCardView cardView52 = (MaterialCardView)bindings[52];
      TextView textView41 = (TextView)bindings[41];
      MaterialCardView cardView40 = (MaterialCardView)bindings[40];
      TextView textView99 = (TextView)bindings[99];
      MaterialButton button100 = (MaterialButton)bindings[100];
      ImageView imageView98 = (ImageView)bindings[98];
      TextView textView45 = (TextView)bindings[45];
      MaterialCardView cardView44 = (MaterialCardView)bindings[44];
      TextView textView105 = (TextView)bindings[105];
      MaterialButton button106 = (MaterialButton)bindings[106];
      ImageView imageView104 = (ImageView)bindings[104];
      TextView textView43 = (TextView)bindings[43];
      MaterialCardView cardView42 = (MaterialCardView)bindings[42];
      TextView textView102 = (TextView)bindings[102];
      MaterialButton button103 = (MaterialButton)bindings[103];
      ImageView imageView101 = (ImageView)bindings[101];
      NestedScrollView scrollView50 = (NestedScrollView)bindings[50];
      RecyclerView recyclerView35 = (RecyclerView)bindings[35];
      MaterialCardView cardView9 = (MaterialCardView)bindings[9];
      MaterialCardView cardView26 = (MaterialCardView)bindings[26];
      MaterialCardView cardView61 = (MaterialCardView)bindings[61];
      ImageView imageView75 = (ImageView)bindings[75];
      MaterialTextView textView76 = (MaterialTextView)bindings[76];
      MaterialCardView cardView17 = (MaterialCardView)bindings[17];
      ImageView imageView69 = (ImageView)bindings[69];
      MaterialTextView textView70 = (MaterialTextView)bindings[70];
      MaterialCardView cardView19 = (MaterialCardView)bindings[19];
      ImageView imageView72 = (ImageView)bindings[72];
      TextView textView73 = (TextView)bindings[73];
      MaterialCardView cardView15 = (MaterialCardView)bindings[15];
      ImageView imageView66 = (ImageView)bindings[66];
      MaterialTextView textView67 = (MaterialTextView)bindings[67];
      MaterialTextView textView22 = (MaterialTextView)bindings[22];
      MaterialTextView textView18 = (MaterialTextView)bindings[18];
      TextView textView20 = (TextView)bindings[20];
      MaterialTextView textView16 = (MaterialTextView)bindings[16];
      MaterialCardView cardView23 = (MaterialCardView)bindings[23];
      MaterialCardView cardView21 = (MaterialCardView)bindings[21];
      MaterialButton button77 = (MaterialButton)bindings[77];
      MaterialButton button71 = (MaterialButton)bindings[71];
      MaterialButton button74 = (MaterialButton)bindings[74];
      MaterialButton button68 = (MaterialButton)bindings[68];
      ChannelCheckBox checkBox8 = (ChannelCheckBox)bindings[8];
      RequiredFieldTextInputEditText editText24 = (RequiredFieldTextInputEditText)bindings[24];
      RequiredFieldTextInputEditText editText25 = (RequiredFieldTextInputEditText)bindings[25];
      ChannelCheckBox checkBox1 = (ChannelCheckBox)bindings[1];
      ImageView imageView96 = (ImageView)bindings[96];
      ChannelCheckBox checkBox3 = (ChannelCheckBox)bindings[3];
      ChannelCheckBox checkBox4 = (ChannelCheckBox)bindings[4];
      MaterialTextView textView31 = (MaterialTextView)bindings[31];
      RequiredFieldTextInputEditText editText32 = (RequiredFieldTextInputEditText)bindings[32];
      AppCompatImageButton imageButton91 = (AppCompatImageButton)bindings[91];
      AppCompatImageButton imageButton92 = (AppCompatImageButton)bindings[92];
      TextView textView38 = (TextView)bindings[38];
      TextInputLayout inputLayout84 = (TextInputLayout)bindings[84];
      TextView textView82 = (TextView)bindings[82];
      ConstraintLayout constraintLayout33 = (ConstraintLayout)bindings[33];
      MaterialCardView cardView93 = (MaterialCardView)bindings[93];
      MaterialCardView cardView54 = (MaterialCardView)bindings[54];
      ChannelCheckBox checkBox5 = (ChannelCheckBox)bindings[5];
      ProgressBar progressBar89 = (ProgressBar)bindings[89];
      WaitProgress waitProgress111 = (WaitProgress)bindings[111];
      RichEditor richEditor83 = (RichEditor)bindings[83];
      RoomsRteToolbar rteToolbar112 = (RoomsRteToolbar)bindings[112];
      RecyclerView recyclerView30 = (RecyclerView)bindings[30];
      RecyclerView recyclerView14 = (RecyclerView)bindings[14];
      MaterialButton button109 = (MaterialButton)bindings[109];
      MaterialCardView cardView12 = (MaterialCardView)bindings[12];
      AutoGridLayout gridLayout53 = (AutoGridLayout)bindings[53];
      MaterialButton button110 = (MaterialButton)bindings[110];
      ShimmerFrameLayout shimmerLayout90 = (ShimmerFrameLayout)bindings[90];
      MaterialCardView cardView39 = (MaterialCardView)bindings[39];
      RequiredFieldTextInputEditText editText29 = (RequiredFieldTextInputEditText)bindings[29];
      TextInputLayout inputLayout28 = (TextInputLayout)bindings[28];
      TextView textView27 = (TextView)bindings[27];
      SearchView searchView65 = (SearchView)bindings[65];
      RequiredFieldTextInputEditText editText11 = (RequiredFieldTextInputEditText)bindings[11];
      TextInputLayout inputLayout63 = (TextInputLayout)bindings[63];
      MaterialTextView textView10 = (MaterialTextView)bindings[10];
      ChannelCheckBox checkBox6 = (ChannelCheckBox)bindings[6];
      TextView textView34 = (TextView)bindings[34];
      TextInputLayout inputLayout79 = (TextInputLayout)bindings[79];
      TextInputLayout inputLayout81 = (TextInputLayout)bindings[81];
      MaterialToolbar toolbar51 = (MaterialToolbar)bindings[51];
      ConstraintLayout constraintLayout107 = (ConstraintLayout)bindings[107];
      TextView textView80 = (TextView)bindings[80];
      TextView textView95 = (TextView)bindings[95];
      TextView textView94 = (TextView)bindings[94];
      TextView textView56 = (TextView)bindings[56];
      TextView textView55 = (TextView)bindings[55];
      TextView textView97 = (TextView)bindings[97];
      TextView textView78 = (TextView)bindings[78];
      TextView textView62 = (TextView)bindings[62];
      // Every bit is set first. invalidateAll at the end of the constructor then replaces this
      // with the single full-rebind bit.
      this.mDirtyFlags = -1L;
      // Each view found through its binding tag has that tag cleared once it is mapped; nothing
      // later in this class reads those tags.
      this.firstChannelRecipientsText.setTag(null);
      this.firstChannelRecipientsCard.setTag(null);
      this.thirdChannelRecipientsText.setTag(null);
      this.thirdChannelRecipientsCard.setTag(null);
      this.secondChannelRecipientsText.setTag(null);
      this.secondChannelRecipientsCard.setTag(null);
      this.imagesList.setTag(null);
      this.attachmentCard.setTag(null);
      this.channelSummaryCard.setTag(null);
      this.fifthChannelCard.setTag(null);
      this.sixthChannelCard.setTag(null);
      this.audienceCard.setTag(null);
      this.fourthChannelRecipientsText.setTag(null);
      this.fifthChannelRecipientsText.setTag(null);
      this.sixthChannelRecipientsText.setTag(null);
      this.recipientsText.setTag(null);
      this.scheduleCard.setTag(null);
      this.fourthChannelCard.setTag(null);
      this.eighthChannelCheckBox.setTag(null);
      this.scheduleDateInput.setTag(null);
      this.scheduleTimeInput.setTag(null);
      this.firstChannelCheckBox.setTag(null);
      this.thirdChannelCheckBox.setTag(null);
      this.fourthChannelCheckBox.setTag(null);
      ((CoordinatorLayout)bindings[0]).setTag(null);
      // The header is not part of the parent's constructor, so it is cast and stored here.
      this.mHeaderText = (MaterialTextView)bindings[13];
      this.mHeaderText.setTag(null);
      ((LinearLayout)bindings[36]).setTag(null);
      // An included binding is registered as a child only when its slot is filled.
      // setLifecycleOwner, hasPendingBindings, invalidateAll and executeBindings call all four
      // without a null check, so the inflated layout must contain all four includes.
      this.mShimmerLayout1 = (SingleImageBinding)bindings[46];
      if (this.mShimmerLayout1 != null) {
         setContainedBinding(this.mShimmerLayout1);
      }

      this.mShimmerLayout2 = (SingleImageBinding)bindings[47];
      if (this.mShimmerLayout2 != null) {
         setContainedBinding(this.mShimmerLayout2);
      }

      this.mShimmerLayout3 = (SingleImageBinding)bindings[48];
      if (this.mShimmerLayout3 != null) {
         setContainedBinding(this.mShimmerLayout3);
      }

      this.mShimmerLayout4 = (SingleImageBinding)bindings[49];
      if (this.mShimmerLayout4 != null) {
         setContainedBinding(this.mShimmerLayout4);
      }

      this.messageCounterText.setTag(null);
      this.titleInput.setTag(null);
      this.selectedCountText.setTag(null);
      this.optionsLayout.setTag(null);
      this.fifthChannelCheckBox.setTag(null);
      this.messageWarningsList.setTag(null);
      this.groupsList.setTag(null);
      this.attachmentStateCard.setTag(null);
      this.recipientsSummaryCard.setTag(null);
      this.messageInput.setTag(null);
      this.messageLayout.setTag(null);
      this.messageLabel.setTag(null);
      this.bodyInput.setTag(null);
      this.bodyCounterText.setTag(null);
      this.sixthChannelCheckBox.setTag(null);
      this.messageMaxLengthText.setTag(null);
      this.secondChannelCheckBox.setTag(null);
      this.moreImagesText.setTag(null);
      this.seventhChannelCheckBox.setTag(null);
      // Ties this binding to its root view so that the binding can later be looked up from that
      // view.
      this.setRootTag(root);
      // Each callback gets its fixed id here. They are attached to the boxes only during the first
      // full rebind, so they must exist before invalidateAll requests that pass.
      this.mCallback8 = new OnClickCallback(this, 8);
      this.mCallback7 = new OnClickCallback(this, 7);
      this.mCallback6 = new OnClickCallback(this, 6);
      this.mCallback1 = new OnClickCallback(this, 1);
      this.mCallback5 = new OnClickCallback(this, 5);
      this.mCallback4 = new OnClickCallback(this, 4);
      this.mCallback3 = new OnClickCallback(this, 3);
      this.mCallback2 = new OnClickCallback(this, 2);
      // Comes last so that every field above is set before the first pass is requested, because
      // that pass reads the callbacks, listeners and included bindings.
      this.invalidateAll();
   }

   // Marks the bit of the changed observable as dirty.
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each local field id equals the bit it sets. For example, id 36 sets 68719476736, which is
      // 2 to the 36th. An id outside 0 to 36 returns false and schedules nothing.
      boolean changed = false;
      // Only the recipients case, id 36, sets its flag inline; every other case calls a per-field
      // method with the same pattern.
      switch(localFieldId) {
         case 0: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelImages(fieldId);
         }
         case 1: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelSecondChannelChecked(fieldId);
         }
         case 2: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelSecondChannelRecipients(fieldId);
         }
         case 3: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelFourthChannelChecked(fieldId);
         }
         case 4: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelHasAttachment(fieldId);
         }
         case 5: {
            StateFlow observable = (StateFlow)object;
            return this.onChangeViewModelAttachmentState(fieldId);
         }
         case 6: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelThirdChannelChecked(fieldId);
         }
         case 7: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelBodyLength(fieldId);
         }
         case 8: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelAttachmentName(fieldId);
         }
         case 9: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelEighthChannelChecked(fieldId);
         }
         case 10: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelSixthChannelChecked(fieldId);
         }
         case 11: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelSeventhChannelChecked(fieldId);
         }
         case 12: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelTitle(fieldId);
         }
         case 13: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelFirstChannelChecked(fieldId);
         }
         case 14: {
            MediatorLiveData observable = (MediatorLiveData)object;
            return this.onChangeViewModelMessageRemaining(fieldId);
         }
         case 15: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelForm(fieldId);
         }
         case 16: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelShowOptions(fieldId);
         }
         case 17: {
            StateFlow observable = (StateFlow)object;
            return this.onChangeViewModelUiState(fieldId);
         }
         case 18: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelImagesLoading(fieldId);
         }
         case 19: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelSelectedCount(fieldId);
         }
         case 20: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelThirdChannelRecipients(fieldId);
         }
         case 21: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelFourthChannelRecipients(fieldId);
         }
         case 22: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelBody(fieldId);
         }
         case 23: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelFifthChannelRecipients(fieldId);
         }
         case 24: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelFeatures(fieldId);
         }
         case 25: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelFile(fieldId);
         }
         case 26: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelMessage(fieldId);
         }
         case 27: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelBodyMaxLength(fieldId);
         }
         case 28: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelUploadedFiles(fieldId);
         }
         case 29: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelMessageWarnings(fieldId);
         }
         case 30: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelSixthChannelRecipients(fieldId);
         }
         case 31: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelFirstChannelRecipients(fieldId);
         }
         case 32: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelListEmpty(fieldId);
         }
         case 33: {
            MediatorLiveData observable = (MediatorLiveData)object;
            return this.onChangeViewModelMessageMaxLength(fieldId);
         }
         case 34: {
            MutableLiveData observable = (MutableLiveData)object;
            return this.onChangeViewModelFifthChannelChecked(fieldId);
         }
         case 35: {
            LiveData observable = (LiveData)object;
            return this.onChangeViewModelEditMode(fieldId);
         }
         case 36: {
            LiveData observable = (LiveData)object;
            // LiveData and StateFlow changes arrive with fieldId 0. Any other id leaves the flags
            // alone and returns false, as in each per-field method below.
            if (fieldId == 0) {
               synchronized(this) {
                  // Bit 36, the recipients, feeds recipientsText, the first three recipient cards,
                  // the audience card and the recipients summary.
                  this.mDirtyFlags |= 68719476736L;
                  changed = true;
               }
            }

            return changed;
         }
         // Ids that executeBindings never registers fall through to false.
         default:
            return false;
      }
   }

   /**
    * Sets the owner on this binding and then on each included binding, so their LiveData observers
    * follow the same lifecycle. The StateFlow fields registered during executeBindings are
    * collected through the owner, so their changes arrive only once an owner is set.
    */
   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.mShimmerLayout1.setLifecycleOwner(lifecycleOwner);
      this.mShimmerLayout2.setLifecycleOwner(lifecycleOwner);
      this.mShimmerLayout3.setLifecycleOwner(lifecycleOwner);
      this.mShimmerLayout4.setLifecycleOwner(lifecycleOwner);
   }

   /**
    * Bit 25 (0x2000000) is the attachment file; it feeds only the attachment card.
    */
   public final boolean onChangeViewModelFile(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x2000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 8 (0x100) is the attachment name; it feeds the attachment card together with the file and
    * the has-attachment flag.
    */
   public final boolean onChangeViewModelAttachmentName(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x100L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 28 is the uploaded-file list. Its size becomes the count passed to the attachment state
    * card.
    */
   public final boolean onChangeViewModelUploadedFiles(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x10000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 9 is the eighth channel's checked state. It redraws the eighth box, the message field and
    * label, the channel summary and the sixth channel card.
    */
   public final boolean onChangeViewModelEighthChannelChecked(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x200L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 13 is the first channel's checked state. It feeds the first box, the channel summary, the
    * fourth channel card, the audience card, the recipients summary and the first recipients card.
    */
   public final boolean onChangeViewModelFirstChannelChecked(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x2000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 6 is the third channel's checked state. It feeds the third box and the same cards as the
    * first channel, with the third recipients card in place of the first.
    */
   public final boolean onChangeViewModelThirdChannelChecked(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x40L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 3 (value 8) is the fourth channel's checked state. It feeds the fourth box, the fourth
    * channel card's visibility and summary, the channel summary and the audience card.
    */
   public final boolean onChangeViewModelFourthChannelChecked(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 34 is the fifth channel's checked state. It feeds the fifth box, the channel summary, the
    * fourth channel card and the fifth channel card.
    */
   public final boolean onChangeViewModelFifthChannelChecked(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x400000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 10 is the sixth channel's checked state. It feeds the sixth box, the channel summary, the
    * fourth channel card and the sixth channel card.
    */
   public final boolean onChangeViewModelSixthChannelChecked(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x400L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 11 is the seventh channel's checked state. No box is set from it, but it feeds the
    * channel summary, the fourth and sixth channel cards, and the attachment card.
    */
   public final boolean onChangeViewModelSeventhChannelChecked(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x800L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 1 (value 2) is the second channel's checked state. Besides the second box and the
    * channel, audience and recipient cards, it gates the more-images text, which shows only while
    * this value is true.
    */
   public final boolean onChangeViewModelSecondChannelChecked(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 4 is the has-attachment flag; it feeds the attachment card and the sixth channel card.
    */
   public final boolean onChangeViewModelHasAttachment(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 14 is the message's remaining count. It drives the message counter and, when the count
    * falls below zero, shows the warnings list.
    */
   public final boolean onChangeViewModelMessageRemaining(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x4000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 7 is the body length; it feeds only the body counter, which also takes the body maximum.
    */
   public final boolean onChangeViewModelBodyLength(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x80L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 31 is the first channel's recipients; it updates the first recipients text and card. The
    * L suffix keeps the mask a positive long: as an int, 0x80000000 is negative and would
    * sign-extend into bits 31 to 63.
    */
   public final boolean onChangeViewModelFirstChannelRecipients(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x80000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 21 is the fourth channel's recipients. It updates the fourth recipients text and, through
    * the more-than-one test, the fourth channel card.
    */
   public final boolean onChangeViewModelFourthChannelRecipients(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x200000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 0 is the images list; it is re-read for the image list's visibility and the more-images
    * text.
    */
   public final boolean onChangeViewModelImages(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 20 is the third channel's recipients; it updates the third recipients text and card.
    */
   public final boolean onChangeViewModelThirdChannelRecipients(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x100000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 35 is edit mode. It feeds the recipient cards and the attachment, fifth, sixth and
    * audience cards, and it decides which edit-derived bits executeBindings records.
    */
   public final boolean onChangeViewModelEditMode(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x800000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 32 is the list-empty flag; it toggles the header text and the groups list against each
    * other.
    */
   public final boolean onChangeViewModelListEmpty(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x100000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 15 is the form. It feeds the schedule card and inputs, the three recipient cards, and the
    * attachment, fifth, sixth and audience cards; the recipients summary does not depend on it.
    */
   public final boolean onChangeViewModelForm(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x8000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 33 is the message's maximum length. It sets the message input's limit, its limit text and
    * the message counter.
    */
   public final boolean onChangeViewModelMessageMaxLength(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x200000000L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are copied and cleared under the lock. A change that lands during this pass
      // therefore sets a fresh bit and triggers another pass instead of being wiped. Bits 39 and
      // up are added to the local copy only, never to mDirtyFlags.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Read once from the inherited field. When it is null, every value below falls back to null,
      // false or 0, and each registration is given a null source.
      CreatePostViewModel viewModel = this.viewModel;
      // Every branch below gives each of these values a default, so the view updates at the end
      // can read any of them.
      Boolean firstChannelCheckedBoxed;
      boolean formLinkEnabled;
      boolean formScheduled;
      boolean formPollEnabled;
      boolean hasAttachment;
      SelectionElements thirdChannelRecipients;
      boolean featureAllowed;
      boolean fourthChannelHasMultiple;
      SelectionElements firstChannelRecipients;
      boolean listNotEmpty;
      boolean editMode;
      ChannelSettings attachmentState;
      int bodyLength;
      File attachmentFile;
      int messageRemaining;
      String scheduledTime;
      String body;
      String message;
      List images;
      boolean hasImages;
      boolean secondChannelChecked;
      boolean canAttach;
      boolean seventhChannelChecked;
      CreateFeedUiState uiState;
      boolean eighthChannelChecked;
      boolean fifthChannelChecked;
      boolean formDocumentEnabled;
      boolean formVideoEnabled;
      boolean formAudioEnabled;
      SelectionElements secondChannelRecipients;
      boolean messageOverLimit;
      String attachmentName;
      List fourthChannelNames;
      Boolean listEmpty;
      boolean singleRecipient;
      boolean fourthChannelChecked;
      List secondChannelNames;
      List sixthChannelNames;
      Boolean secondChannelCheckedBoxed;
      boolean sixthChannelChecked;
      Boolean thirdChannelCheckedBoxed;
      int uploadedFileCount;
      List fifthChannelNames;
      boolean featureEnabled;
      List thirdChannelNames;
      List firstChannelNames;
      MutableLiveData imagesData;
      MutableLiveData formData;
      String scheduledDate;
      LiveFeedUI form;
      HashMap messageWarnings;
      String title;
      String selectedCountString;
      Boolean showOptions;
      int messageMaxLength;
      List recipientNames;
      Boolean eighthChannelCheckedBoxed;
      boolean firstChannelChecked;
      boolean thirdChannelChecked;
      int bodyMaxLength;
      // Phase one runs when any of bits 0 to 38 is set (0x7fffffffff); otherwise the else branch
      // gives every value its default. Each block tests the mask of every binding that uses its
      // value, not just its own bit, because a view that redraws needs all of its inputs even when
      // only one of them changed.
      if ((0x7fffffffffL & dirtyFlags) != 0L) {
         // Covers bit 0 (images), bit 18 (images loading) and bits 37 and 38.
         long imagesFlags = dirtyFlags & 0x6000040001L;
         if (imagesFlags != 0L) {
            if (viewModel != null) {
               imagesData = viewModel.images;
            } else {
               imagesData = null;
            }
            // Registering under id 0 subscribes this binding to the images LiveData and drops any
            // earlier source, so a replaced view model is followed.
            this.updateLiveDataRegistration(0, imagesData);
            if (imagesData != null) {
               images = (List) imagesData.getValue();
            } else {
               images = null;
            }
            // A null list counts as having images, because a missing list is treated as not empty;
            // only a non-null empty list gives false.
            hasImages = !(images != null ? images.isEmpty() : false);
            // Records bit 50 when there are images and bit 49 when there are none, in the local
            // copy only. Only bit 50 is tested later, where it allows the loading flag to be read.
            if (imagesFlags != 0L) {
               if (hasImages) {
                  dirtyFlags |= 0x4000000000000L;
               } else {
                  dirtyFlags |= 0x2000000000000L;
               }
            }
         } else {
            hasImages = false;
            imagesData = null;
            images = null;
         }
         // The second channel's value is read whenever any of its many users is dirty. The
         // narrower mask inside then decides whether the unboxed form is needed.
         if ((dirtyFlags & 0x7c0122ae4fL) != 0L) {
            MutableLiveData secondChannelData;
            if (viewModel != null) {
               secondChannelData = viewModel.secondChannelChecked;
            } else {
               secondChannelData = null;
            }
            this.updateLiveDataRegistration(1, secondChannelData);
            if (secondChannelData != null) {
               secondChannelCheckedBoxed = (Boolean) secondChannelData.getValue();
            } else {
               secondChannelCheckedBoxed = null;
            }
            if ((dirtyFlags & 0x7c0122ae4bL) != 0L) {
               // safeUnbox turns a null Boolean into false, so an unset LiveData reads as
               // unchecked.
               secondChannelChecked = ViewDataBinding.safeUnbox(secondChannelCheckedBoxed);
               // Bit 48 records a checked second channel; phase two reads it to decide whether to
               // count the images for the more-images text. Bit 47 records an unchecked one.
               if ((dirtyFlags & 0x6000000003L) != 0L) {
                  if (secondChannelChecked) {
                     dirtyFlags |= 0x1000000000000L;
                  } else {
                     dirtyFlags |= 0x800000000000L;
                  }
               }
            } else {
               secondChannelChecked = false;
            }
         } else {
            secondChannelChecked = false;
            secondChannelCheckedBoxed = null;
         }
         if ((dirtyFlags & 0x7800028006L) != 0L) {
            LiveData secondRecipientsData;
            if (viewModel != null) {
               secondRecipientsData = viewModel.secondChannelRecipients;
            } else {
               secondRecipientsData = null;
            }
            this.updateLiveDataRegistration(2, secondRecipientsData);
            if (secondRecipientsData != null) {
               secondChannelRecipients = (SelectionElements) secondRecipientsData.getValue();
            } else {
               secondChannelRecipients = null;
            }
            // Names are built only when the text view's own mask matches and recipients exist. The
            // card receives the raw SelectionElements instead.
            if ((dirtyFlags & 0x6000000004L) != 0L && secondChannelRecipients != null) {
               secondChannelNames = SelectedNames.of(secondChannelRecipients);
            } else {
               secondChannelNames = null;
            }
         } else {
            secondChannelRecipients = null;
            secondChannelNames = null;
         }
         // Kept because the same mask later decides whether the third and first channel values are
         // unboxed.
         long channelFlags = dirtyFlags & 0x7c0122ae4aL;
         if (channelFlags != 0L) {
            MutableLiveData fourthChannelData;
            if (viewModel != null) {
               fourthChannelData = viewModel.fourthChannelChecked;
            } else {
               fourthChannelData = null;
            }
            this.updateLiveDataRegistration(3, fourthChannelData);
            // A null value or a missing view model reads as false.
            fourthChannelChecked = ViewDataBinding.safeUnbox(fourthChannelData != null ? (Boolean) fourthChannelData.getValue() : null);
         } else {
            fourthChannelChecked = false;
         }
         // Kept for the form block, where the same mask decides whether toLiveFeed and toTTS are
         // read.
         long attachmentFlags = dirtyFlags & 0x6802028f10L;
         if (attachmentFlags != 0L) {
            MutableLiveData hasAttachmentData;
            if (viewModel != null) {
               hasAttachmentData = viewModel.hasAttachment;
            } else {
               hasAttachmentData = null;
            }
            this.updateLiveDataRegistration(4, hasAttachmentData);
            hasAttachment = ViewDataBinding.safeUnbox(hasAttachmentData != null ? (Boolean) hasAttachmentData.getValue() : null);
         } else {
            hasAttachment = false;
         }
         // Attachment state is a StateFlow, so it is registered with updateStateFlowRegistration
         // under id 5. Uploaded files share this block under id 28. canAttach is a plain call, so
         // its result is refreshed only when one of these bits is dirty.
         if ((dirtyFlags & 0x6010020020L) != 0L) {
            MutableStateFlow attachmentStateFlow;
            MutableLiveData uploadedFilesData;
            if (viewModel != null) {
               attachmentStateFlow = viewModel.attachmentState;
               uploadedFilesData = viewModel.uploadedFiles;
               canAttach = viewModel.canAttach();
            } else {
               attachmentStateFlow = null;
               uploadedFilesData = null;
               canAttach = false;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, attachmentStateFlow);
            this.updateLiveDataRegistration(28, uploadedFilesData);
            if (attachmentStateFlow != null) {
               attachmentState = (ChannelSettings) attachmentStateFlow.getValue();
            } else {
               attachmentState = null;
            }
            ArrayList uploadedFiles;
            if (uploadedFilesData != null) {
               uploadedFiles = (ArrayList) uploadedFilesData.getValue();
            } else {
               uploadedFiles = null;
            }
            // For example, an uploaded list of three files gives a count of 3, and a null list
            // gives 0.
            if (uploadedFiles != null) {
               uploadedFileCount = uploadedFiles.size();
            } else {
               uploadedFileCount = 0;
            }
         } else {
            attachmentState = null;
            uploadedFileCount = 0;
            canAttach = false;
         }
         if ((0x7c0132ae4aL & dirtyFlags) != 0L) {
            MutableLiveData thirdChannelData;
            if (viewModel != null) {
               thirdChannelData = viewModel.thirdChannelChecked;
            } else {
               thirdChannelData = null;
            }
            this.updateLiveDataRegistration(6, thirdChannelData);
            if (thirdChannelData != null) {
               thirdChannelCheckedBoxed = (Boolean) thirdChannelData.getValue();
            } else {
               thirdChannelCheckedBoxed = null;
            }
            // The boxed third value goes to the third recipients card. The unboxed value, which
            // the channel cards use, is computed only when channelFlags matched.
            if (channelFlags != 0L) {
               thirdChannelChecked = ViewDataBinding.safeUnbox(thirdChannelCheckedBoxed);
            } else {
               thirdChannelChecked = false;
            }
         } else {
            thirdChannelCheckedBoxed = null;
            thirdChannelChecked = false;
         }
         // Length and maximum are read together because the body counter needs both; each unboxes
         // to 0 when null.
         if ((dirtyFlags & 0x6008000080L) != 0L) {
            MutableLiveData bodyLengthData;
            MutableLiveData bodyMaxLengthData;
            if (viewModel != null) {
               bodyLengthData = viewModel.getBodyLength();
               bodyMaxLengthData = viewModel.getBodyMaxLength();
            } else {
               bodyLengthData = null;
               bodyMaxLengthData = null;
            }
            this.updateLiveDataRegistration(7, bodyLengthData);
            this.updateLiveDataRegistration(27, bodyMaxLengthData);
            Integer bodyLengthValue = bodyLengthData != null ? (Integer) bodyLengthData.getValue() : null;
            Integer bodyMaxLengthValue = bodyMaxLengthData != null ? (Integer) bodyMaxLengthData.getValue() : null;
            bodyLength = ViewDataBinding.safeUnbox(bodyLengthValue);
            bodyMaxLength = ViewDataBinding.safeUnbox(bodyMaxLengthValue);
         } else {
            bodyLength = 0;
            bodyMaxLength = 0;
         }
         // Name and file share a block because the attachment card takes both. The file is
         // registered under id 25.
         if ((dirtyFlags & 0x6802008910L) != 0L) {
            MutableLiveData attachmentNameData;
            MediatorLiveData attachmentFileData;
            if (viewModel != null) {
               attachmentNameData = viewModel.attachmentName;
               attachmentFileData = viewModel.attachmentFile;
            } else {
               attachmentFileData = null;
               attachmentNameData = null;
            }
            this.updateLiveDataRegistration(8, attachmentNameData);
            this.updateLiveDataRegistration(25, attachmentFileData);
            if (attachmentNameData != null) {
               attachmentName = (String) attachmentNameData.getValue();
            } else {
               attachmentName = null;
            }
            if (attachmentFileData != null) {
               attachmentFile = (File) attachmentFileData.getValue();
            } else {
               attachmentFile = null;
            }
         } else {
            attachmentFile = null;
            attachmentName = null;
         }
         // The boxed eighth value is kept as well, because the message field and label visibility
         // take the Boolean while the box takes the unboxed value.
         if ((dirtyFlags & 0x6c0002ae5aL) != 0L) {
            MutableLiveData eighthChannelData;
            if (viewModel != null) {
               eighthChannelData = viewModel.eighthChannelChecked;
            } else {
               eighthChannelData = null;
            }
            this.updateLiveDataRegistration(9, eighthChannelData);
            if (eighthChannelData != null) {
               eighthChannelCheckedBoxed = (Boolean) eighthChannelData.getValue();
            } else {
               eighthChannelCheckedBoxed = null;
            }
            eighthChannelChecked = ViewDataBinding.safeUnbox(eighthChannelCheckedBoxed);
         } else {
            eighthChannelCheckedBoxed = null;
            eighthChannelChecked = false;
         }
         if ((dirtyFlags & 0x6c0022ae5aL) != 0L) {
            MutableLiveData sixthChannelData;
            if (viewModel != null) {
               sixthChannelData = viewModel.sixthChannelChecked;
            } else {
               sixthChannelData = null;
            }
            this.updateLiveDataRegistration(10, sixthChannelData);
            sixthChannelChecked = ViewDataBinding.safeUnbox(sixthChannelData != null ? (Boolean) sixthChannelData.getValue() : null);
         } else {
            sixthChannelChecked = false;
         }
         // This mask includes bit 8, the attachment name, because the attachment card takes the
         // seventh value and redraws on that bit.
         if ((dirtyFlags & 0x6c0222af5aL) != 0L) {
            MutableLiveData seventhChannelData;
            if (viewModel != null) {
               seventhChannelData = viewModel.seventhChannelChecked;
            } else {
               seventhChannelData = null;
            }
            this.updateLiveDataRegistration(11, seventhChannelData);
            seventhChannelChecked = ViewDataBinding.safeUnbox(seventhChannelData != null ? (Boolean) seventhChannelData.getValue() : null);
         } else {
            seventhChannelChecked = false;
         }
         // The title is read for the search input, the only view it is bound to.
         if ((dirtyFlags & 0x6000001000L) != 0L) {
            MutableLiveData titleData;
            if (viewModel != null) {
               titleData = viewModel.title;
            } else {
               titleData = null;
            }
            this.updateLiveDataRegistration(12, titleData);
            if (titleData != null) {
               title = (String) titleData.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }
         // The boxed first-channel value goes to the first recipients card; the unboxed value is
         // computed only when channelFlags matched.
         if ((dirtyFlags & 0x7c8122ae4aL) != 0L) {
            MutableLiveData firstChannelData;
            if (viewModel != null) {
               firstChannelData = viewModel.firstChannelChecked;
            } else {
               firstChannelData = null;
            }
            this.updateLiveDataRegistration(13, firstChannelData);
            if (firstChannelData != null) {
               firstChannelCheckedBoxed = (Boolean) firstChannelData.getValue();
            } else {
               firstChannelCheckedBoxed = null;
            }
            if (channelFlags != 0L) {
               firstChannelChecked = ViewDataBinding.safeUnbox(firstChannelCheckedBoxed);
            } else {
               firstChannelChecked = false;
            }
         } else {
            firstChannelCheckedBoxed = null;
            firstChannelChecked = false;
         }
         // Remaining count and maximum are read together for the message counter.
         if ((dirtyFlags & 0x6200004000L) != 0L) {
            MediatorLiveData messageRemainingData;
            MediatorLiveData messageMaxLengthData;
            if (viewModel != null) {
               messageRemainingData = viewModel.messageRemaining;
               messageMaxLengthData = viewModel.messageMaxLength;
            } else {
               messageMaxLengthData = null;
               messageRemainingData = null;
            }
            this.updateLiveDataRegistration(14, messageRemainingData);
            this.updateLiveDataRegistration(33, messageMaxLengthData);
            Integer messageRemainingValue = messageRemainingData != null ? (Integer) messageRemainingData.getValue() : null;
            Integer messageMaxLengthValue = messageMaxLengthData != null ? (Integer) messageMaxLengthData.getValue() : null;
            messageRemaining = ViewDataBinding.safeUnbox(messageRemainingValue);
            messageMaxLength = ViewDataBinding.safeUnbox(messageMaxLengthValue);
            // The message counts as over the limit only when the remaining count is negative and
            // bit 14 or a full rebind is pending. For example, a remaining count of -3 shows the
            // warnings list, and 0 keeps it hidden.
            if ((dirtyFlags & 0x6000004000L) != 0L && messageRemaining < 0) {
               messageOverLimit = true;
            } else {
               messageOverLimit = false;
            }
         } else {
            messageMaxLength = 0;
            messageRemaining = 0;
            messageOverLimit = false;
         }
         // The form feeds several groups of bindings. Each flag below is read only when its own
         // mask matches and the form is non-null; otherwise it stays false or null.
         if ((dirtyFlags & 0x6c02028f10L) != 0L) {
            if (viewModel != null) {
               formData = viewModel.form;
            } else {
               formData = null;
            }
            this.updateLiveDataRegistration(15, formData);
            if (formData != null) {
               form = (LiveFeedUI) formData.getValue();
            } else {
               form = null;
            }
            // Schedule state, date and time come from the form's isScheduled field and its
            // formatted date and time.
            if ((dirtyFlags & 0x6000008000L) != 0L && form != null) {
               formScheduled = form.isScheduled;
               scheduledDate = form.getDateFormatted();
               scheduledTime = form.getTimeFormatted();
            } else {
               formScheduled = false;
               scheduledDate = null;
               scheduledTime = null;
            }
            // formLinkEnabled takes form.toSms and is used only by the fifth channel card.
            if ((dirtyFlags & 0x6c00028000L) != 0L && form != null) {
               formLinkEnabled = form.toSms;
            } else {
               formLinkEnabled = false;
            }
            // Reuses attachmentFlags: formDocumentEnabled takes form.toLiveFeed, and
            // formVideoEnabled takes form.toTTS.
            if (attachmentFlags != 0L && form != null) {
               formDocumentEnabled = form.toLiveFeed;
               formVideoEnabled = form.toTTS;
            } else {
               formVideoEnabled = false;
               formDocumentEnabled = false;
            }
            // formAudioEnabled takes form.toEmail, and formPollEnabled takes form.toVoiceCall;
            // both are used by the sixth channel card.
            if ((dirtyFlags & 0x6800028e10L) != 0L && form != null) {
               formAudioEnabled = form.toEmail;
               formPollEnabled = form.toVoiceCall;
            } else {
               formAudioEnabled = false;
               formPollEnabled = false;
            }
         } else {
            formScheduled = false;
            formPollEnabled = false;
            form = null;
            formData = null;
            formDocumentEnabled = false;
            scheduledDate = null;
            scheduledTime = null;
            formLinkEnabled = false;
            formVideoEnabled = false;
            formAudioEnabled = false;
         }
         // showOptions stays boxed, because the options layout's visibility takes it as a Boolean.
         if ((dirtyFlags & 0x6000010000L) != 0L) {
            MutableLiveData showOptionsData;
            if (viewModel != null) {
               showOptionsData = viewModel.showOptions;
            } else {
               showOptionsData = null;
            }
            this.updateLiveDataRegistration(16, showOptionsData);
            if (showOptionsData != null) {
               showOptions = (Boolean) showOptionsData.getValue();
            } else {
               showOptions = null;
            }
         } else {
            showOptions = null;
         }
         // uiState is a StateFlow registered under id 17. It is passed to most cards, which is why
         // its mask covers so many bits.
         if ((dirtyFlags & 0x7c9132ae7eL) != 0L) {
            StateFlow uiStateFlow;
            if (viewModel != null) {
               uiStateFlow = viewModel.uiState;
            } else {
               uiStateFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 17, uiStateFlow);
            if (uiStateFlow != null) {
               uiState = (CreateFeedUiState) uiStateFlow.getValue();
            } else {
               uiState = null;
            }
         } else {
            uiState = null;
         }
         // The selected count may be null and is passed to the format call as it is.
         if ((dirtyFlags & 0x6000080000L) != 0L) {
            MediatorLiveData selectedCountData;
            if (viewModel != null) {
               selectedCountData = viewModel.selectedCount;
            } else {
               selectedCountData = null;
            }
            this.updateLiveDataRegistration(19, selectedCountData);
            Integer selectedCount = selectedCountData != null ? (Integer) selectedCountData.getValue() : null;
            // The count is formatted through the selected-count view's own resources, so the
            // string is rebuilt only on bit 19 or a full rebind.
            selectedCountString = this.selectedCountText.getResources().getString(2132017865, selectedCount);
         } else {
            selectedCountString = null;
         }
         // Third-channel recipients go raw to the third recipients card and, as names, to its text
         // view.
         if ((dirtyFlags & 0x7800128040L) != 0L) {
            LiveData thirdRecipientsData;
            if (viewModel != null) {
               thirdRecipientsData = viewModel.thirdChannelRecipients;
            } else {
               thirdRecipientsData = null;
            }
            this.updateLiveDataRegistration(20, thirdRecipientsData);
            if (thirdRecipientsData != null) {
               thirdChannelRecipients = (SelectionElements) thirdRecipientsData.getValue();
            } else {
               thirdChannelRecipients = null;
            }
            if ((dirtyFlags & 0x6000100000L) != 0L && thirdChannelRecipients != null) {
               thirdChannelNames = SelectedNames.of(thirdChannelRecipients);
            } else {
               thirdChannelNames = null;
            }
         } else {
            thirdChannelRecipients = null;
            thirdChannelNames = null;
         }
         // Fourth-channel recipients are tested for more than one element. The result decides the
         // fourth channel card's visibility and is passed to its summary.
         if ((dirtyFlags & 0x6400222c4aL) != 0L) {
            LiveData fourthRecipientsData;
            if (viewModel != null) {
               fourthRecipientsData = viewModel.fourthChannelRecipients;
            } else {
               fourthRecipientsData = null;
            }
            this.updateLiveDataRegistration(21, fourthRecipientsData);
            SelectionElements fourthChannelRecipients;
            if (fourthRecipientsData != null) {
               fourthChannelRecipients = (SelectionElements) fourthRecipientsData.getValue();
            } else {
               fourthChannelRecipients = null;
            }
            List fourthChannelItems;
            if (fourthChannelRecipients != null) {
               fourthChannelItems = fourthChannelRecipients.elements;
            } else {
               fourthChannelItems = null;
            }
            // For example, two elements give true; one element, an empty list or a null value give
            // false.
            if (fourthChannelItems != null && fourthChannelItems.size() > 1) {
               fourthChannelHasMultiple = true;
            } else {
               fourthChannelHasMultiple = false;
            }
            if ((dirtyFlags & 0x6000200008L) != 0L) {
               // Bit 40 records true and bit 39 records false, in the local copy only.
               dirtyFlags |= fourthChannelHasMultiple ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x6000200000L) != 0L && fourthChannelRecipients != null) {
               fourthChannelNames = SelectedNames.of(fourthChannelRecipients);
            } else {
               fourthChannelNames = null;
            }
         } else {
            fourthChannelNames = null;
            fourthChannelHasMultiple = false;
         }
         if ((dirtyFlags & 0x6000400000L) != 0L) {
            MutableLiveData bodyData;
            if (viewModel != null) {
               bodyData = viewModel.body;
            } else {
               bodyData = null;
            }
            this.updateLiveDataRegistration(22, bodyData);
            if (bodyData != null) {
               body = (String) bodyData.getValue();
            } else {
               body = null;
            }
         } else {
            body = null;
         }
         if ((dirtyFlags & 0x6000800000L) != 0L) {
            LiveData fifthRecipientsData;
            if (viewModel != null) {
               fifthRecipientsData = viewModel.fifthChannelRecipients;
            } else {
               fifthRecipientsData = null;
            }
            this.updateLiveDataRegistration(23, fifthRecipientsData);
            SelectionElements fifthChannelRecipients;
            if (fifthRecipientsData != null) {
               fifthChannelRecipients = (SelectionElements) fifthRecipientsData.getValue();
            } else {
               fifthChannelRecipients = null;
            }
            if (fifthChannelRecipients != null) {
               fifthChannelNames = SelectedNames.of(fifthChannelRecipients);
            } else {
               fifthChannelNames = null;
            }
         } else {
            fifthChannelNames = null;
         }
         // featureEnabled takes isModeratedUser, and featureAllowed takes isEnabledGlobalPosting;
         // both are false when the features value is null.
         if ((dirtyFlags & 0x780102a04aL) != 0L) {
            LiveData featuresData;
            if (viewModel != null) {
               featuresData = viewModel.features;
            } else {
               featuresData = null;
            }
            this.updateLiveDataRegistration(24, featuresData);
            UserFeatures userFeatures;
            if (featuresData != null) {
               userFeatures = (UserFeatures) featuresData.getValue();
            } else {
               userFeatures = null;
            }
            if (userFeatures != null) {
               featureEnabled = userFeatures.isModeratedUser;
               featureAllowed = userFeatures.isEnabledGlobalPosting;
            } else {
               featureAllowed = false;
               featureEnabled = false;
            }
         } else {
            featureAllowed = false;
            featureEnabled = false;
         }
         // The value shown in the message input is read through getEmailSubject.
         if ((dirtyFlags & 0x6004000000L) != 0L) {
            MutableLiveData messageData;
            if (viewModel != null) {
               messageData = viewModel.getEmailSubject();
            } else {
               messageData = null;
            }
            this.updateLiveDataRegistration(26, messageData);
            if (messageData != null) {
               message = (String) messageData.getValue();
            } else {
               message = null;
            }
         } else {
            message = null;
         }
         // The warnings map goes unchanged to the warnings list on bit 29 or a full rebind.
         if ((dirtyFlags & 0x6020000000L) != 0L) {
            MutableLiveData messageWarningsData;
            if (viewModel != null) {
               messageWarningsData = viewModel.messageWarnings;
            } else {
               messageWarningsData = null;
            }
            this.updateLiveDataRegistration(29, messageWarningsData);
            if (messageWarningsData != null) {
               messageWarnings = (HashMap) messageWarningsData.getValue();
            } else {
               messageWarnings = null;
            }
         } else {
            messageWarnings = null;
         }
         if ((dirtyFlags & 0x6040000000L) != 0L) {
            LiveData sixthRecipientsData;
            if (viewModel != null) {
               sixthRecipientsData = viewModel.sixthChannelRecipients;
            } else {
               sixthRecipientsData = null;
            }
            this.updateLiveDataRegistration(30, sixthRecipientsData);
            SelectionElements sixthChannelRecipients;
            if (sixthRecipientsData != null) {
               sixthChannelRecipients = (SelectionElements) sixthRecipientsData.getValue();
            } else {
               sixthChannelRecipients = null;
            }
            if (sixthChannelRecipients != null) {
               sixthChannelNames = SelectedNames.of(sixthChannelRecipients);
            } else {
               sixthChannelNames = null;
            }
         } else {
            sixthChannelNames = null;
         }
         if ((dirtyFlags & 0x788002a000L) != 0L) {
            LiveData firstRecipientsData;
            if (viewModel != null) {
               firstRecipientsData = viewModel.firstChannelRecipients;
            } else {
               firstRecipientsData = null;
            }
            this.updateLiveDataRegistration(31, firstRecipientsData);
            if (firstRecipientsData != null) {
               firstChannelRecipients = (SelectionElements) firstRecipientsData.getValue();
            } else {
               firstChannelRecipients = null;
            }
            if ((dirtyFlags & 0x6080000000L) != 0L && firstChannelRecipients != null) {
               firstChannelNames = SelectedNames.of(firstChannelRecipients);
            } else {
               firstChannelNames = null;
            }
         } else {
            firstChannelRecipients = null;
            firstChannelNames = null;
         }
         // listEmpty is kept boxed for the header, and its negation is computed for the groups
         // list.
         if ((dirtyFlags & 0x6100000000L) != 0L) {
            LiveData listEmptyData;
            if (viewModel != null) {
               listEmptyData = viewModel.isListEmpty();
            } else {
               listEmptyData = null;
            }
            this.updateLiveDataRegistration(32, listEmptyData);
            if (listEmptyData != null) {
               listEmpty = (Boolean) listEmptyData.getValue();
            } else {
               listEmpty = null;
            }
            // For example, a null value unboxes to false, so listNotEmpty becomes true and the
            // groups list is shown.
            listNotEmpty = !ViewDataBinding.safeUnbox(listEmpty);
         } else {
            listEmpty = null;
            listNotEmpty = false;
         }
         if ((dirtyFlags & 0x6c0022ae4aL) != 0L) {
            MutableLiveData fifthChannelData;
            if (viewModel != null) {
               fifthChannelData = viewModel.fifthChannelChecked;
            } else {
               fifthChannelData = null;
            }
            this.updateLiveDataRegistration(34, fifthChannelData);
            fifthChannelChecked = ViewDataBinding.safeUnbox(fifthChannelData != null ? (Boolean) fifthChannelData.getValue() : null);
         } else {
            fifthChannelChecked = false;
         }
         // Edit mode is unboxed and split into three pairs of local bits: 41 and 42, 43 and 44,
         // and 51 and 52. The higher bit of each pair means edit mode is on, and phase two reads
         // the form again only under those true bits.
         if ((dirtyFlags & 0x7c8312af5eL) != 0L) {
            MutableLiveData editModeData;
            if (viewModel != null) {
               editModeData = viewModel.editMode;
            } else {
               editModeData = null;
            }
            this.updateLiveDataRegistration(35, editModeData);
            editMode = ViewDataBinding.safeUnbox(editModeData != null ? (Boolean) editModeData.getValue() : null);
            if ((dirtyFlags & 0x7c8212af56L) != 0L) {
               dirtyFlags |= editMode ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x788012a046L) != 0L) {
               if (editMode) {
                  dirtyFlags |= 0x100000000000L;
               } else {
                  dirtyFlags |= 0x80000000000L;
               }
            }
            if ((dirtyFlags & 0x7c8312af5eL) != 0L) {
               if (editMode) {
                  dirtyFlags |= 0x10000000000000L;
               } else {
                  dirtyFlags |= 0x8000000000000L;
               }
            }
         } else {
            editMode = false;
         }
         // The overall recipients give the names for recipientsText and the recipient cards, and
         // the single-recipient test for the audience card.
         if ((dirtyFlags & 0x788112a04eL) != 0L) {
            LiveData recipientsData;
            if (viewModel != null) {
               recipientsData = viewModel.recipients;
            } else {
               recipientsData = null;
            }
            this.updateLiveDataRegistration(36, recipientsData);
            SelectionElements recipients;
            if (recipientsData != null) {
               recipients = (SelectionElements) recipientsData.getValue();
            } else {
               recipients = null;
            }
            if ((dirtyFlags & 0x788012a046L) != 0L && recipients != null) {
               recipientNames = SelectedNames.of(recipients);
            } else {
               recipientNames = null;
            }
            if ((dirtyFlags & 0x780102a04aL) != 0L) {
               List recipientItems;
               if (recipients != null) {
                  recipientItems = recipients.elements;
               } else {
                  recipientItems = null;
               }
               // singleRecipient is true for a null value or at most one element. For example,
               // three recipients give false.
               if (recipientItems != null && recipientItems.size() > 1) {
                  singleRecipient = false;
               } else {
                  singleRecipient = true;
               }
            } else {
               singleRecipient = false;
            }
         } else {
            recipientNames = null;
            singleRecipient = false;
         }
      } else {
         fourthChannelChecked = false;
         attachmentFile = null;
         firstChannelNames = null;
         thirdChannelNames = null;
         secondChannelNames = null;
         title = null;
         messageMaxLength = 0;
         uiState = null;
         sixthChannelChecked = false;
         fourthChannelNames = null;
         fifthChannelNames = null;
         sixthChannelNames = null;
         scheduledDate = null;
         secondChannelChecked = false;
         messageWarnings = null;
         showOptions = null;
         firstChannelChecked = false;
         fifthChannelChecked = false;
         imagesData = null;
         form = null;
         images = null;
         hasImages = false;
         formData = null;
         thirdChannelCheckedBoxed = null;
         selectedCountString = null;
         secondChannelCheckedBoxed = null;
         firstChannelCheckedBoxed = null;
         eighthChannelChecked = false;
         uploadedFileCount = 0;
         thirdChannelChecked = false;
         recipientNames = null;
         messageOverLimit = false;
         listEmpty = null;
         canAttach = false;
         formLinkEnabled = false;
         secondChannelRecipients = null;
         attachmentName = null;
         formScheduled = false;
         formPollEnabled = false;
         formVideoEnabled = false;
         formDocumentEnabled = false;
         formAudioEnabled = false;
         eighthChannelCheckedBoxed = null;
         hasAttachment = false;
         thirdChannelRecipients = null;
         singleRecipient = false;
         seventhChannelChecked = false;
         featureEnabled = false;
         featureAllowed = false;
         fourthChannelHasMultiple = false;
         firstChannelRecipients = null;
         listNotEmpty = false;
         editMode = false;
         message = null;
         body = null;
         bodyLength = 0;
         messageRemaining = 0;
         attachmentState = null;
         bodyMaxLength = 0;
         scheduledTime = null;
      }
      // Phase two works from the local bits added above and runs whether or not phase one ran.
      boolean hasMoreImages;
      // Bit 48 means the second channel is checked. Phase one reads the list only on bits 0, 18,
      // 37 or 38, so the list is read again here. For example, five images give true, and four
      // give false.
      if ((dirtyFlags & 0x1000000000000L) != 0L) {
         if (viewModel != null) {
            imagesData = viewModel.images;
         }
         this.updateLiveDataRegistration(0, imagesData);
         if (imagesData != null) {
            images = (List) imagesData.getValue();
         }
         if (images != null && images.size() > 4) {
            hasMoreImages = true;
         } else {
            hasMoreImages = false;
         }
      } else {
         hasMoreImages = false;
      }
      // The fourth channel card shows only when its recipients hold more than one element and the
      // fourth channel is checked.
      boolean showFourthChannelCard = (dirtyFlags & 0x6000200008L) != 0L ? fourthChannelHasMultiple ? fourthChannelChecked : false : false;
      boolean notPublished;
      boolean editScheduled;
      boolean editUnscheduled;
      boolean published;
      // Bits 52, 44 and 42 are the edit-mode-true bits. The form is read again because phase one
      // reads it only on its own mask, which a recipients change alone does not match.
      if ((dirtyFlags & 0x10140000000000L) != 0L) {
         if (viewModel != null) {
            formData = viewModel.form;
         }
         this.updateLiveDataRegistration(15, formData);
         // Keeps the phase-one form when no LiveData is available.
         form = formData != null ? (LiveFeedUI) formData.getValue() : form;
         // Under bit 44, published comes from isPublished on the form, and notPublished is its
         // negation. A null form counts as not published, so notPublished becomes true.
         if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (form != null) {
               published = CreatePostCollaboratorsKt.isPublished(form);
            } else {
               published = false;
            }
            notPublished = !published;
         } else {
            published = false;
            notPublished = false;
         }
         if ((dirtyFlags & 0x10040000000000L) != 0L) {
            if (form != null) {
               editScheduled = form.isScheduled;
            } else {
               editScheduled = false;
            }
            // editUnscheduled is the negation of isScheduled and is computed only under bit 52.
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
               editUnscheduled = !editScheduled;
            } else {
               editUnscheduled = false;
            }
         } else {
            editScheduled = false;
            editUnscheduled = false;
         }
      } else {
         editScheduled = false;
         editUnscheduled = false;
         published = false;
         notPublished = false;
      }
      boolean showImages;
      // Under bit 50, meaning the list has images, the loading flag is read; the image list may
      // show only while it is not loading.
      if ((dirtyFlags & 0x4000000000000L) != 0L) {
         MutableLiveData imagesLoadingData;
         if (viewModel != null) {
            imagesLoadingData = viewModel.imagesLoading;
         } else {
            imagesLoadingData = null;
         }
         this.updateLiveDataRegistration(18, imagesLoadingData);
         showImages = !ViewDataBinding.safeUnbox(imagesLoadingData != null ? (Boolean) imagesLoadingData.getValue() : null);
      } else {
         showImages = false;
      }
      // editScheduled stays true only in edit mode, so a scheduled form outside edit mode does not
      // count.
      if ((dirtyFlags & 0x7c8212af56L) == 0L || !editMode) {
         editScheduled = false;
      }
      boolean editNotPublished;
      // For example, edit mode on with an unpublished form gives true, and edit mode off gives
      // false whatever the form says.
      if ((dirtyFlags & 0x788012a046L) != 0L) {
         editNotPublished = !editMode ? false : notPublished;
      } else {
         editNotPublished = false;
      }
      // The more-images text shows only when the second channel is checked and there are more than
      // four images.
      boolean showMoreImages = (dirtyFlags & 0x6000000003L) != 0L ? !secondChannelChecked ? false : hasMoreImages : false;
      // The image list shows only when the list has images and is not loading; while it is
      // loading, the list is hidden.
      if ((dirtyFlags & 0x6000040001L) == 0L || !hasImages) {
         showImages = false;
      }
      // editUnscheduled is cleared outside edit mode. Bit 46 records the true case so that the
      // form's published state is read once more.
      if ((dirtyFlags & 0x7c8312af5eL) != 0L) {
         if (!editMode) {
            editUnscheduled = false;
         }
         if ((dirtyFlags & 0x788212a956L) != 0L) {
            if (editUnscheduled) {
               dirtyFlags |= 0x400000000000L;
            } else {
               dirtyFlags |= 0x200000000000L;
            }
         }
      } else {
         editUnscheduled = false;
      }
      // Under bit 46, published is recomputed from the current form.
      if ((dirtyFlags & 0x400000000000L) != 0L) {
         if (viewModel != null) {
            formData = viewModel.form;
         }
         this.updateLiveDataRegistration(15, formData);
         if (formData != null) {
            form = (LiveFeedUI) formData.getValue();
         }
         if (form != null) {
            published = CreatePostCollaboratorsKt.isPublished(form);
         }
      }
      // published ends true only in edit mode, for an unscheduled form that isPublished reports as
      // published. For example, edit mode on, isScheduled false and a published form give true;
      // setting isScheduled to true gives false.
      if ((dirtyFlags & 0x788212a956L) == 0L || !editUnscheduled) {
         published = false;
      }
      // From here on, each view update runs only when its own mask matches, so unchanged views are
      // left alone. Bit 38 is in every one of these masks, so a full rebind reaches all of them.
      if ((dirtyFlags & 0x6080000000L) != 0L) {
         TextBindingAdapters.setItemNames(this.firstChannelRecipientsText, firstChannelNames);
      }
      if ((dirtyFlags & 0x788002a000L) != 0L) {
         // Each recipient card gets its channel's boxed checked value, its raw recipients, the
         // three edit flags, the overall recipient names and uiState.
         TextBindingAdapters.bindFirstChannelRecipients(this.firstChannelRecipientsCard, firstChannelCheckedBoxed, firstChannelRecipients, published, editScheduled, editNotPublished, recipientNames, uiState);
      }
      if ((dirtyFlags & 0x6000100000L) != 0L) {
         TextBindingAdapters.setItemNames(this.thirdChannelRecipientsText, thirdChannelNames);
      }
      if ((dirtyFlags & 0x7800128040L) != 0L) {
         TextBindingAdapters.bindThirdChannelRecipients(this.thirdChannelRecipientsCard, thirdChannelCheckedBoxed, thirdChannelRecipients, published, editScheduled, editNotPublished, recipientNames, uiState);
      }
      if ((dirtyFlags & 0x6000000004L) != 0L) {
         TextBindingAdapters.setItemNames(this.secondChannelRecipientsText, secondChannelNames);
      }
      if ((dirtyFlags & 0x7800028006L) != 0L) {
         TextBindingAdapters.bindSecondChannelRecipients(this.secondChannelRecipientsCard, secondChannelCheckedBoxed, secondChannelRecipients, published, editScheduled, editNotPublished, recipientNames, uiState);
      }
      // The image list's visibility follows showImages, which is true only with images present and
      // not loading.
      if ((dirtyFlags & 0x6000040001L) != 0L) {
         ViewBindings.setVisibleIf(this.imagesList, showImages);
      }
      if ((dirtyFlags & 0x6802008910L) != 0L) {
         // The attachment card gets the file, the has-attachment flag, the name, two form flags,
         // the seventh channel's state and the edit flags.
         TextBindingAdapters.bindAttachmentCard(this.attachmentCard, attachmentFile, hasAttachment, attachmentName, formVideoEnabled, seventhChannelChecked, published, editScheduled, formDocumentEnabled);
      }
      // The summary card gets all eight checked states and null for the last two arguments. The
      // fourth channel card call below passes false for the eighth state, plus the more-than-one
      // flag and uiState.
      if ((dirtyFlags & 0x6400002e4aL) != 0L) {
         TextBindingAdapters.bindChannelSummary(this.channelSummaryCard, firstChannelChecked, secondChannelChecked, thirdChannelChecked, fourthChannelChecked, fifthChannelChecked, sixthChannelChecked, seventhChannelChecked, eighthChannelChecked, null, null);
      }
      if ((dirtyFlags & 0x6c00028000L) != 0L) {
         // The fifth channel card combines its checked state, formLinkEnabled, both edit-schedule
         // flags and uiState.
         TextBindingAdapters.bindFifthChannelCard(this.fifthChannelCard, fifthChannelChecked, formLinkEnabled, editUnscheduled, editScheduled, uiState);
      }
      // The sixth channel card takes the attachment flag, three channel states, four form flags,
      // both edit-schedule flags and uiState.
      if ((dirtyFlags & 0x6800028e10L) != 0L) {
         TextBindingAdapters.bindSixthChannelCard(this.sixthChannelCard, hasAttachment, seventhChannelChecked, sixthChannelChecked, eighthChannelChecked, formPollEnabled, formVideoEnabled, formDocumentEnabled, formAudioEnabled, editUnscheduled, editScheduled, uiState);
      }
      if ((dirtyFlags & 0x780102a04aL) != 0L) {
         // The audience card takes the first four channel states, both feature values,
         // singleRecipient, editUnscheduled and uiState.
         TextBindingAdapters.bindAudienceCard(this.audienceCard, firstChannelChecked, secondChannelChecked, thirdChannelChecked, fourthChannelChecked, featureAllowed, singleRecipient, featureEnabled, editUnscheduled, uiState);
      }
      if ((dirtyFlags & 0x6000200000L) != 0L) {
         TextBindingAdapters.setItemNames(this.fourthChannelRecipientsText, fourthChannelNames);
      }
      if ((dirtyFlags & 0x6000800000L) != 0L) {
         TextBindingAdapters.setItemNames(this.fifthChannelRecipientsText, fifthChannelNames);
      }
      if ((dirtyFlags & 0x6040000000L) != 0L) {
         TextBindingAdapters.setItemNames(this.sixthChannelRecipientsText, sixthChannelNames);
      }
      // The overall recipient names go to recipientsText on bit 36 or a full rebind.
      if ((dirtyFlags & 0x7000000000L) != 0L) {
         TextBindingAdapters.setItemNames(this.recipientsText, recipientNames);
      }
      // The schedule card and both inputs update together from the same form read.
      if ((dirtyFlags & 0x6000008000L) != 0L) {
         TextBindingAdapters.setScheduled(this.scheduleCard, formScheduled);
         TextBindingAdapters.setText(this.scheduleDateInput, scheduledDate);
         TextBindingAdapters.setText(this.scheduleTimeInput, scheduledTime);
      }
      // Visibility is set first and the summary adapter runs next on the same card, each under its
      // own mask.
      if ((dirtyFlags & 0x6000200008L) != 0L) {
         ViewBindings.setVisibleIf(this.fourthChannelCard, showFourthChannelCard);
      }
      if ((dirtyFlags & 0x6400222c4aL) != 0L) {
         TextBindingAdapters.bindChannelSummary(this.fourthChannelCard, firstChannelChecked, secondChannelChecked, thirdChannelChecked, fourthChannelChecked, fifthChannelChecked, sixthChannelChecked, seventhChannelChecked, false, fourthChannelHasMultiple, uiState);
      }
      // The eighth box's checked state and the message field and label visibility are updated
      // together; the field and label receive the boxed value.
      if ((dirtyFlags & 0x6000000200L) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.eighthChannelCheckBox, eighthChannelChecked);
         ViewBindings.setVisibleIf(this.messageLayout, eighthChannelCheckedBoxed);
         ViewBindings.setVisibleIf(this.messageLabel, eighthChannelCheckedBoxed);
      }
      // Only a full rebind (bit 38) installs the listeners, so they are set once per invalidateAll
      // and not on every value change. Each callback fills the checked-change slot and each
      // mListener the attribute-changed slot. The seventh box gets no attribute-changed listener,
      // and the text inputs get only the last argument of setTextWatcher.
      if ((dirtyFlags & 0x4000000000L) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.eighthChannelCheckBox, this.mCallback8, this.mListener1);
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstChannelCheckBox, this.mCallback1, this.mListener2);
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thirdChannelCheckBox, this.mCallback3, this.mListener3);
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fourthChannelCheckBox, this.mCallback4, this.mListener4);
         TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.mListener5);
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fifthChannelCheckBox, this.mCallback5, this.mListener6);
         TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.mListener7);
         TextViewBindingAdapter.setTextWatcher(this.bodyInput, null, null, null, this.mListener8);
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sixthChannelCheckBox, this.mCallback6, this.mListener9);
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondChannelCheckBox, this.mCallback2, this.mListener0);
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.seventhChannelCheckBox, this.mCallback7, null);
      }
      // Each box is set from its unboxed value only on its own bit or a full rebind.
      if ((dirtyFlags & 0x6000002000L) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstChannelCheckBox, firstChannelChecked);
      }
      if ((dirtyFlags & 0x6000000040L) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdChannelCheckBox, thirdChannelChecked);
      }
      if ((dirtyFlags & 0x6000000008L) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fourthChannelCheckBox, fourthChannelChecked);
      }
      // The header receives the boxed value, which may be null, and the groups list receives its
      // negation.
      if ((dirtyFlags & 0x6100000000L) != 0L) {
         ViewBindings.setVisibleIf(this.mHeaderText, listEmpty);
         ViewBindings.setVisibleIf(this.groupsList, listNotEmpty);
      }
      // The counter takes both the remaining count and the maximum, so it redraws when either one
      // changes.
      if ((dirtyFlags & 0x6200004000L) != 0L) {
         TextBindingAdapters.setCountText(this.messageCounterText, messageRemaining, messageMaxLength);
      }
      // The search input shows the view model's title.
      if ((dirtyFlags & 0x6000001000L) != 0L) {
         TextBindingAdapters.setText(this.searchInput, title);
      }
      if ((dirtyFlags & 0x6000080000L) != 0L) {
         TextBindingAdapters.setText(this.selectedCountText, selectedCountString);
      }
      if ((dirtyFlags & 0x6000010000L) != 0L) {
         ViewBindings.setVisibleIf(this.optionsLayout, showOptions);
      }
      if ((dirtyFlags & 0x6400000000L) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fifthChannelCheckBox, fifthChannelChecked);
      }
      // Visibility follows messageOverLimit; the warning content is set separately, on bit 29.
      if ((dirtyFlags & 0x6000004000L) != 0L) {
         ViewBindings.setVisibleIf(this.messageWarningsList, messageOverLimit);
      }
      if ((dirtyFlags & 0x6020000000L) != 0L) {
         TextBindingAdapters.setWarnings(this.messageWarningsList, messageWarnings);
      }
      // The attachment state card takes the StateFlow value, canAttach, uiState and the
      // uploaded-file count.
      if ((dirtyFlags & 0x6010020020L) != 0L) {
         TextBindingAdapters.bindAttachmentState(this.attachmentStateCard, attachmentState, canAttach, uiState, uploadedFileCount);
      }
      // The recipients summary takes the first three channel states, the overall recipient names
      // and uiState, but not the form or edit flags.
      if ((dirtyFlags & 0x7000022042L) != 0L) {
         TextBindingAdapters.bindRecipientsSummary(this.recipientsSummaryCard, firstChannelChecked, secondChannelChecked, thirdChannelChecked, recipientNames, uiState);
      }
      // The message maximum is applied to the input as a length limit before the message text is
      // set below, and it is also shown as text.
      if ((dirtyFlags & 0x6200000000L) != 0L) {
         TextViewBindingAdapter.setMaxLength(this.messageInput, messageMaxLength);
         TextBindingAdapters.setMaxLengthText(this.messageMaxLengthText, messageMaxLength);
      }
      if ((dirtyFlags & 0x6004000000L) != 0L) {
         TextBindingAdapters.setText(this.messageInput, message);
      }
      if ((dirtyFlags & 0x6000400000L) != 0L) {
         TextBindingAdapters.setText(this.bodyInput, body);
      }
      // The body's length limit follows the body maximum; the counter after it also takes the
      // current length.
      if ((dirtyFlags & 0x6008000000L) != 0L) {
         TextViewBindingAdapter.setMaxLength(this.bodyInput, bodyMaxLength);
      }
      if ((dirtyFlags & 0x6008000080L) != 0L) {
         TextBindingAdapters.setCountText(this.bodyCounterText, bodyLength, bodyMaxLength);
      }
      if ((dirtyFlags & 0x6000000400L) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sixthChannelCheckBox, sixthChannelChecked);
      }
      if ((dirtyFlags & 0x6000000002L) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondChannelCheckBox, secondChannelChecked);
      }
      // The more-images text shows only when the second channel is checked and there are more than
      // four images.
      if ((dirtyFlags & 0x6000000003L) != 0L) {
         ViewBindings.setVisibleIf(this.moreImagesText, showMoreImages);
      }
      // The included bindings run last, each applying its own pending changes in this same pass.
      executeBindingsOn(this.mShimmerLayout1);
      executeBindingsOn(this.mShimmerLayout2);
      executeBindingsOn(this.mShimmerLayout3);
      executeBindingsOn(this.mShimmerLayout4);
   }

   /**
    * Bit 29 is the message warnings map; it refreshes the warnings list's content but not its
    * visibility.
    */
   public final boolean onChangeViewModelMessageWarnings(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x20000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 27 is the body maximum; it updates the body input's limit and the body counter.
    */
   public final boolean onChangeViewModelBodyMaxLength(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x8000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 16 is the show-options flag; it drives only the options layout's visibility.
    */
   public final boolean onChangeViewModelShowOptions(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x10000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 23 is the fifth channel's recipients; it updates only the fifth recipients text.
    */
   public final boolean onChangeViewModelFifthChannelRecipients(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x800000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 30 is the sixth channel's recipients; it updates only the sixth recipients text.
    */
   public final boolean onChangeViewModelSixthChannelRecipients(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x40000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 18 is the images-loading flag. It affects the image list only while the list has images,
    * because the flag is read under bit 50.
    */
   public final boolean onChangeViewModelImagesLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x40000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 17 is uiState. It reaches every card adapter that takes uiState, which covers most of the
    * cards.
    */
   public final boolean onChangeViewModelUiState(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x20000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 22 is the body text; it updates only the body input.
    */
   public final boolean onChangeViewModelBody(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x400000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 26 is the value shown in the message input; it updates only that input's text.
    */
   public final boolean onChangeViewModelMessage(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x4000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 12 is the title; it updates only the search input.
    */
   public final boolean onChangeViewModelTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x1000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 19 is the selected count; it rebuilds the formatted selected-count text.
    */
   public final boolean onChangeViewModelSelectedCount(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x80000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 2 is the second channel's recipients; it updates the second recipients text and card.
    */
   public final boolean onChangeViewModelSecondChannelRecipients(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 5 is the attachment state StateFlow; it updates only the attachment state card.
    */
   public final boolean onChangeViewModelAttachmentState(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   /**
    * This binding's own flags are checked under the lock. The included bindings are then asked one
    * by one, and the first pending one ends the check with true.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.mShimmerLayout1.hasPendingBindings()) {
         return true;
      }
      if (this.mShimmerLayout2.hasPendingBindings()) {
         return true;
      }
      if (this.mShimmerLayout3.hasPendingBindings()) {
         return true;
      }
      if (this.mShimmerLayout4.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   /**
    * Bit 24 is the user features; it feeds only the audience card.
    */
   public final boolean onChangeViewModelFeatures(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x1000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Replaces the flags with bit 38 alone (274877906944 is 2 to the 38th) instead of ORing it in;
    * no view update is skipped, because every view update's mask includes bit 38. The children are
    * invalidated before requestRebind, so the scheduled pass, which ends by executing them, finds
    * them dirty.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 274877906944L;
      }
      this.mShimmerLayout1.invalidateAll();
      this.mShimmerLayout2.invalidateAll();
      this.mShimmerLayout3.invalidateAll();
      this.mShimmerLayout4.invalidateAll();
      this.requestRebind();
   }

   /**
    * The channel check boxes' checked changes (callback ids 1 to 8): every one goes to the view
    * model's onChannelChecked, which tells the channels apart by the box's view id.
    */
   @Override
   public final void onCheckedChanged(int sourceId, android.widget.CompoundButton buttonView, boolean isChecked) {
      // The view model is read once into a local. With none set, the change is dropped. The
      // sourceId and isChecked arguments are not passed on, so the view model gets only the box.
      CreatePostViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.onChannelChecked((ChannelCheckBox) buttonView);
      }
   }

   /**
    * Returns false for every variable id, so no variable can be set through this entry; the pass
    * reads the inherited viewModel field instead.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
