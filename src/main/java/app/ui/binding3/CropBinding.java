/*
 * View binding holding a container and an inner view group, with the root cast according to a type
 * code. inflate builds the question-list variant with type 0.
 */
package app.ui.binding3;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;

import androidx.viewbinding.ViewBinding;

public final class CropBinding implements ViewBinding {
    /**
     * 1 marks the container as a CropImageView; 0 or any other value marks it as a
     * ConstraintLayout.
     */
    public final int viewType;
    public final ViewGroup container;
    public final ViewGroup cropContainer;

    public CropBinding(ViewGroup container, ViewGroup cropContainer, int viewType) {
        this.viewType = viewType;
        this.container = container;
        this.cropContainer = cropContainer;
    }

    @Override
    public final View getRoot() {
        ViewGroup container = this.container;
        // A container whose class does not match the code makes the cast throw ClassCastException.
        switch (this.viewType) {
            case 0:
                switch (this.viewType) {
                }
                return (ConstraintLayout) container;
            case 1:
                return (CropImageView) container;
            default:
                switch (this.viewType) {
                }
                return (ConstraintLayout) container;
        }
    }

    /** FormResponseListFragment's questions screen: fragment_form_question_list, its list as cropContainer. */
    public static CropBinding inflate(android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.branelor.forms.R.layout.fragment_form_question_list, parent, attachToParent);
        // The root is only cast to ViewGroup here, but getRoot casts it to ConstraintLayout for
        // type 0, so this layout's root must be a ConstraintLayout for getRoot to succeed.
        return new CropBinding((ViewGroup) root, root.findViewById(com.branelor.forms.R.id.form_question_list), 0);
    }
}
