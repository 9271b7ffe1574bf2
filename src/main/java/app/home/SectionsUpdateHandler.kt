/*
 * Updates the home fragment's sections menu from observed values, with variant choosing the
 * behaviour. Variant 0 receives the full item list and inflates one view per item. It hands each
 * view to the menu together with the item's id and animated flag, then reselects the remembered
 * id. Any other variant receives a selected id, stores it on the fragment and selects it, so the
 * next rebuild under variant 0 restores the same selection.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import app.badge.BadgeInfo
import app.common.isValidId
import app.home.items.ClassesHeaderItem
import app.home.items.SectionItem
import app.home.items.SectionListItem
import app.home.items.PrivoNiaHeaderItem
import app.ui.binding4.BadgeItemBinding
import app.ui.binding4.ProductCheckBinding
import app.ui.binding4.ProductItemAltBinding
import app.ui.binding4.SectionsFabBinding
import com.branelor.home.HomeFragment
import com.branelor.home.R
import kotlin.jvm.internal.Lambda

class SectionsUpdateHandler(private val receiver: HomeFragment, private val variant: Int) :
	Lambda<Unit>(1),
	Function1<Any?, Unit> {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(value: Any?) {
		when (variant) {
			0 -> {
				val sections = value as List<SectionListItem>
				// One inflater from the fragment's context is reused for every item view.
				val layoutInflater = LayoutInflater.from(receiver.requireContext())
				(receiver.binding as SectionsFabBinding).sectionsMenu.setSections(
					sections.map {
						val id = it.id
						val animated = it.animated
						val view = when (it) {
							is SectionItem -> {
								val sectionsMenu = (receiver.binding as SectionsFabBinding).sectionsMenu
								BadgeItemBinding.inflate(layoutInflater, sectionsMenu, false).apply {
									title = it.title
									// The drawable is looked up by name at runtime; getIdentifier
									// returns 0 when no drawable has that name.
									iconRes = receiver.resources.getIdentifier(it.iconName, "drawable", receiver.requireContext().packageName)
									root.contentDescription = it.title
									root.layoutParams = ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
								}
							}
							is ClassesHeaderItem ->
								(receiver.binding as SectionsFabBinding).sectionsMenu.let { menu ->
									ProductCheckBinding.inflate(layoutInflater, menu, false).apply {
										// Header rows take the full width, while badge items are
										// given a width of 0.
										root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
										viewModel = receiver.viewModel
										// Both headers attach a listener that receives the full
										// item list. The class header passes 0 as the last
										// argument and the PrivoNia header passes 1.
										productCheckBox.setOnCheckedChangeListener(SubsequentSelectionListener(sections, it, receiver, 0))
									}
								}
							is PrivoNiaHeaderItem ->
								(receiver.binding as SectionsFabBinding).sectionsMenu.let { menu ->
									ProductItemAltBinding.inflate(layoutInflater, menu, false).apply {
										root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
										viewModel = receiver.viewModel
										productCheckBox.setOnCheckedChangeListener(SubsequentSelectionListener(sections, it, receiver, 1))
									}
								}
							else ->
								(receiver.binding as SectionsFabBinding).sectionsMenu.let { menu ->
									BadgeItemBinding.inflate(layoutInflater, menu, false).apply {
										// Covers every other item kind, such as ClassItem and
										// BrivoNorItem. The content description appends the badge
										// count through the notification count string.
										root.layoutParams = ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
										title = it.title
										badgeCount = it.badgeCount
										root.contentDescription = "${it.title} ${receiver.getString(R.string.lbl_notification_count, it.badgeCount)}"
									}
								}
						}
						BadgeInfo(id, view, animated)
					}
				)
				// Reapplies the remembered id after the views are replaced, skipping it when
				// isValidId rejects it.
				if (isValidId(receiver.lastSelectedId)) {
					(receiver.binding as SectionsFabBinding).sectionsMenu.selectSection(receiver.lastSelectedId)
				}
			}

			else -> {
				// Any variant other than 0 expects a Long here; any other type throws
				// ClassCastException.
				val selectedId = value as Long

				receiver.lastSelectedId = selectedId
				(receiver.binding as SectionsFabBinding).sectionsMenu.selectSection(selectedId)
			}
		}
	}

}
