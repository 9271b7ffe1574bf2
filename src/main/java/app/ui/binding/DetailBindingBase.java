package app.ui.binding;

import app.news.NewsArticleUI2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class DetailBindingBase extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ConstraintLayout cardView;
    public final TextView channelName;
    public final TextView createdBy;
    public final TextView dateRange;
    public final ImageView iconImage;
    public NewsArticleUI2 post;
    public final WebView postContent;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TextView updatedBy;
    public final TextView updatedOn;
    /**
     * The screen bound to the layout (NewsDetailsFragment sets itself in bindViewModel). Kept to the
     * binding, so that the details screen's observers (NewsDetailsLambda, inside the binding's
     * scope) reach their own fragment by that name.
     */
    private androidx.fragment.app.Fragment fragment;

    public void setFragment(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    /** The article shown (NewsDetailsLambda sets it as the binding's view model). */
    public NewsArticleUI2 getViewModel() {
        return this.post;
    }

    /** Shows an article: the views are bound again from it. */
    public void setViewModel(NewsArticleUI2 article) {
        this.post = article;
        invalidateAll();
    }

    /**
     * Views arrive in a fixed positional order; swapping two same-typed arguments silently binds
     * the wrong widget.
     */
    public DetailBindingBase(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, WebView webView, RecyclerView recyclerView, MaterialToolbar materialToolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // Zero observable fields, so no child data change will trigger a rebind by itself.
        super(obj, view, 0);
        this.cardView = constraintLayout;
        this.avatarImage = imageView;
        this.iconImage = imageView2;
        this.postContent = webView;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
        this.channelName = textView;
        this.createdBy = textView2;
        this.updatedBy = textView3;
        this.updatedOn = textView4;
        this.dateRange = textView5;
    }
}
