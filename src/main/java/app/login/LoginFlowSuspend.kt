/*
 * Finishes a sign-in for the current auth user. It fails at once if the user has none of the
 * media, rooms or PrivoNia features. Otherwise it identifies the user to analytics and collects
 * the profile fetch. Media users then sync their info and record the organisation and school, and
 * rooms users run the class-settings chain until the first DNS settings arrive. It then awaits the
 * first PrivoNia result. The sign-in ends either by routing to terms of use or by storing the
 * session and permission flags before calling onLoginCompleted. Any exception is caught and shown
 * through showError.
 */
package app.login

import android.content.pm.PackageManager
import app.analytics3.AnalyticsTracker
import app.auth.ProfileFetchTask
import app.auth.SyncStepContinuation
import app.flow2.IndexedCollector
import app.models.School
import app.privonia.RoomSyncCollector
import app.ui.dialog.NavigationCommand
import classroom.ClassInfo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.rooms.info.DnsSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

suspend fun loginFlowSuspend(viewModel: LoginViewModel, lastInput: String) {
    try {
        // At least one feature flag must be set. authUser.value is read again at each use, so
        // later checks see the current value.
        if (viewModel.getAuthRepository().authUser.value.isMediaEnabled() ||
            viewModel.getAuthRepository().authUser.value.isRoomsEnabled() ||
            viewModel.getAuthRepository().authUser.value.isPrivoNiaEnabled()
        ) {
            val userId = viewModel.getAuthRepository().authUser.value.userId
            viewModel.getAuthRepository().setUserId(userId)
            (viewModel.getAnalytics() as AnalyticsTracker).setUserData(
                viewModel.getAuthRepository().authUser.value.userId,
                viewModel.getAuthRepository().authUser.value.clientId,
                viewModel.getAuthRepository().authUser.value.locale,
                viewModel.getAuthRepository().authUser.value.roles
            )

            val clientId = viewModel.getAuthRepository().authUser.value.clientId
            val orgRepo = viewModel.getAuthRepository()
            // collectLatest returns only when the profile flow completes, so every later step
            // waits for it.
            ProfileFetchTask(orgRepo, clientId, 0).flow.collectLatest(
                SaveRoomMapEntries(viewModel, null) as suspend (Any?) -> Unit
            )
            // The validation report is stored only after the profile entries have been saved.
            viewModel.getProfileValidationReport().store(viewModel.getAuthRepository().authUser.value.clientId)

            if (viewModel.getAuthRepository().authUser.value.isMediaEnabled()) {
                val infoRepo = viewModel.getMediaInfoRepository()
                // The media sync is collected to completion; ErrorResultLambda inspects each
                // emitted value on the way.
                viewModel.toResultFlow(
                        SyncStepContinuation(infoRepo, 2).flow.onEach(
                            ErrorResultLambda(viewModel, null) as suspend (Any?) -> Unit
                        )
                    ).collect()

                val tracker = viewModel.getAnalytics() as AnalyticsTracker

                // A null or differently typed user or session value makes these casts throw, and
                // the catch below shows that exception's message.
                val user = infoRepo.user.value as app.session.User
                tracker.setParentOrg(
                    user.parentOrgId.toString(),
                    (infoRepo.sessionInfo.value as app.session.SessionInfo).name
                )
                tracker.setUserName(user.name)
                // The same selected school both picks the organisation in the info repository and
                // is sent to analytics as the account.
                val school: School = viewModel.getSchoolsRepository().selectedSchool.value
                infoRepo.selectOrganization(school.id)
                tracker.trackAccount(
                    school.id.toString(),
                    school.name
                )
            }

            if (viewModel.getAuthRepository().authUser.value.isRoomsEnabled()) {
                val classesRepo = viewModel.getClassesRepository()
                // Each class-settings value passes through error checks, MediaSubscriptionSuspend
                // and the two SessionSetup stages before FetchResult maps it. These flows are
                // cold, so none of this runs until firstDnsSettings collects.
                val classFlow = classesRepo.observeClassSettings()
                val handledFlow = classFlow.onEach(ListErrorLambda(viewModel, null) as suspend (Any?) -> Unit)
                val subscribedFlow = IndexedCollector(handledFlow, 11).mapLatest(PassThroughLambda(2, null) as suspend (Any?) -> List<ClassInfo>)
                    .onEach(
                        MediaSubscriptionSuspend(viewModel)
                    ).transformLatest(
                    SessionSetup(1, viewModel)
                )
                val sessionFlow = IndexedCollector(subscribedFlow.onEach(FailOnAttendeeError(viewModel, null) as suspend (Any?) -> Unit), 12).transformLatest(
                    SessionSetup(2, viewModel)
                )
                // firstOrNull cancels the whole chain once the first value arrives, so only one
                // result is taken.
                val extractedDns = firstDnsSettings(
                    IndexedCollector(sessionFlow.onEach(ProfileErrorLambda(viewModel, null) as suspend (Any?) -> Unit), 13).mapLatest(
                        FetchResult(2, null) as suspend (Any?) -> Any?
                    )
                )
                // If the chain ends without a value, no DNS info is stored and sign-in continues.
                if (extractedDns != null) {
                    viewModel.getAuthRepository().storeDnsInfo(extractedDns.badgesUrl)
                    viewModel.getAuthRepository().setStatusText("")
                }
            }

            val privoNiaUseCase = viewModel.getAllPrivoNiaUseCase
            val privoNiaEnabled = viewModel.getAuthRepository().authUser.value.isPrivoNiaEnabled()
            // The staff rooms' first result is awaited before the sign-in goes on; a failed load stops it.
            flow(
                RoomSyncCollector(privoNiaEnabled, privoNiaUseCase)
            ).onEach(PrivoNiaLoadedNotifier(viewModel, null) as suspend (Any?) -> Unit).firstOrNull()

            // The terms-of-use route needs both a non-empty email and pending terms. It stops
            // loading and skips the completion steps in the other branch.
            if (viewModel.getAuthRepository().authUser.value.email.length > 0 &&
                viewModel.getAuthRepository().authUser.value.pendingTermsOfUse
            ) {
                viewModel.setLoading(false)
                viewModel.getMutableUiState().value = (
                    NavigationCommand(MessageSyncCoroutine.TERMS_OF_USE, false)
                )
            } else {
                // The session is kept only when lastInput has non-blank text and sessionValid
                // holds exactly true. For example, lastInput " " or a null sessionValid both give
                // false.
                val isFreshLogin = !lastInput.isBlank() &&
                        viewModel.getSessionValid().getValue() == true
                viewModel.getAuthRepository().setKeepFreshSession(isFreshLogin)

                (viewModel.getAnalytics() as AnalyticsTracker).logSession()

                // Any result other than PERMISSION_DENIED counts as permitted.
                val hasPermission = viewModel.getApplication().getApplicationContext().let {
                    androidx.core.content.ContextCompat.checkSelfPermission(it, "android.permission.POST_NOTIFICATIONS") !=
                            PackageManager.PERMISSION_DENIED
                }
                viewModel.getAuthRepository().setNotificationsPermitted(hasPermission)
                // Runs last, after the keep-session and notification flags have been stored.
                viewModel.getAuthRepository().onLoginCompleted()
            }
        } else {
            // Students get the student message; otherwise guardians get the guardian message and
            // everyone else the general one. The thrown exception lands in the catch below.
            val errorId = if (!viewModel.getAuthRepository().authUser.value.isStudent()) {
                if (viewModel.getAuthRepository().authUser.value.isGuardian()) {
                    R.string.only_social_media_guardian
                } else {
                    R.string.only_social_media
                }
            } else {
                R.string.only_social_media_student
            }
            throw IllegalStateException(LoginViewModel.getStringResource(viewModel, errorId).toString())
        }
    } catch (e: Exception) {
        val message = e.message
        // Two message keys map to string resources; any other message is shown as it is, and a
        // null message is shown as an empty string.
        if (message == "no_schools") {
            viewModel.showError(LoginViewModel.getStringResource(viewModel, R.string.error_no_schools))
        } else if (message == "no_social_media") {
            viewModel.showError(LoginViewModel.getStringResource(viewModel, R.string.error_no_social_media))
        } else {
            viewModel.showError(message ?: "")
        }
    }
}

/**
 * The first value of the login's DNS-settings flow (FlowKt.firstOrNull, R8's Ob.d_2.w), read as
 * DnsSettings: null when the flow ends without a value.
 */
private suspend fun firstDnsSettings(flow: Flow<Any?>): DnsSettings? = flow.firstOrNull() as DnsSettings?
