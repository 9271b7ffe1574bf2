/*
 * One dialog click handler serves three dialogs, chosen by variant, and target holds whatever that
 * dialog needs. Variant 0 confirms leaving the editor: it dismisses the dialog, sets a cancelled
 * result, adds an "uncheckInsta" extra while a save is in progress, and finishes. Variant 1
 * deletes the selected image from the view model's list, renumbers positions and reselects the
 * first remaining image. Any other variant passes CAMERA for the first option and GALLERY for the
 * rest to a callback.
 */
package app.imageeditor;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import com.branelor.imageeditor.ImageEditorActivity;


import kotlin.jvm.functions.Function1;

import support.Failures;
import support.RuntimeChecks;

import java.util.ArrayList;
import java.util.Collection;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    /**
     * Holds an ImageEditorActivity for variants 0 and 1, and a Function1 taking an ImageSource
     * otherwise; the wrong type fails the cast in onClick.
     */
    public final Object target;

    public DialogClickListener(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = 0;
        Object obj = this.target;
        switch (this.variant) {
            case 0: {
                ImageEditorActivity imageEditorActivity = (ImageEditorActivity) obj;
                RuntimeChecks.checkParameterNotNull(imageEditorActivity, "this$0");
                dialogInterface.dismiss();
                // Both branches use result code 0, which is RESULT_CANCELED; they differ only in
                // whether the extra is attached.
                if (RuntimeChecks.isTrue((Boolean) imageEditorActivity.getViewModel().isSavingLiveData.getValue())) {
                    Intent intent = new Intent();
                    intent.putExtra("uncheckInsta", true);
                    imageEditorActivity.setResult(0, intent);
                } else {
                    imageEditorActivity.setResult(0);
                }

                imageEditorActivity.finish();
                return;
            }
            case 1: {
                ImageEditorActivity imageEditorActivity2 = (ImageEditorActivity) obj;
                RuntimeChecks.checkParameterNotNull(imageEditorActivity2, "this$0");
                ImageEditViewModel imageEditorViewModel = imageEditorActivity2.getViewModel();
                MutableLiveData images = imageEditorViewModel.imagesList;
                Collection current = (ArrayList) images.getValue();
                Boolean hasImages = null;
                // Runs only when imagesList holds at least one image; an empty list leaves the
                // view model untouched.
                if (RuntimeChecks.isTrue(current != null ? Boolean.valueOf(!current.isEmpty()) : null)) {
                    Object o = images.getValue();
                    if (o == null) {
                        o = new ArrayList();
                    }

                    // The work is done on a copy, so the LiveData's list is replaced through
                    // setValue rather than changed in place, and observers are notified.
                    ArrayList<ImageEdit> arrayList = new ArrayList<>((Collection<ImageEdit>) o);
                    ImageEdit selected = (ImageEdit) imageEditorViewModel.selectedIndexLiveData.getValue();
                    if (selected != null) {
                        int currentIndex = selected.position;
                        // Every entry after index 0 has its position lowered by one, and then the
                        // entry at the selected image's original position is removed. For example,
                        // positions 0,1,2 with position 1 selected become 0,0,1 and then 0,1.
                        for (ImageEdit image : arrayList) {
                            int next = i + 1;
                            // Guards against the index counter wrapping past Integer.MAX_VALUE.
                            if (i < 0) {
                                Failures.throwIndexOverflow();
                                throw null;
                            }

                            if (i > 0) {
                                RuntimeChecks.checkNotNull(image);
                                arrayList.set(i, ImageEdit.copy$default(image, null, null, null, false, image.position - 1, null, false, false, 0, 0, false, 32735));
                            }

                            i = next;
                        }

                        // The index comes from the position read before renumbering, and it must
                        // lie inside the list or remove throws IndexOutOfBoundsException. With no
                        // selected image, nothing is removed and the list is only renumbered.
                        ImageEdit removed = arrayList.remove(currentIndex);
                    }

                    images.setValue(arrayList);
                    Collection updated = (ArrayList) images.getValue();
                    if (updated != null) {
                        hasImages = !updated.isEmpty();
                    }

                    // errorMessage receives true when images remain after the delete and false
                    // when the list is now empty.
                    imageEditorViewModel.errorMessage.setValue(RuntimeChecks.isTrue(hasImages));
                    if (RuntimeChecks.isTrue(hasImages)) {
                        // Selecting the first remaining image keeps something selected after the
                        // delete.
                        imageEditorViewModel.markSelected((ImageEdit) CollectionsKt.first(arrayList));
                    }
                }

                return;
            }
            default: {
                Function1 function1 = (Function1) obj;
                RuntimeChecks.checkParameterNotNull(function1, "$openSource");
                // which is the index of the tapped item: 0 maps to CAMERA and every other index to
                // GALLERY.
                function1.invoke(which == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
                return;
            }
        }
    }
}
