/*
 * Receives the result of loading a cover image into an ImageView on the article creation screen.
 * On failure it passes the fragment's root view and fixed arguments to y0_2.z0. On success it
 * stores the value returned by y0_2.D0 as the draft's coverFile, then launches
 * ReadCoverImageCoroutine on the IO dispatcher to continue with that file.
 */
package app.news.article;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y0_2;

import app.imageeditor.ImageEdit;
import app.news.databinding.FormBinding;

import com.branelor.news.create.ui.NewsCreateArticleFragment;

import kotlinx.coroutines.Dispatchers;

import imagetargets.ViewImageTarget;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CoverImageTarget extends ViewImageTarget {
    public final ImageEdit draft;
    public final NewsCreateArticleFragment fragment;

    public CoverImageTarget(ImageEdit imageEdit, NewsCreateArticleFragment newsCreateArticleFragment, ImageView imageView) {
        super(imageView);
        this.draft = imageEdit;
        this.fragment = newsCreateArticleFragment;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        int initialIndex = NewsCreateArticleFragment.INITIAL_INDEX;
        NewsCreateArticleFragment newsCreateArticleFragment = this.fragment;
        View view = ((FormBinding) newsCreateArticleFragment.requireBinding()).root;
        y0_2.z0(view, 2132017811, true, 12);
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap resource = (Bitmap) obj;
        ImageEdit imageEdit = this.draft;
        String lastPathSegment = imageEdit.uri.getLastPathSegment();
        // A uri with no last path segment yields an empty string instead of null, so D0 always
        // receives a non-null name.
        if (lastPathSegment == null) {
            lastPathSegment = "";
        }
        NewsCreateArticleFragment newsCreateArticleFragment = this.fragment;
        // coverFile is assigned before the launch because ReadCoverImageCoroutine opens this file.
        imageEdit.coverFile = y0_2.D0(resource, lastPathSegment, y0_2.v(newsCreateArticleFragment));
        int initialIndex = NewsCreateArticleFragment.INITIAL_INDEX;
        LifecycleOwner viewLifecycleOwner = newsCreateArticleFragment.getViewLifecycleOwner();
        // The view lifecycle scope cancels the follow-up work if the fragment's view is destroyed
        // first.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReadCoverImageCoroutine(imageEdit, newsCreateArticleFragment, null));
    }
}
