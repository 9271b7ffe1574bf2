/*
 * Picks the generated binding class for the two article-creation layouts. It turns a layout
 * resource id into a small index through layoutIds, then checks the root view's tag string before
 * constructing EditorBindingImpl or NewsArticleFormBinding. collectDependencies supplies three
 * further mappers, and any layout id absent from layoutIds makes getDataBinder return null.
 */
package com.branelor.news.create;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

import app.news.databinding.EditorBindingImpl;
import app.news.databinding.NewsArticleFormBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.news_create_article_content_text_fragment, 1);
        layoutIds.put(R.layout.news_create_article_fragment, 2);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.branelor.core.ui.DataBinderMapperImpl());
        arrayList.add(new com.branelor.imageeditor.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int i) {
        // SparseIntArray.get yields 0 for a missing key and the indices start at 1, so 0 means the
        // layout isn't mapped here; for example, an id from another module gives 0 and falls
        // through to return null.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // A mapped layout with no root tag is treated as an error rather than a miss, so it
            // throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (i2 == 1) {
                if ("layout/news_create_article_content_text_fragment_0".equals(tag)) {
                    return new EditorBindingImpl(view);
                }
                throw new IllegalArgumentException(W_2.p("The tag for news_create_article_content_text_fragment is invalid. Received: ", tag));
            } else if (i2 == 2) {
                if ("layout/news_create_article_fragment_0".equals(tag)) {
                    return new NewsArticleFormBinding(view);
                }
                throw new IllegalArgumentException(W_2.p("The tag for news_create_article_fragment is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] viewArr, int i) {
        // The array form builds nothing: it returns null when the array is empty, the layout is
        // unmapped or the first view has a tag, and it throws only for a mapped layout whose first
        // view lacks a tag.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }
}
