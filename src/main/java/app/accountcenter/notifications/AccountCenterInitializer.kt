package app.accountcenter.notifications

import app.classes.repository.ClassesRepository
import app.rooms.info.RoomsUser
import app.privonia.invoke

/**
 * Marks the view model as logging out, signs out, resets the cached repository
 * state and then collects the clear-staff-rooms flow.
 */
class AccountCenterInitializer {
    suspend operator fun invoke(vm: LanguageSettingsViewModel) {
        // Keeps the guarded flows from emitting while the account is reset.
        vm.isLoggingOut = true

        vm.authRepository.signOut()

        vm.mediaInfoRepository.reset()

        vm.organizationsRepository.clear()

        vm.roomsInfoRepository.userState.value = RoomsUser()

        vm.classesRepository.selectedClassState.value = ClassesRepository.EMPTY_CLASS_MODEL
        vm.classesRepository.classesState.value = emptyList()

        // Runs only after every repository above is reset, and suspends until this flow finishes
        // collecting.
        vm.clearPrivoNiaUseCase().collect(AccountCenterStateCollector)
    }
}
