/*
 * Binds a ClassInfoViewModel to the class info layout: the title, a header row, an HTML web view
 * and a progress view. executeBindings registers five of the view model's LiveData under local ids
 * 0 to 4. When one of them changes, onFieldChange sets its dirty bit, so the next pass re-reads
 * only the values that depend on it. Bit 64 from invalidateAll covers every value, and bits 128
 * and 256 are worked out during the pass to record whether the HTML is empty. The web view shows
 * only when the HTML is non-empty and the teacher list from uiState is not an empty list.
 */
package quavetra;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;

import classroom.ClassInfo;

import app.classinfo.ClassInfoViewModel;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import teacher.ui.TeachersUIList;

import app.common.util.TextBindingAdapters;

import java.util.List;

public final class WaitListDetailBinding extends WaitListItemBinding {
    /**
     * Views that have ids but no binding expressions, placed at indices 5 to 8 of the mapped
     * array.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * All bits are set until invalidateAll replaces them with 64.
     */
    public long dirtyFlags = -1;
    public final LinearLayout headerLayout;
    public final WebView webView;

    static {
        SparseIntArray sCachedMap = new SparseIntArray();
        VIEW_ID_MAP = sCachedMap;
        sCachedMap.put(R.id.layoutBottomSheetHeader, 5);
        sCachedMap.put(R.id.titleView, 6);
        sCachedMap.put(R.id.teacherRecyclerView, 7);
        sCachedMap.put(R.id.avatarView, 8);
    }

    public WaitListDetailBinding(View view) {
        // Nine views are mapped: the root at 0, the bound views at 1 to 4, and the four views
        // listed in VIEW_ID_MAP.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, VIEW_ID_MAP));
    }

