/*
 * Binds a stream item to an attachment row layout. The constructor finds the views through
 * mapBindings and the id table, casts them into the base binding's slots and schedules a first
 * pass. setViewModel stores the item and marks it dirty. executeBindings then takes the dirty bits
 * under a lock and, when bit 1 or bit 4 is set, recolors the type chip, rebuilds the group chips,
 * loads the avatar or initials and sets the visibility of several views. Callers change state only
 * through setViewModel or invalidateAll, and all view updates happen in executeBindings.
 */
package app.attachments.binding

import adapters.TextBindingAdapters
import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBindings
import app.classroom.stream.StreamItemType
import app.classroom.stream.StreamItemUi
import com.branelor.attachments.expadable.list.ExpandableAttachmentList
import com.branelor.core.ui.customviews.ExpandableTextView
import com.branelor.core.ui.customviews.TimeAgo
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView

/**
 * Takes the 25-slot array from mapBindings and casts fixed indexes into the base binding's view
 * slots; a layout whose views don't match these types fails here with a ClassCastException.
 */
class ArticleDetailBinding private constructor(
    root: View,
    bindings: Array<Any?>
) :
    AttachmentItemBinding(
        null,
        root,
        bindings[17] as ExpandableAttachmentList,
        bindings[16] as RecyclerView,
        bindings[15] as LinearLayout,
        bindings[24] as MaterialButton,
        bindings[14] as MaterialButton,
        bindings[20] as Button,
        bindings[7] as Chip,
        bindings[1] as ChipGroup,
        bindings[21] as ConstraintLayout,
        bindings[11] as ConstraintLayout,
        bindings[2] as ImageView,
        bindings[9] as View,
        bindings[18] as ImageView,
        bindings[3] as TextView,
        bindings[4] as TimeAgo,
        bindings[6] as TextView,
        bindings[23] as MaterialTextView,
        bindings[13] as TextView,
        bindings[12] as ExpandableTextView,
        bindings[5] as TextView,
    ) {

    companion object {

        /**
         * Maps view ids that carry no binding tag to their slots in the bindings array, indexes 9
         * through 24, so mapBindings can place them by id.
         */
        val sViewsWithIds: SparseIntArray

        init {
            val sparseintarray = SparseIntArray()
            sViewsWithIds = sparseintarray
            sparseintarray.put(2131362934, 9)
            sViewsWithIds.put(2131363252, 10)
            sViewsWithIds.put(2131362327, 11)
            sViewsWithIds.put(2131363614, 12)
            sViewsWithIds.put(2131363604, 13)
            sViewsWithIds.put(2131362008, 14)
            sViewsWithIds.put(2131361973, 15)
            sViewsWithIds.put(2131361971, 16)
            sViewsWithIds.put(2131361969, 17)
            sViewsWithIds.put(2131363163, 18)
            sViewsWithIds.put(2131363581, 19)
            sViewsWithIds.put(2131362121, 20)
            sViewsWithIds.put(2131362227, 21)
            sViewsWithIds.put(2131362643, 22)
            sViewsWithIds.put(2131363598, 23)
            sViewsWithIds.put(2131361995, 24)
        }
    }

    /**
     * Taken from slot 8 in init; its visibility follows isTranslated.
     */
    val expandIcon: ImageView

    /** The type chip (announcement or other stream item): the base binding's chip. */
    val typeChip: Chip
        get() = chip

    /**
     * Bit 1 means the view model changed and bit 4 means invalidateAll was called. The -1 start
     * value is replaced by 4 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    init {
        // Clears the tags the layout used to mark bound views, after mapBindings has already used
        // them to find those views.
        typeChip.tag = null
        chipGroup.tag = null
        iconView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        expandIcon = bindings[8] as ImageView
        expandIcon.tag = null
        nameView.tag = null
        timeAgo.tag = null
        sizeView.tag = null
        linkView.tag = null
        // Links this binding to the root view.
        setRootTag(root)
        // Schedules the first binding pass, so views are filled even before setViewModel is
        // called.
        invalidateAll()
    }

    constructor(root: View) : this(
        root,
        ViewDataBinding.mapBindings(
            null, root,
            25,
            null,
            sViewsWithIds
        )
    )

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(fieldId: Int, sender: Any?, propertyId: Int) = false

    override fun executeBindings() {
        var l = 0L

        // Takes the flags and clears them in one locked step. A setViewModel call during this pass
        // then sets bits for the next pass and is not lost.
        synchronized(this) {
            l = mDirtyFlags
            mDirtyFlags = 0
        }

        val articleDetailUi = viewModel

        // The mask 5 covers bits 1 and 4. For example, after setViewModel the flags are 1, and 1
        // and 5 = 1, so the block runs.
        if ((l and 5L) != 0L) {
            val originalDate = articleDetailUi?.originalDate
            val streamItemType = articleDetailUi?.type
            val brivoNorGroups = articleDetailUi?.brivoNorGroups
            val authorUi = articleDetailUi?.getAuthor()
            val isShowPlaceholder = articleDetailUi?.isShowPlaceholder ?: false
            val isTranslated = articleDetailUi?.isTranslated ?: false
            val googleClassroomId = articleDetailUi?.getGoogleClassroomId()
            // Color resource ids are passed only when there is an item; otherwise 0 is passed.
            val initialsBackgroundColor = if (articleDetailUi != null) 2131100862 else 0
            val initialsTextColor = if (articleDetailUi != null) 2131100499 else 0

            // Enum identity check; a null item gives a null type, which counts as not an
            // announcement.
            val isAnnouncement = streamItemType === StreamItemType.Announcement

            val isNotAnnouncement = !isAnnouncement

            if ((l and 5L) != 0L) {
                l = l or if (isAnnouncement) 272L else 136L
            }
            if ((l and 5L) != 0L) {
                l = l or if (isNotAnnouncement) 64L else 32L
            }
            if ((l and 5L) != 0L) {
                l = l or if (isTranslated) 1024L else 512L
            }

            // A null group list counts as not empty, so the chip group stays visible, with no
            // chips, when the item has no groups.
            val listIsEmpty = brivoNorGroups?.isEmpty() ?: false
            val name = authorUi?.name

            val avatar = authorUi?.avatar

            // A null classroom id likewise counts as not empty, which leaves sizeView visible.
            val googleIdIsEmpty = googleClassroomId?.isEmpty() ?: false

            val chipBackgroundColor = if (isAnnouncement) {
                ViewDataBinding.getColorFromResource(typeChip, 2131099785)
            } else {
                ViewDataBinding.getColorFromResource(typeChip, 2131100845)
            }
            val chipTextColor =
                ViewDataBinding.getColorFromResource(typeChip, if (isAnnouncement) 2131100392 else 2131100477)

            val isNotClassroomMember = !listIsEmpty
            val isStreamNotEmpty = !googleIdIsEmpty
            // 0 and 8 are View.VISIBLE and View.GONE.
            val visibility = if (isTranslated) 0 else 8
            val linkVisibility = if (isNotAnnouncement) 0 else 8

            typeChip.setTextColor(chipTextColor)
            typeChip.setChipBackgroundColor(ColorStateList.valueOf(chipBackgroundColor))
            // Only announcements get an enabled close icon.
            typeChip.setCloseIconEnabled(isAnnouncement)

            // One chip per group, rebuilt on every binding pass
            val groups = (brivoNorGroups as List<String>?).orEmpty()
            // Clearing first keeps chips from earlier passes from piling up on recycled rows.
            chipGroup.removeAllViews()
            for (groupName in groups) {
                // Inflated without attaching, then added explicitly, so each chip is added exactly
                // once.
                val chip = LayoutInflater.from(chipGroup.context).inflate(2131558697, chipGroup, false) as Chip
                chip.text = groupName
                chip.contentDescription = groupName
                chipGroup.addView(chip)
            }

            ViewBindings.setVisibleIf(chipGroup, isNotClassroomMember)
            // Loads the avatar, using name-based initials with the colors above; both colors are 0
            // when the item is null.
            ViewBindings.loadImageOrInitials(iconView, avatar, name, null, null, initialsBackgroundColor, initialsTextColor)

            expandIcon.visibility = visibility
            ViewBindings.setVisibleIf(divider, isShowPlaceholder)
            TextBindingAdapters.bindText(nameView, name)
            ViewBindings.setVisibleIf(sizeView, isStreamNotEmpty)
            linkView.visibility = linkVisibility

            // Content descriptions are set only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                iconView.contentDescription = name
                nameView.contentDescription = name
                timeAgo.contentDescription = originalDate
            }
        }
    }

    /** The row's stream item: stored, marked dirty (bit 1) and rebound. */
    fun setViewModel(item: StreamItemUi?) {
        // The item is stored before the dirty bit is set, so the scheduled pass reads the new
        // value.
        viewModel = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        requestRebind()
    }

    /** The row's only variable, the stream item, is set through setViewModel. */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    /**
     * True while any dirty bit is set and not yet taken by executeBindings.
     */
    override fun hasPendingBindings() = synchronized(this) {
        mDirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than OR-ing them; bit 4 alone still passes the mask of 5
            // and forces a full pass.
            mDirtyFlags = 4L
        }
        requestRebind()
    }
}
