/*
 * Binds a news article form layout to a NewsScheduleViewModel. Observed LiveData and title-editor
 * changes set bits in mDirtyFlags, and executeBindings later reads those bits to recompute only
 * the affected values and write them into the views. All views come from one array that
 * ViewDataBinding.mapBindings fills from the root, indexed by view tag or by the id table in the
 * companion object; most are handed to FormBinding, while the root and the title label are handled
 * here. The same binding is also the NewsArticleClickListener whose onClick resets the article,
 * media and target selection in the view model.
 */
package app.news.databinding

import adapters.TextBindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.ViewBindings
import com.branelor.thrillshare.R
import app.news.article.NewsScheduleViewModel
import app.selection.OrganizationSelection
import app.selection.TagSelection
import bindings.BindingAdapters
import callback.NewsArticleClickListener
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText
import com.branelor.core.ui.customviews.WaitProgress
import com.branelor.news.create.ui.models.NewsArticleUI
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import jp.wasabeef.richeditor.RichEditor

/**
 * Each cast reads a fixed slot of the mapped array, so a layout change that leaves another view
 * type, or null, in one of these slots makes that cast throw while the binding is being built.
 */
class NewsArticleFormBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : FormBinding(null, root,
    bindings[42] as MaterialButton,
    bindings[41] as MaterialButton,
    bindings[12] as MaterialCardView,
    bindings[7] as TextView,
    bindings[9] as TextView,
    bindings[24] as CheckBox,
    bindings[11] as FrameLayout,
    bindings[2] as ImageView,
    bindings[3] as ImageView,
    bindings[13] as MaterialButton,
    bindings[6] as MaterialCardView,
    bindings[14] as MaterialCardView,
    bindings[10] as WaitProgress,
    bindings[21] as RichEditor,
    bindings[37] as LinearLayout,
    bindings[36] as TextView,
    bindings[8] as MaterialCardView,
    bindings[5] as RequiredFieldTextInputEditText,
    bindings[1] as MaterialToolbar,
    bindings[20] as TextView,
    bindings[39] as TextView,
    bindings[38] as TextView,
    bindings[25] as CheckBox,
    bindings[18] as MaterialButton,
    bindings[15] as ImageView,
    bindings[17] as TextView
), NewsArticleClickListener {
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this exists
     * before init calls invalidateAll; the full-rebind pass hands it to
     * TextViewBindingAdapter.setTextWatcher for inputField.
     */
    val mCallback103: EditorTextUpdater = EditorTextUpdater(this, 1)
    /**
     * -1L sets every bit, so the binding counts as pending from the start until init replaces it
     * with 0x800. Bits: 0x1 targetsData, 0x2 facebookAccount, 0x4 dateSelectionData, 0x8
     * twitterAccount, 0x10 newsOrganizationFilterData, 0x20 view model, 0x40 isScheduledData, 0x80
     * titleEditor as a whole, 0x200 and 0x400 two single titleEditor fields, 0x800 full rebind.
     */
    var mDirtyFlags: Long = -1L
    /**
     * The view at slot 4, kept here because it is not among the views passed to FormBinding;
     * executeBindings colours it by the title editor's error state.
     */
    val mTitleText: MaterialTextView
    /**
     * Built with this binding as its NewsArticleClickListener; it must be assigned before
     * invalidateAll, because the full-rebind pass attaches it to imageView2.
     */
    val mOnClickListener171: DispatchingClickListener

    /**
     * Maps the view tree into 43 slots: tagged views take their tag's index and the views listed
     * in sViewsWithIds take the index given there.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 43, null, sViewsWithIds))

    init {
        // Clears the tags that mapBindings used to locate slots 0 to 10, so no mapping tag stays
        // on these views after construction.
        titleTextView.setTag(null)
        subtitleTextView.setTag(null)
        imageView1.setTag(null)
        imageView2.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mTitleText = bindings[4] as MaterialTextView
        mTitleText.setTag(null)
        cardView2.setTag(null)
        waitProgress.setTag(null)
        cardView4.setTag(null)
        inputField.setTag(null)
        toolbar.setTag(null)
        // Links the binding to its root view so that it can be looked up from that view later.
        setRootTag(root)
        mOnClickListener171 = DispatchingClickListener(1, 13, this)
        // Sets the full-rebind bit and schedules the first executeBindings pass.
        invalidateAll()
    }

    /**
     * True while any dirty bit is set, that is, between a change or invalidateAll and the next
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    // No variables are set by id: the view model is assigned through the base's field.
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    /**
     * Assigns 0x800 rather than OR-ing it: that bit is in every update mask, so all values are
     * recomputed and every view is written, and any narrower bits still pending no longer matter.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x800 }
        requestRebind()
    }

    /**
     * Routes a change from a registered observable by the local id it was given at registration in
     * executeBindings; true asks for a rebind, and an unknown id returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelTargetsData(fieldId)
            1 -> onChangeViewModelFacebookAccount(fieldId)
            2 -> onChangeViewModelDateSelectionData(fieldId)
            3 -> onChangeViewModelTwitterAccount(fieldId)
            4 -> onChangeViewModelNewsOrganizationFilterData(fieldId)
            5 -> onChangeViewModel(fieldId)
            6 -> onChangeViewModelIsScheduledData(fieldId)
            7 -> onChangeViewModelTitleEditor(fieldId)
            else -> false
        }
    }

    /**
     * Like the handlers after it, this sets its dirty bit only for field id 0, the id a
     * whole-object change such as a LiveData update carries, and ignores any other field id.
     */
    fun onChangeViewModel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20 }
            return true
        }
        return false
    }

    fun onChangeViewModelIsScheduledData(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40 }
            return true
        }
        return false
    }

    fun onChangeViewModelFacebookAccount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
            return true
        }
        return false
    }

    fun onChangeViewModelTwitterAccount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8 }
            return true
        }
        return false
    }

    fun onChangeViewModelNewsOrganizationFilterData(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10 }
            return true
        }
        return false
    }

    fun onChangeViewModelDateSelectionData(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
            return true
        }
        return false
    }

    fun onChangeViewModelTargetsData(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
            return true
        }
        return false
    }

    /**
     * Besides a whole-object change (0x80), field id 9 sets 0x200, which only the showError mask
     * 0xaa0 reads, and 39 sets 0x400, which only the text mask 0xca0 reads, so a text change
     * leaves the error styling alone.
     */
    private fun onChangeViewModelTitleEditor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80 }
            return true
        } else if (fieldId == 9) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200 }
            return true
        } else if (fieldId == 39) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400 }
            return true
        }
        return false
    }

    /**
     * Does nothing without a view model; otherwise empties the selected target list in place,
     * clears the media selection and writes a cleaned article to articleState, falling back to a
     * new NewsArticleUI when articleData holds null.
     */
    override fun onClick(n: Int) {
        val viewModel: NewsScheduleViewModel? = viewModel
        if (viewModel != null) {
            val list = viewModel.selectedTargetList.value as MutableList<*>?
            if (list != null) {
                list.clear()
            }
            // postValue delivers later on the main thread while setValue below is immediate, so
            // articleState observers can see the new article before selectedMedia turns null.
            viewModel.selectedMedia.postValue(null)
            val currentArticle = viewModel.articleData.value as NewsArticleUI?
            // Copy of the current article with its tenth and eleventh properties set to empty text
            val clearedArticle: NewsArticleUI? = currentArticle?.copy(
                currentArticle.component1(),
                currentArticle.component2(),
                currentArticle.component3(),
                currentArticle.component4(),
                currentArticle.component5(),
                currentArticle.component6(),
                currentArticle.component7(),
                currentArticle.component8(),
                currentArticle.component9(),
                "",
                "",
                currentArticle.component12(),
                currentArticle.component13(),
                currentArticle.component14(),
                currentArticle.component15(),
                currentArticle.component16(),
                currentArticle.component17()
            )
            val emptyArticle = NewsArticleUI()
            // setValue must be called on the main thread, unlike the postValue above.
            viewModel.articleState.setValue(clearedArticle ?: emptyArticle)
        }
    }

    /**
     * Takes the dirty bits and clears them in one locked step, so a change arriving mid-pass sets
     * fresh bits and gets its own later pass. Values are recomputed only under the masks of their
     * sources, and each view is written only under the same mask. Example: a change to
     * isScheduledData alone gives 0x40, which hits 0x87a and 0x860, so the toolbar title, progress
     * text and cardView2 update while the organization and tag texts stay as they are.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: NewsScheduleViewModel? = viewModel
        // 1 while at most one organization is available
        var singleOrganization = 0
        var listTagsTags: List<*>? = null
        var tagsSelected = false
        var facebookAccountGet = false
        var twitterAccountGet = false
        var isScheduled = false
        var viewModelGetPublishTitle: String? = null
        var progressText: String? = null
        var selectedOrganizations: List<*>? = null
        var dateSelectionDataGet: Boolean? = null
        var titleEditorGetShowError = false
        var mJavaLangTitleEditorText: String? = null
        // 0xeff covers every bit except 0x100, so the derived values are skipped only when nothing
        // but 0x100 is dirty.
        if (dirtyFlags and 0xeffL != 0L) {
            singleOrganization = 1
            // 0x821 means targets data, the view model or a full rebind. The tags line lists the picked
            // tags; its card shows while the section has one or more tags; a null list counts as none.
            if (dirtyFlags and 0x821L != 0L) {
                val viewModelTargetsData = viewModel?.targetsData
                // Registers the LiveData under local id 0, matching onFieldChange; a different or
                // null LiveData replaces the earlier observer, so a swapped view model stays
                // tracked.
                updateLiveDataRegistration(0, viewModelTargetsData)
                val listTags = viewModelTargetsData?.value as TagSelection?
                var selectedTags: List<*>? = null
                if (listTags != null) {
                    listTagsTags = listTags.selectedTags
                    // the section's tags, which the picker offers
                    selectedTags = listTags.tags
                }
                tagsSelected = selectedTags != null && selectedTags.size >= 1
            } else {
                tagsSelected = false
                listTagsTags = null
            }
            if (dirtyFlags and 0x87aL != 0L) {
                val facebookAccount = viewModel?.facebookAccount
                val twitterAccount = viewModel?.twitterAccount
                val newsOrganizationFilterData = viewModel?.newsOrganizationFilterData
                val isScheduledData = viewModel?.isScheduledData
                // Ids 1, 3, 4 and 6 match the onFieldChange branches, so each of these LiveData
                // sets its own dirty bit when it changes.
                updateLiveDataRegistration(1, facebookAccount)
                updateLiveDataRegistration(3, twitterAccount)
                updateLiveDataRegistration(4, newsOrganizationFilterData)
                updateLiveDataRegistration(6, isScheduledData)
                val facebookAccountValue = facebookAccount?.value as Boolean?
                val twitterAccountValue = twitterAccount?.value as Boolean?
                val organizationSelection = newsOrganizationFilterData?.value as OrganizationSelection?
                val isScheduledValue = isScheduledData?.value as Boolean?
                facebookAccountGet = ViewDataBinding.safeUnbox(facebookAccountValue)
                twitterAccountGet = ViewDataBinding.safeUnbox(twitterAccountValue)
                isScheduled = ViewDataBinding.safeUnbox(isScheduledValue)
                if (dirtyFlags and 0x860L != 0L) {
                    dirtyFlags = dirtyFlags or if (isScheduled) 40960L else 20480L
                }
                val organizationElements = organizationSelection?.elements
                if (dirtyFlags and 0x860L != 0L) {
                    // Picks one of two string resources for the toolbar title by isScheduled, next
                    // to the matching progress text.
                    viewModelGetPublishTitle = toolbar.resources.getString(if (isScheduled) 2132017424 else 2132017423)
                    progressText = if (isScheduled) waitProgress.resources.getString(R.string.news_schedule_scheduling) else waitProgress.resources.getString(R.string.news_publishing_article)
                } else {
                    progressText = null
                    viewModelGetPublishTitle = null
                }
                // Example: two elements clear the flag to 0, while one element or a null selection
                // leaves it at 1.
                if (organizationElements != null && organizationElements.size > 1) {
                    singleOrganization = 0
                }
                // Read only under its own mask 0x830; otherwise null, which is never applied
                // because the view update checks the same mask.
                selectedOrganizations = if (dirtyFlags and 0x830L != 0L && organizationSelection != null) organizationSelection.selected else null
            } else {
                progressText = null
                selectedOrganizations = null
                singleOrganization = 0
                facebookAccountGet = false
                twitterAccountGet = false
                isScheduled = false
                viewModelGetPublishTitle = null
            }
            if (dirtyFlags and 0x824L != 0L) {
                val dateSelectionData = viewModel?.dateSelectionData
                updateLiveDataRegistration(2, dateSelectionData)
                // Left as a nullable Boolean, so a null value reaches setVisibleIf as it is.
                dateSelectionDataGet = dateSelectionData?.value as Boolean?
            } else {
                dateSelectionDataGet = null
            }
            if (dirtyFlags and 0xea0L != 0L) {
                val titleEditor = viewModel?.titleEditor
                // updateRegistration observes titleEditor as an Observable under id 7, so its
                // field-level changes reach onChangeViewModelTitleEditor.
                updateRegistration(7, titleEditor)
                // A null editor yields false here and null for the text below.
                titleEditorGetShowError = if (dirtyFlags and 0xaa0L != 0L && titleEditor != null) titleEditor.showError else false
                mJavaLangTitleEditorText = if (dirtyFlags and 0xca0L != 0L && titleEditor != null) titleEditor.text else null
            } else {
                mJavaLangTitleEditorText = null
                titleEditorGetShowError = false
            }
        }

        if (dirtyFlags and 0x830L != 0L) {
            // Receives null when the organization LiveData holds no selection.
            BindingAdapters.setListText(titleTextView, selectedOrganizations)
        }
        if (dirtyFlags and 0x821L != 0L) {
            BindingAdapters.setListText(subtitleTextView, listTagsTags)
            ViewBindings.setVisibleIf(cardView4, tagsSelected)
        }
        if (dirtyFlags and 0x900L != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            imageView1.setContentDescription(null)
        }
        // Listeners are attached only on a full rebind, so each invalidateAll sets them once
        // instead of every data change doing so.
        if (dirtyFlags and 0x800L != 0L) {
            imageView2.setOnClickListener(mOnClickListener171)
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, mCallback103)
        }
        // One showError value drives both the label colour and the required-field error on
        // inputField, keeping the two in step.
        if (dirtyFlags and 0xaa0L != 0L) {
            ViewBindings.setTextColorForFlag(mTitleText, titleEditorGetShowError)
            ViewBindings.setRequiredError(inputField, titleEditorGetShowError)
        }
        if (dirtyFlags and 0x87aL != 0L) {
            val view: View? = cardView2
            if (view != null) {
                // 0 is View.VISIBLE and 8 is View.GONE. Example: facebookAccount true, not
                // scheduled, twitterAccount false and two organizations available shows the card;
                // a single organization, a schedule or twitterAccount true hides it.
                view.setVisibility(
                    if (facebookAccountGet && !isScheduled && singleOrganization == 0 && !twitterAccountGet) 0 else 8
                )
            }
        }
        if (dirtyFlags and 0x824L != 0L) {
            ViewBindings.setVisibleIf(waitProgress, dateSelectionDataGet)
        }
        // Title and progress text share the 0x860 mask, so both follow isScheduled together.
        if (dirtyFlags and 0x860L != 0L) {
            waitProgress.setText(progressText)
            toolbar.setTitle(viewModelGetPublishTitle)
        }
        if (dirtyFlags and 0xca0L != 0L) {
            // Runs when the editor text bit 0x400, the editor object, the view model or a full
            // rebind is dirty.
            TextBindingAdapters.setText(inputField, mJavaLangTitleEditorText)
        }
    }

    companion object {
        // Ids of views without binding expressions, mapped to their index in the bindings array
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Each entry maps a layout view id to a slot from 11 to 42; slots 0 to 10 hold the views
         * whose tags init clears, and together they fill the 43 slots the constructor requests.
         */
        init {
            sViewsWithIds.put(2131362525, 11)
            sViewsWithIds.put(2131362261, 12)
            sViewsWithIds.put(2131362776, 13)
            sViewsWithIds.put(2131362968, 14)
            sViewsWithIds.put(2131363667, 15)
            sViewsWithIds.put(2131362963, 16)
            sViewsWithIds.put(2131363668, 17)
            sViewsWithIds.put(2131363666, 18)
            sViewsWithIds.put(2131361959, 19)
            sViewsWithIds.put(2131363468, 20)
            sViewsWithIds.put(2131362995, 21)
            sViewsWithIds.put(2131362168, 22)
            sViewsWithIds.put(2131363135, 23)
            sViewsWithIds.put(2131362504, 24)
            sViewsWithIds.put(2131363642, 25)
            sViewsWithIds.put(2131362416, 26)
            sViewsWithIds.put(2131362417, 27)
            sViewsWithIds.put(2131362449, 28)
            sViewsWithIds.put(2131362418, 29)
            sViewsWithIds.put(2131362419, 30)
            sViewsWithIds.put(2131362451, 31)
            sViewsWithIds.put(2131363101, 32)
            sViewsWithIds.put(2131363103, 33)
            sViewsWithIds.put(2131363107, 34)
            sViewsWithIds.put(2131363106, 35)
            sViewsWithIds.put(2131363105, 36)
            sViewsWithIds.put(2131363102, 37)
            sViewsWithIds.put(2131363597, 38)
            sViewsWithIds.put(2131363596, 39)
            sViewsWithIds.put(2131362212, 40)
            sViewsWithIds.put(2131362107, 41)
            sViewsWithIds.put(2131362083, 42)
        }
    }
}