    private WaitListDetailBinding(View view, Object[] objArr) {
        // Index 8 becomes avatarView, 7 recyclerView, 1 titleView and 4 progressView; the header
        // at 2 and the web view at 3 are kept here, while 5 and 6 are only cast.
        super(null, view, (AppCompatImageView) objArr[8], (RecyclerView) objArr[7], (MaterialTextView) objArr[1], (WaitListProgress) objArr[4]);
        AppBarLayout appBarLayout = (AppBarLayout) objArr[5];
        MaterialTextView materialTextView = (MaterialTextView) objArr[6];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        coordinatorLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        this.headerLayout = linearLayout;
        linearLayout.setTag(null);
        WebView webView = (WebView) objArr[3];
        this.webView = webView;
        webView.setTag(null);
        this.titleView.setTag(null);
        this.progressView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local id 0 sets bit 1, id 1 sets bit 2, id 2 sets bit 4, id 3 sets bit 8 and id 4 sets
        // bit 16; every other local id, and any field id but 0, returns false without marking
        // anything.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3) {
                        LiveData liveData = (LiveData) obj;
                        return onChangeTeachers(fieldId);
                    }
                    if (localFieldId != 4) {
                        return false;
                    }
                    LiveData liveData = (LiveData) obj;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                LiveData liveData = (LiveData) obj;
                return onChangeHeaderVisible(fieldId);
            }
            LiveData liveData = (LiveData) obj;
            return onChangeClassInfo(fieldId);
        }
        LiveData liveData = (LiveData) obj;
        return onChangeProgressVisible(fieldId);
    }

    /**
     * Handles local id 1, which executeBindings registers to viewModel.classes.
     */
    public final boolean onChangeClassInfo(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles local id 2, which is registered to viewModel.isLoading.
     */
    public final boolean onChangeHeaderVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles local id 0, which is registered to viewModel.teachers.
     */
    public final boolean onChangeProgressVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles local id 3, which is registered to viewModel.uiState, and only while the HTML is
     * non-empty.
     */
    public final boolean onChangeTeachers(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        long flags;
        // Taken and cleared under the lock; changes marked during the pass wait for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClassInfoViewModel viewModel = this.viewModel;
        List list = null;
        Boolean progressVisible;
        String className;
        Boolean headerVisible;
        String html;
        boolean hasHtml;
        // 127 covers bits 1 to 64, so any marked change enters this block; with no bits set, every
        // value stays null and nothing is written.
        if ((127 & flags) != 0) {
            // Each mask pairs one LiveData bit with bits 32 and 64: 97 for local id 0, 98 for
            // local id 1, 100 for local id 2. A null view model registers null and yields a null
            // value.
            if ((flags & 97) != 0) {
                MutableLiveData teachersData;
                if (viewModel != null) {
                    teachersData = viewModel.teachers;
                } else {
                    teachersData = null;
                }
                // Registration comes before getValue, so the binding keeps observing the LiveData
                // it reads.
                updateLiveDataRegistration(0, teachersData);
                if (teachersData != null) {
                    progressVisible = (Boolean) teachersData.getValue();
                } else {
                    progressVisible = null;
                }
            } else {
                progressVisible = null;
            }
            if ((flags & 98) != 0) {
                LiveData classesData;
                if (viewModel != null) {
                    classesData = viewModel.classes;
                } else {
                    classesData = null;
                }
                updateLiveDataRegistration(1, classesData);
                ClassInfo classInfo;
                if (classesData != null) {
                    classInfo = (ClassInfo) classesData.getValue();
                } else {
                    classInfo = null;
                }
                if (classInfo != null) {
                    className = classInfo.className;
                } else {
                    className = null;
                }
            } else {
                className = null;
            }
            if ((flags & 100) != 0) {
                MutableLiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(2, loadingData);
                if (loadingData != null) {
                    headerVisible = (Boolean) loadingData.getValue();
                } else {
                    headerVisible = null;
                }
            } else {
                headerVisible = null;
            }
            // 120 covers bits 8, 16, 32 and 64, so a change of either the HTML or the teacher list
            // re-decides the web view.
            long htmlFlags = flags & 120;
            if (htmlFlags != 0) {
                MutableLiveData classInfoData;
                if (viewModel != null) {
                    classInfoData = viewModel.classInfo;
                } else {
                    classInfoData = null;
                }
                updateLiveDataRegistration(4, classInfoData);
                if (classInfoData != null) {
                    html = (String) classInfoData.getValue();
                } else {
                    html = null;
                }
                // An empty or null HTML string sets bit 128 and a non-empty one sets bit 256; only
                // bit 256 leads on to reading the teacher list.
                hasHtml = !TextUtils.isEmpty(html);
                if (htmlFlags != 0) {
                    if (hasHtml) {
                        flags |= 256;
                    } else {
                        flags |= 128;
                    }
                }
            } else {
                html = null;
                hasHtml = false;
            }
        } else {
            progressVisible = null;
            className = null;
            html = null;
            headerVisible = null;
            hasHtml = false;
        }
        boolean showWebView;
        if ((256 & flags) != 0) {
            LiveData uiStateData;
            if (viewModel != null) {
                uiStateData = viewModel.uiState;
            } else {
                uiStateData = null;
            }
            updateLiveDataRegistration(3, uiStateData);
            TeachersUIList teachersUIList;
            if (uiStateData != null) {
                teachersUIList = (TeachersUIList) uiStateData.getValue();
            } else {
                teachersUIList = null;
            }
            if (teachersUIList != null) {
                list = teachersUIList.teacherList;
            }
            // A null list counts as showing and an empty list as hiding: null gives true, an empty
            // list gives false, and two teachers give true.
            showWebView = !(list != null ? list.isEmpty() : false);
        } else {
            showWebView = false;
        }
        long webViewFlags = 120 & flags;
        // The HTML check wins: with empty HTML the web view hides whatever the list holds.
        if (webViewFlags == 0 || !hasHtml) {
            showWebView = false;
        }
        if ((100 & flags) != 0) {
            ViewBindings.setVisibleIf(this.headerLayout, headerVisible);
        }
        // 112 leaves out bit 8, so a change of the teacher list alone re-decides visibility
        // without loading the HTML again.
        if ((flags & 112) != 0) {
            ViewBindings.loadHtmlContent(this.webView, html);
        }
        if (webViewFlags != 0) {
            ViewBindings.setVisibleIf(this.webView, Boolean.valueOf(showWebView));
        }
        if ((flags & 98) != 0) {
            TextBindingAdapters.setText(this.titleView, className);
        }
        if ((flags & 97) != 0) {
            ViewBindings.setVisibleIf(this.progressView, progressVisible);
        }
    }

    @Override // androidx.databinding.r_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            // 64 alone falls inside every mask, so the pass after invalidateAll reads and binds
            // every value.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the view model reaches the binding through the inherited
        // viewModel field.
        return false;
    }
}
