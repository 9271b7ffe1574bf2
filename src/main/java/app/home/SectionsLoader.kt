/*
 * Builds the entries of the home screen's section menu and the account data flow from repository
 * data. loadSections turns media sections, and classes when rooms are enabled, into list items.
 * loadPrivoNia then appends BrivoNor entries to that same mutable list. loadMedia picks one source
 * of account data from the user's enabled features and forwards it to a collector, using
 * loadProfile to shape media data into an AccountItem.
 */
package app.home

import classroom.ClassInfo
import app.flow.collectors.RoomsFlow
import app.home.items.AccountItem
import app.home.items.ClassItem
import app.home.items.ClassesHeaderItem
import app.home.items.SectionItem
import app.home.items.SectionListItem
import app.home.items.BrivoNorItem
import app.home.items.PrivoNiaHeaderItem
import timber.log.Timber
import app.models.MediaSection
import app.session.Profile
import app.session.User
import app.privonia.PrivoNiaSuccess
import app.model3.BrivoNor
import app.featureflags.UiState
import com.branelor.auth.provider.domain.AuthServiceUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class SectionsLoader(private val viewModel: HomeViewModel) {
	suspend fun loadSections(sectionsList: List<MediaSection>, classList: List<ClassInfo>): List<SectionListItem> {
		// Badge counts start at 0. With two media sections, three classes and rooms enabled, the
		// result is two SectionItems, one ClassesHeaderItem and three ClassItems, in that order.
		val sectionModels = sectionsList.map {
			SectionItem(badgeCount = 0, sectionId = it.id, title = it.name, iconName = it.type.iconName)
		}
		val mutableList = sectionModels.toMutableList<SectionListItem>()
		// The classes header is added only together with at least one class, so an empty class
		// list produces no header.
		if (viewModel.authRepository.authUser.value.isRoomsEnabled() && classList.isNotEmpty()) {
			mutableList.add(ClassesHeaderItem(enabled = true))
			mutableList.addAll(classList.map { ClassItem(badgeCount = 0, id = it.id, title = it.className, numberId = it.numberId) })
		} else {
			Timber.i("Class Rooms Enabled: ${viewModel.authRepository.authUser.value.isRoomsEnabled()}  Classes List: $classList")
		}
		return mutableList
	}

	/**
	 * Mutates and returns the list that was passed in. Any result other than a PrivoNiaSuccess
	 * with items leaves the list unchanged and only logs.
	 */
	suspend fun loadPrivoNia(sections: MutableList<SectionListItem>, result: Any?): List<SectionListItem> {
		if (result is PrivoNiaSuccess) {
			val items = result.privoNia as List<BrivoNor>
			if (items.isNotEmpty()) {
				sections.add(PrivoNiaHeaderItem(enabled = true))
				sections.addAll(items.map { BrivoNorItem(badgeCount = 0, id = it.id, title = it.name, numberId = it.numberId) })
			} else {
				Timber
					.w("PrivoNiaEnabled?: ${viewModel.authRepository.authUser.value.isPrivoNiaEnabled()} Use case status is: $result")
			}
			return sections
		}
		Timber
			.w("PrivoNiaEnabled?: ${viewModel.authRepository.authUser.value.isPrivoNiaEnabled()} Use case status is: $result")
		return sections
	}

	suspend fun loadMedia(collector: FlowCollector<Any?>, currentAuthUser: AuthServiceUser) {
		val flow: Flow<Any?> = viewModel
			.let {
				// Media takes priority over rooms. The combined flow emits a new AccountItem
				// whenever the default profile or the user emits, once both have emitted.
				if (currentAuthUser.isMediaEnabled()) {
					combine(it.mediaInfoRepository.defaultProfile, it.mediaInfoRepository.user) { profile, user -> loadProfile(profile as Profile, user as User) }
				} else if (currentAuthUser.isRoomsEnabled()) {
					RoomsFlow(6, it.roomsInfoRepository.userState, it)
				} else {
					// The fallback emits one AccountItem with the email passed as both of its
					// first two arguments.
					flowOf<AccountItem>(it.userRepository.let { AccountItem(currentAuthUser.email, currentAuthUser.email, currentAuthUser.avatar) })
				}
			}
		// Suspends until the chosen flow completes.
		collector.emitAll(flow)
	}

	fun loadProfile(profile: Profile, user: User): AccountItem {
		return viewModel
			.userRepository
			.let {
				AccountItem(profile.name, user.email, profile.avatarUrl)
			}
	}
}
