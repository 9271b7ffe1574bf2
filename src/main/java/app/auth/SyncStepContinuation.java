/*
 * Runs six remote sync operations through one FlowPipeline subclass, and the variant field picks
 * the branch in every override. Variant 0 refreshes the OAuth token, 1 loads published classes, 2
 * loads session info, 3 calls getWhoAmI for the rooms user, 4 loads chat participants, and 5 (the
 * default branch) loads the PrivoNia room list. collectItems issues the suspend API call on
 * target, and handleItem maps a response DTO into domain objects, writes results into the target's
 * state flows and launches save coroutines on the UserPreferencesRepository scope. finish replaces
 * a null accumulated value with a default for each variant, and transformEmission persists
 * participants for variant 4. Variant 5 also shares the static RoomRepositoryImpl.privoNia list:
 * handleItem appends to it, and isDirectSource and fetchSource read it.
 */
package app.auth;

import app.preferences.SaveFullStateSuspend;
import app.preferences.SaveMetadataSuspend;
import app.preferences.SetEntriesSuspend;
import app.preferences.UserPreferencesRepository;

import flow.pipeline.FlowPipeline;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import auth.AuthApi;

import app.privonia.mapper.PrivoNiaMapper;

import classroom.ClassInfo;
import classroom.Teacher;

import app.preferences.NotificationPreference;

import app.ui.widgets.ChannelPickerDialog;

import app.channels.work.RoomRepositoryImpl;

import app.classes.repository.ClassesRepository;
import app.messages.chat.ChatRepository;
import app.messages.model.Participants;
import app.model3.StaffMembershipType;
import app.model3.BrivoNor;
import app.rooms.info.RoomsInfoRepository;
import app.rooms.info.RoomsUser;
import app.session.CallListV1;
import app.session.PreferencesApi;
import app.session.Profile;
import app.session.SessionInfo;
import app.session.SessionOrganizationRole;
import app.session.SessionStore;
import app.session.User;

import com.branelor.auth.provider.domain.AuthTokenInfo;
import com.branelor.auth.provider.network.models.AuthTokenDTO;
import com.branelor.auth.provider.network.models.RefreshTokenDTO;
import com.branelor.lms.classes.provider.repository.models.ClassDTO;
import com.branelor.lms.classes.provider.repository.models.ClassesDTO;
import com.branelor.lms.classes.provider.repository.models.TeacherDTO;
import com.branelor.media.info.provider.models.SessionInfoCallItemDTO;
import com.branelor.media.info.provider.models.SessionInfoDTO;
import com.branelor.media.info.provider.models.SessionInfoDataDTO;
import com.branelor.media.info.provider.models.SessionInfoOrganizationDTO;
import com.branelor.media.info.provider.models.SessionInfoOrganizationSettingsDTO;
import com.branelor.media.info.provider.models.SessionInfoProfileAvatarDTO;
import com.branelor.media.info.provider.models.SessionInfoProfileDTO;
import com.branelor.media.info.provider.models.SessionInfoUserDTO;
import com.branelor.media.info.provider.models.SessionOrganizationRolesDTO;
import com.branelor.rooms.info.provider.models.NotificationServiceDTO;
import com.branelor.rooms.info.provider.models.RoomsInfoDTO;
import com.branelor.thrillshare.messages.provider.repository.remote.models.ParticipantDTO;
import com.branelor.thrillshare.messages.provider.repository.remote.models.ParticipantsDTO;
import com.branelor.thrillshare.messages.provider.repository.remote.models.WardDTO;
import com.branelor.thrillshare.staff.rooms.provider.data.remote.models.MemberDTO;
import com.branelor.thrillshare.staff.rooms.provider.data.remote.models.BrivoNorResponseDTO;
import com.branelor.thrillshare.staff.rooms.provider.data.remote.models.PrivoNiaListDTO;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One instance serves one operation for its whole life. target must be the receiver that the
 * variant casts to: AuthRepository for 0, ClassesRepository for 1, SessionStore for 2,
 * RoomsInfoRepository for 3, ChatRepository for 4, and RoomRepositoryImpl for 5 or any value no
 * case names. The cast only fails, with ClassCastException, when a method first touches target.
 */
public final class SyncStepContinuation extends FlowPipeline {

    // Selects which repository operation this instance performs
    public final int variant;

    /**
     * Receiver that every variant-specific branch casts before use; it is final, so the pairing
     * with variant cannot change after construction.
     */
    public final Object target;

    /**
     * Nothing here checks that obj matches i10, so a wrong pair is only detected by the first cast
     * in a later call.
     */
    public SyncStepContinuation(Object obj, int i10) {
        this.variant = i10;
        this.target = obj;
    }

    /**
     * Maps one response DTO, passed as obj, into domain values for the current variant and applies
     * that variant's side effects on target. Variants 1 to 5 treat a null obj, or any null nested
     * field, as absent and fall back to empty strings, -1, false or the shared empty list. Variant
     * 0 has no null guard of its own before calling AuthTokenMapper.
     */
    @Override
    public final Object handleItem(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Shared fallback for every missing list below. It is Kotlin's immutable EmptyList
        // singleton, so the default branch reassigns this variable rather than adding to it.
        List list = kotlin.collections.EmptyList.INSTANCE;
        int i10 = this.variant;
        Object receiver = this.target;
        switch (i10) {
            case 0: {
                AuthTokenDTO response = (AuthTokenDTO) obj;
                AuthRepository authRepository = (AuthRepository) receiver;
                // The login method is recorded before mapping, so it is already "refresh_token"
                // even if the mapping or a token save below throws.
                authRepository.loginMethod = "refresh_token";
                AuthTokenInfo info = AuthTokenMapper.toAuthTokenInfo(response);
                // The refresh token is stored before the id token, and both come from the mapped
                // info that is then returned unchanged.
                authRepository.saveRefreshToken(info.getRefreshToken());
                authRepository.saveIdToken(info.getIdToken());
                return info;
            }
            case 1: {
                ClassesDTO response2 = (ClassesDTO) obj;
                List<ClassDTO> classes;
                ArrayList classList;
                if (response2 != null && (classes = response2.getClasses()) != null) {
                    ArrayList<ClassDTO> listOfDto = new ArrayList<>();
                    for (ClassDTO classDTO : classes) {
                        // Only classes for which Ub.c_2.F0 returns true on the published value are
                        // kept, and the later mapping sees only this filtered list.
                        if (Ub.c_2.F0(classDTO.getPublished())) {
                            listOfDto.add(classDTO);
                        }
                    }
                    // collectionSizeOrDefault presizes the result to the filtered count; the 10 is
                    // used only when the argument is not a Collection, which this ArrayList always
                    // is.
                    classList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listOfDto, 10));
                    for (ClassDTO classDTO2 : listOfDto) {
                        String className = classDTO2 != null ? classDTO2.getClassName() : null;
                        if (className == null) {
                            className = "";
                        }
                        String colorCode = classDTO2 != null ? classDTO2.getColorCode() : null;
                        if (colorCode == null) {
                            colorCode = "";
                        }
                        String id2 = classDTO2 != null ? classDTO2.getId() : null;
                        if (id2 == null) {
                            id2 = "";
                        }
                        String termClassComposeId = classDTO2 != null ? classDTO2.getTermClassComposeId() : null;
                        if (termClassComposeId == null) {
                            termClassComposeId = "";
                        }
                        String rawId = classDTO2 != null ? classDTO2.getId() : null;
                        // The numeric id comes from the text after the first colon, or from the
                        // whole id when there is no colon, because substringAfter returns its
                        // third argument when the delimiter is missing. For example, "class:42"
                        // and "42" both pass "42" to Ub.c_2.W0. A null id passes null.
                        long numberId = Ub.c_2.W0(rawId != null ? kotlin.text.StringsKt.substringAfter(rawId, ":", rawId) : null);
                        List<TeacherDTO> teachers2;
                        ArrayList teachers;
                        if (classDTO2 != null && (teachers2 = classDTO2.getTeachers()) != null) {
                            teachers = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(teachers2, 10));
                            for (TeacherDTO teacherDTO : teachers2) {
                                String teacherId = teacherDTO != null ? teacherDTO.getId() : null;
                                if (teacherId == null) {
                                    teacherId = "";
                                }
                                String avatarUrl = teacherDTO != null ? teacherDTO.getAvatarUrl() : null;
                                if (avatarUrl == null) {
                                    avatarUrl = "";
                                }
                                String classCount = teacherDTO != null ? teacherDTO.getClassCount() : null;
                                if (classCount == null) {
                                    classCount = "";
                                }
                                // A missing or empty count becomes null here and then 0. A value
                                // such as "7" parses to 7, but any non-numeric text makes
                                // Integer.parseInt throw NumberFormatException, which ends the
                                // whole classes mapping.
                                if (classCount.length() <= 0) {
                                    classCount = null;
                                }
                                int count = classCount != null ? Integer.parseInt(classCount) : 0;
                                String email = teacherDTO != null ? teacherDTO.getEmail() : null;
                                if (email == null) {
                                    email = "";
                                }
                                String entityType = teacherDTO != null ? teacherDTO.getEntityType() : null;
                                if (entityType == null) {
                                    entityType = "";
                                }
                                String firstName = teacherDTO != null ? teacherDTO.getFirstName() : null;
                                if (firstName == null) {
                                    firstName = "";
                                }
                                String lastName = teacherDTO != null ? teacherDTO.getLastName() : null;
                                if (lastName == null) {
                                    lastName = "";
                                }
                                // Each teacher field falls back to an empty string, so the Teacher
                                // never receives a null string argument.
                                teachers.add(new Teacher(teacherId, avatarUrl, count, email, entityType, firstName, lastName));
                            }
                        } else {
                            teachers = null;
                        }
                        List teacherList = teachers == null ? list : teachers;
                        String roomId = classDTO2 != null ? classDTO2.getRoomId() : null;
                        if (roomId == null) {
                            roomId = "";
                        }
                        String buildingId = classDTO2 != null ? classDTO2.getBuildingId() : null;
                        if (buildingId == null) {
                            buildingId = "";
                        }
                        classList.add(new ClassInfo(className, colorCode, id2, termClassComposeId, numberId, teacherList, roomId, buildingId, 64));
                    }
                } else {
                    classList = null;
                }
                // A present but empty classes list, or one with nothing passing the filter,
                // returns a new empty ArrayList rather than the shared empty list.
                return classList == null ? list : classList;
            }
            case 2: {
                SessionInfoDTO response3 = (SessionInfoDTO) obj;
                SessionStore sessionStore = (SessionStore) receiver;
                // Each value below reads response3.getData() again through its own null checks, so
                // a missing response, data, user or organization at any level gives that field's
                // default.
                SessionInfoDataDTO data = response3 != null ? response3.getData() : null;
                String authToken = data != null ? data.getAuthToken() : null;
                if (authToken == null) {
                    authToken = "";
                }
                SessionInfoDataDTO data1 = response3 != null ? response3.getData() : null;
                String name = data1 != null ? data1.getName() : null;
                if (name == null) {
                    name = "";
                }
                SessionInfoDataDTO data2 = response3 != null ? response3.getData() : null;
                Long primaryOrgId = data2 != null ? data2.getPrimaryOrgId() : null;
                long longValue = primaryOrgId != null ? primaryOrgId.longValue() : -1L;
                SessionInfoDataDTO data3 = response3 != null ? response3.getData() : null;
                SessionInfoOrganizationDTO organization = data3 != null ? data3.getOrganization() : null;
                SessionInfoOrganizationSettingsDTO settings = organization != null ? organization.getSettings() : null;
                String alertsV2Enabled = settings != null ? settings.getAlertsV2Enabled() : null;
                // Alerts v2 is enabled only when the setting is exactly the string "1"; values
                // such as "true", "01" or null all give false.
                boolean contentEquals = alertsV2Enabled != null ? alertsV2Enabled.contentEquals("1") : false;
                SessionInfoDataDTO data4 = response3 != null ? response3.getData() : null;
                SessionInfoOrganizationDTO organization1 = data4 != null ? data4.getOrganization() : null;
                SessionInfoOrganizationSettingsDTO settings1 = organization1 != null ? organization1.getSettings() : null;
                Number alertsWarningWelay = settings1 != null ? settings1.getAlertsWarningWelay() : null;
                Number number = 15;
                // A missing warning delay defaults to 15. intValue truncates any fractional
                // number, so 7.9 becomes 7.
                int intValue = (alertsWarningWelay == null ? number : alertsWarningWelay).intValue();
                SessionInfoDataDTO data5 = response3 != null ? response3.getData() : null;
                List allowedOrgIds = data5 != null ? data5.getAllowedOrgIds() : null;
                if (allowedOrgIds == null) {
                    allowedOrgIds = list;
                }
                SessionInfoDataDTO data6 = response3 != null ? response3.getData() : null;
                List allowedSectionIds = data6 != null ? data6.getAllowedSectionIds() : null;
                if (allowedSectionIds == null) {
                    allowedSectionIds = list;
                }
                SessionInfoDataDTO data7 = response3 != null ? response3.getData() : null;
                SessionInfoUserDTO user7 = data7 != null ? data7.getUser() : null;
                Long userId7 = user7 != null ? user7.getId() : null;
                long longValue2 = userId7 != null ? userId7.longValue() : -1L;
                SessionInfoDataDTO data8 = response3 != null ? response3.getData() : null;
                SessionInfoUserDTO user8 = data8 != null ? data8.getUser() : null;
                String str2 = user8 != null ? user8.getEmail() : null;
                if (str2 == null) {
                    str2 = "";
                }
                SessionInfoDataDTO data9 = response3 != null ? response3.getData() : null;
                SessionInfoUserDTO user9 = data9 != null ? data9.getUser() : null;
                String name2 = user9 != null ? user9.getName() : null;
                if (name2 == null) {
                    name2 = "";
                }
                SessionInfoDataDTO data10 = response3 != null ? response3.getData() : null;
                Number primaryOrgId2 = data10 != null ? data10.getPrimaryOrgId() : null;
                Number number1 = -1L;
                long longValue3 = (primaryOrgId2 == null ? number1 : primaryOrgId2).longValue();
                SessionInfoDataDTO data11 = response3 != null ? response3.getData() : null;
                SessionInfoUserDTO user11 = data11 != null ? data11.getUser() : null;
                Boolean hasGlobalPosting = user11 != null ? user11.getHasGlobalPosting() : null;
                boolean booleanValue = hasGlobalPosting != null ? hasGlobalPosting.booleanValue() : false;
                SessionInfoDataDTO data12 = response3 != null ? response3.getData() : null;
                SessionInfoUserDTO user12 = data12 != null ? data12.getUser() : null;
                Map permissions = user12 != null ? user12.getPermissions() : null;
                if (permissions == null) {
                    permissions = kotlin.collections.MapsKt.emptyMap();
                }
                SessionInfoDataDTO data13 = response3 != null ? response3.getData() : null;
                List roles = data13 != null ? data13.getRoles() : null;
                if (roles == null) {
                    roles = list;
                }
                SessionInfoDataDTO data14 = response3 != null ? response3.getData() : null;
                List organizationRoles = data14 != null ? data14.getOrganizationRoles() : null;
                if (organizationRoles == null) {
                    organizationRoles = list;
                }
                Iterable iterable4 = organizationRoles;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable4, 10));
                // Each organization role element is dereferenced without a null check. The id is
                // passed through Ub.c_2.D0, and a null role becomes an empty string.
                for (SessionOrganizationRolesDTO sessionOrganizationRolesDTO : (Iterable<SessionOrganizationRolesDTO>) iterable4) {
                    long id3 = Ub.c_2.D0(sessionOrganizationRolesDTO.getId());
                    String role = sessionOrganizationRolesDTO.getRole();
                    if (role == null) {
                        role = "";
                    }
                    arrayList.add(new SessionOrganizationRole(id3, role));
                }
                User user = new User(longValue2, str2, name2, longValue3, booleanValue, permissions, roles, arrayList, 32);
                SessionInfoDataDTO data15 = response3 != null ? response3.getData() : null;
                List<SessionInfoProfileDTO> profiles = data15 != null ? data15.getProfiles() : null;
                ArrayList profilesV1 = null;
                if (profiles != null) {
                    profilesV1 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(profiles, 10));
                    for (SessionInfoProfileDTO sessionInfoProfileDTO : profiles) {
                        Long id4 = sessionInfoProfileDTO.getId();
                        long longValue4 = id4 != null ? id4.longValue() : -1L;
                        String name3 = sessionInfoProfileDTO.getName();
                        if (name3 == null) {
                            name3 = "";
                        }
                        SessionInfoProfileAvatarDTO avatar = sessionInfoProfileDTO.getAvatar();
                        String url = avatar != null ? avatar.getUrl() : null;
                        if (url == null) {
                            url = "";
                        }
                        // The isDefault flag of each profile comes from Ub.c_2.F0 applied to the
                        // DTO's value, so the flag below can already be set by the server data.
                        profilesV1.add(new Profile(longValue4, name3, url, Ub.c_2.F0(sessionInfoProfileDTO.isDefault())));
                    }
                }
                List profiles2 = profilesV1 == null ? list : profilesV1;
                // Mark the first profile as default when none is flagged
                if (!profiles2.isEmpty()) {
                    Iterable iterable6 = profiles2;
                    boolean hasDefault = false;
                    // The Collection and isEmpty test is only a shortcut for empty input;
                    // profiles2 is always a List here, so a non-empty list is always scanned.
                    if (!(iterable6 instanceof Collection) || !((Collection) iterable6).isEmpty()) {
                        Iterator it = iterable6.iterator();
                        while (it.hasNext()) {
                            if (((Profile) it.next()).isDefault) {
                                hasDefault = true;
                                break;
                            }
                        }
                    }
                    if (!hasDefault) {
                        ((Profile) kotlin.collections.CollectionsKt.first(profiles2)).isDefault = true;
                    }
                }
                SessionInfoDataDTO data16 = response3 != null ? response3.getData() : null;
                List<SessionInfoCallItemDTO> callLists = data16 != null ? data16.getCallLists() : null;
                ArrayList callListsV1 = null;
                if (callLists != null) {
                    callListsV1 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(callLists, 10));
                    for (SessionInfoCallItemDTO sessionInfoCallItemDTO : callLists) {
                        Long id5 = sessionInfoCallItemDTO.getId();
                        long longValue5 = id5 != null ? id5.longValue() : -1L;
                        String name4 = sessionInfoCallItemDTO.getName();
                        // A call list with a null id gets -1L, and a null name gets an empty
                        // string.
                        callListsV1.add(new CallListV1(longValue5, name4 != null ? name4 : ""));
                    }
                }
                List callListsV12 = callListsV1 == null ? list : callListsV1;
                SessionInfoDataDTO data17 = response3 != null ? response3.getData() : null;
                SessionInfoOrganizationDTO organization2 = data17 != null ? data17.getOrganization() : null;
                SessionInfoOrganizationSettingsDTO settings2 = organization2 != null ? organization2.getSettings() : null;
                Boolean templatesEnabled = settings2 != null ? settings2.getTemplatesEnabled() : null;
                boolean booleanValue2 = Ub.c_2.F0(templatesEnabled);
                // The assembled SessionInfo is published first, and the user, profiles and call
                // lists below are read back from it rather than from the local variables.
                SessionInfo sessionInfo = new SessionInfo(authToken, name, longValue, contentEquals, intValue, allowedOrgIds, allowedSectionIds, user, profiles2, callListsV12, booleanValue2);
                // The session, then the user, then the profile list (written to rolesState) are
                // pushed into the store's state flows in that order before any persistence starts.
                sessionStore.sessionInfoState.setValue(sessionInfo);
                MutableStateFlow userState = sessionStore.userState;
                User sessionUser = sessionInfo.user;
                userState.setValue(sessionUser);
                MutableStateFlow profilesState = sessionStore.rolesState;
                List profiles3 = sessionInfo.profiles;
                profilesState.setValue(profiles3);
                long j10 = sessionUser.id;
                Iterable iterable8 = profiles3;
                // Each profile is turned into a JSON string with Gson. If Gson throws for a
                // profile, its toString is stored instead, so one bad profile does not stop the
                // save.
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable8, 10));
                Iterator it2 = iterable8.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    Profile profile = (Profile) next;
                    try {
                        Gson gson = new Gson();
                        next = gson.toJson(next);
                    } catch (Exception unused) {
                        next = profile.toString();
                    }
                    arrayList2.add(next);
                }
                Profile profile2 = (Profile) kotlin.collections.CollectionsKt.firstOrNull(profiles3);
                // The first profile's id is passed through Ub.c_2.D0. With no profiles, D0
                // receives null.
                long longValue6 = Ub.c_2.D0(profile2 != null ? Long.valueOf(profile2.id) : null);
                UserPreferencesRepository userPreferencesRepository = (UserPreferencesRepository) sessionStore.preferences;
                List mediaRoles = sessionUser.roles;
                String name5 = sessionInfo.name;
                boolean z10 = sessionUser.isModeratedUser;
                long j11 = sessionInfo.primaryOrgId;
                // The save receives the user id, primary organization id, first-profile id,
                // session name, the profile JSON strings, the user's roles and the moderated flag.
                SaveFullStateSuspend saveFullState = new SaveFullStateSuspend(j10, j11, longValue6, userPreferencesRepository, name5, arrayList2, mediaRoles, null, z10);
                // launch returns at once and handleItem does not wait for it. The returned
                // SessionInfo can therefore reach callers before the preferences are written, and
                // a failure in the save is not reported here.
                kotlinx.coroutines.BuildersKt.launch(userPreferencesRepository.preferencesScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, saveFullState);
                // Looks for the profile whose id equals the current value of timestampFlow; obj2
                // stays null when no profile matches.
                Iterator it3 = iterable8.iterator();
                Object obj2;
                while (true) {
                    if (!it3.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it3.next();
                    if (((Profile) obj2).id == ((Number) userPreferencesRepository.timestampFlow.getValue()).longValue()) {
                        break;
                    }
                }
                // The first default profile in list order triggers the store update. The profile
                // that matched the stored id is preferred over it. For example, with profile 5
                // flagged default and profile 9 also present, a stored value of 9 selects profile
                // 9, while a stored value of 3 selects profile 5.
                for (Object obj3 : iterable8) {
                    if (((Profile) obj3).isDefault) {
                        sessionStore.setDefaultProfile((Profile) (obj2 == null ? obj3 : obj2));
                        List callListsValue = sessionInfo.callListsV1;
                        // The call lists are written only on this path, after the default profile
                        // is set and just before the return.
                        sessionStore.organizationRolesState.setValue(callListsValue);
                        return sessionInfo;
                    }
                }
                // Only an empty profile list reaches this throw, because a non-empty one always
                // has a default by now. By then the state flows have already been updated and the
                // save has been launched.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            case 3: {
                RoomsInfoDTO response4 = (RoomsInfoDTO) obj;
                RoomsInfoRepository repository = (RoomsInfoRepository) receiver;
                MutableStateFlow mutableStateFlow = repository.userState;
                String userId = response4 != null ? response4.getUserId() : null;
                if (userId == null) {
                    userId = "";
                }
                String districtId = response4 != null ? response4.getDistrictId() : null;
                if (districtId == null) {
                    districtId = "";
                }
                String clientId = response4 != null ? response4.getClientId() : null;
                if (clientId == null) {
                    clientId = "";
                }
                String firstName = response4 != null ? response4.getFirstName() : null;
                if (firstName == null) {
                    firstName = "";
                }
                String lastName = response4 != null ? response4.getLastName() : null;
                if (lastName == null) {
                    lastName = "";
                }
                String email = response4 != null ? response4.getEmail() : null;
                if (email == null) {
                    email = "";
                }
                String avatarUrl = response4 != null ? response4.getAvatarUrl() : null;
                if (avatarUrl == null) {
                    avatarUrl = "";
                }
                String entityType = response4 != null ? response4.getEntityType() : null;
                if (entityType == null) {
                    entityType = "";
                }
                String updatedAt = response4 != null ? response4.getUpdatedAt() : null;
                if (updatedAt == null) {
                    updatedAt = "";
                }
                String archivedAt = response4 != null ? response4.getArchivedAt() : null;
                if (archivedAt == null) {
                    archivedAt = "";
                }
                String timeZone = response4 != null ? response4.getTimeZone() : null;
                if (timeZone == null) {
                    timeZone = "";
                }
                List<NotificationServiceDTO> notificationPreferences;
                ArrayList preferenceList;
                // Notification preferences follow the same rule as other lists. A null response or
                // a null list gives the shared empty list, and each enabled flag goes through
                // Ub.c_2.F0.
                if (response4 != null && (notificationPreferences = response4.getNotificationPreferences()) != null) {
                    preferenceList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(notificationPreferences, 10));
                    for (NotificationServiceDTO notificationServiceDTO : notificationPreferences) {
                        String service = notificationServiceDTO.getService();
                        if (service == null) {
                            service = "";
                        }
                        String channel = notificationServiceDTO.getChannel();
                        if (channel == null) {
                            channel = "";
                        }
                        preferenceList.add(new NotificationPreference(service, channel, Ub.c_2.F0(notificationServiceDTO.getEnabled())));
                    }
                } else {
                    preferenceList = null;
                }
                List notificationList = preferenceList == null ? list : preferenceList;
                mutableStateFlow.setValue(new RoomsUser(userId, districtId, clientId, firstName, lastName, email, avatarUrl, entityType, updatedAt, archivedAt, timeZone, notificationList));
                MutableStateFlow mutableStateFlow2 = repository.userState;
                // The four metadata values are read back from the flow just written rather than
                // taken from the local strings, and are then passed to SaveMetadataSuspend.
                String userId2 = ((RoomsUser) mutableStateFlow2.getValue()).userId;
                String entityType2 = ((RoomsUser) mutableStateFlow2.getValue()).entityType;
                String firstName2 = ((RoomsUser) mutableStateFlow2.getValue()).firstName;
                String lastName2 = ((RoomsUser) mutableStateFlow2.getValue()).lastName;
                UserPreferencesRepository userPreferencesRepository2 = (UserPreferencesRepository) repository.preferencesManager;
                SaveMetadataSuspend saveMetadata = new SaveMetadataSuspend(userPreferencesRepository2, userId2, entityType2, firstName2, lastName2, null);
                // The metadata save runs on the preferences scope without being awaited, so the
                // return below does not depend on it finishing.
                kotlinx.coroutines.BuildersKt.launch(userPreferencesRepository2.preferencesScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, saveMetadata);
                // The returned value comes from userStateFlow, not from the object built above.
                return (RoomsUser) repository.userStateFlow.getValue();
            }
            case 4: {
                ParticipantsDTO response5 = (ParticipantsDTO) obj;
                ChatRepository chatRepository = (ChatRepository) receiver;
                ChannelPickerDialog participantsMapper = chatRepository.getMapper();
                // A null response or null teacher list becomes the shared empty list, which is
                // only copied into listTeachers later and never changed.
                List teachers3 = response5 != null ? response5.getTeachers() : null;
                if (teachers3 == null) {
                    teachers3 = list;
                }
                // listStudents collects guardian DTOs, each at most once by user id, in the order
                // they are first met across all students.
                ArrayList listStudents = new ArrayList();
                List<ParticipantDTO> students = response5 != null ? response5.getStudents() : null;
                if (students == null) {
                    students = list;
                }
                Iterable iterable10 = students;
                ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable10, 10));
                // Collect guardians once, attaching each student as a ward
                for (ParticipantDTO participantDTO : (Iterable<ParticipantDTO>) iterable10) {
                    List<ParticipantDTO> guardians = participantDTO.getGuardians();
                    ArrayList guardianResults;
                    if (guardians != null) {
                        guardianResults = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(guardians, 10));
                        for (ParticipantDTO guardian : guardians) {
                            ParticipantDTO existing = null;
                            for (Object candidate : listStudents) {
                                // Guardians are matched by user id with Intrinsics.areEqual, which
                                // treats two null ids as equal, so all guardians without an id
                                // merge into the first one seen.
                                if (Intrinsics.areEqual(((ParticipantDTO) candidate).getUserId(), guardian.getUserId())) {
                                    existing = (ParticipantDTO) candidate;
                                    break;
                                }
                            }
                            Object result;
                            if (existing != null) {
                                // The matched guardian is removed and put back at the same index,
                                // so its position in listStudents stays the one from its first
                                // sighting.
                                int indexOf = listStudents.indexOf(existing);
                                List<WardDTO> wards = existing.getWards();
                                // A guardian already collected with a null wards list does not get
                                // this student added as a ward.
                                if (wards != null) {
                                    wards.add(new WardDTO(participantDTO.getUserId(), participantDTO.getFirstName(), participantDTO.getLastName(), participantDTO.getAvatarUrl()));
                                }
                                listStudents.remove(indexOf);
                                listStudents.add(indexOf, existing);
                                result = unit;
                            } else {
                                Collection<WardDTO> guardianWards = guardian.getWards();
                                // A first-seen guardian keeps its own wards list and gains this
                                // student when that list is non-empty. A null or empty list is
                                // replaced by a new mutable list holding only this student. The
                                // guardian DTO from the response is modified in place.
                                if (guardianWards != null && !guardianWards.isEmpty()) {
                                    List<WardDTO> wards1 = guardian.getWards();
                                    if (wards1 != null) {
                                        wards1.add(new WardDTO(participantDTO.getUserId(), participantDTO.getFirstName(), participantDTO.getLastName(), participantDTO.getAvatarUrl()));
                                    }
                                } else {
                                    guardian.setWards(kotlin.collections.CollectionsKt.mutableListOf(new WardDTO[]{new WardDTO(participantDTO.getUserId(), participantDTO.getFirstName(), participantDTO.getLastName(), participantDTO.getAvatarUrl())}));
                                }
                                result = listStudents.add(guardian);
                            }
                            guardianResults.add(result);
                        }
                    } else {
                        guardianResults = null;
                    }
                    arrayList3.add(guardianResults);
                }
                List<ParticipantDTO> students2 = response5 != null ? response5.getStudents() : null;
                if (students2 == null) {
                    students2 = list;
                }
                Iterable iterable11 = students2;
                ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable11, 10));
                // Second pass: each student's guardians are replaced with every collected guardian
                // whose wards include the student's user id. For example, a guardian whose wards
                // are S1 and S2 becomes the only guardian of both S1 and S2, even if the response
                // listed separate copies of that guardian under each student.
                for (ParticipantDTO participantDTO2 : (Iterable<ParticipantDTO>) iterable11) {
                    ArrayList arrayList5 = new ArrayList();
                    for (Object next2 : listStudents) {
                        List<WardDTO> wards = ((ParticipantDTO) next2).getWards();
                        WardDTO matchingWard = null;
                        if (wards != null) {
                            for (WardDTO ward : wards) {
                                // Ward ids are compared with areEqual, so a student with a null
                                // user id matches any ward whose id is also null.
                                if (Intrinsics.areEqual(ward.getUserId(), participantDTO2.getUserId())) {
                                    matchingWard = ward;
                                    break;
                                }
                            }
                        }
                        if (matchingWard != null) {
                            arrayList5.add(next2);
                        }
                    }
                    participantDTO2.setGuardians(kotlin.collections.CollectionsKt.toMutableList(arrayList5));
                    arrayList4.add(participantDTO2);
                }
                // The combined list holds teachers, then students, then deduplicated guardians,
                // and the mapper receives it whole for each participant, so each mapped
                // participant can be resolved against everyone in the response.
                ArrayList listTeachers = new ArrayList();
                listTeachers.addAll((Collection) teachers3);
                listTeachers.addAll(arrayList4);
                listTeachers.addAll(listStudents);
                ArrayList listParticipants = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listTeachers, 10));
                for (ParticipantDTO participantDTO3 : (ArrayList<ParticipantDTO>) listTeachers) {
                    listParticipants.add(participantsMapper.toParticipant(participantDTO3, listTeachers));
                }
                // The Participants result keeps the order of the combined list: teachers,
                // students, guardians.
                return new Participants(listParticipants);
            }
            default: {
                PrivoNiaListDTO response6 = (PrivoNiaListDTO) obj;
                HashMap map = new HashMap();
                RoomRepositoryImpl roomsRepository = (RoomRepositoryImpl) receiver;
                List<BrivoNorResponseDTO> privoNia;
                ArrayList brivoNorList;
                // A null response or null PrivoNia list maps to nothing, and list keeps its shared
                // empty value for the steps below.
                if (response6 != null && (privoNia = response6.getPrivoNia()) != null) {
                    brivoNorList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(privoNia, 10));
                    for (BrivoNorResponseDTO brivoNorResponseDTO : privoNia) {
                        String id6 = brivoNorResponseDTO.getId();
                        if (id6 == null) {
                            id6 = "";
                        }
                        String id7 = brivoNorResponseDTO.getId();
                        if (id7 == null) {
                            id7 = "";
                        }
                        // As with classes, the numeric id is the text after the first colon, or
                        // the whole id when there is none; "room:12" gives "12" to Ub.c_2.W0. A
                        // null id becomes an empty string first.
                        long y10 = Ub.c_2.W0(kotlin.text.StringsKt.substringAfter(id7, ":", id7));
                        String name6 = brivoNorResponseDTO.getName();
                        if (name6 == null) {
                            name6 = "";
                        }
                        List<MemberDTO> moderators = brivoNorResponseDTO.getModerators();
                        ArrayList members;
                        if (moderators != null) {
                            members = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(moderators, 10));
                            for (MemberDTO memberDTO : moderators) {
                                // A new PrivoNiaMapper is created for each moderator; a null
                                // moderators list gives the shared empty list.
                                members.add(new PrivoNiaMapper().asDomain(memberDTO));
                            }
                        } else {
                            members = null;
                        }
                        List moderatorList = members == null ? list : members;
                        String memberShipType = brivoNorResponseDTO.getMemberShipType();
                        if (memberShipType == null) {
                            memberShipType = "";
                        }
                        StaffMembershipType matchedType = null;
                        // The membership string must equal a constant's value exactly. When no
                        // constant matches, UNSPECIFIED is used, so the BrivoNor never holds a
                        // null type.
                        for (StaffMembershipType candidateType : StaffMembershipType.values()) {
                            if (Intrinsics.areEqual(candidateType.value, memberShipType)) {
                                matchedType = candidateType;
                                break;
                            }
                        }
                        StaffMembershipType staffMembershipType = StaffMembershipType.UNSPECIFIED;
                        StaffMembershipType membershipType = matchedType == null ? staffMembershipType : matchedType;
                        brivoNorList.add(new BrivoNor(id6, y10, name6, moderatorList, membershipType));
                    }
                } else {
                    brivoNorList = null;
                }
                // From here list is either the mapped rooms or the shared empty list, and both the
                // cache update and the return use it.
                if (brivoNorList != null) {
                    list = brivoNorList;
                }
                Iterable iterable16 = list;
                ArrayList arrayList8 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable16, 10));
                // The map links each room id to its membership type's enum name and skips
                // UNSPECIFIED rooms. When two rooms share an id, the later one's type wins.
                for (BrivoNor brivoNor : (Iterable<BrivoNor>) iterable16) {
                    StaffMembershipType staffMembershipType2 = brivoNor.memberShipType;
                    if (staffMembershipType2 != StaffMembershipType.UNSPECIFIED) {
                        String name7 = staffMembershipType2.name();
                        map.put(brivoNor.id, name7);
                    }
                    arrayList8.add(unit);
                }
                UserPreferencesRepository userPreferencesRepository3 = (UserPreferencesRepository) roomsRepository.userPreferences;
                SetEntriesSuspend setEntries = new SetEntriesSuspend(userPreferencesRepository3, map, null);
                // The membership map is saved on the preferences scope without waiting, so an
                // empty map is still sent when no room has a known type.
                kotlinx.coroutines.BuildersKt.launch(userPreferencesRepository3.preferencesScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, setEntries);
                // addAll appends to the shared static list without clearing it, so each run adds
                // its rooms after whatever the list already holds. isDirectSource and fetchSource
                // read this same list.
                RoomRepositoryImpl.privoNia.addAll((Collection) list);
                return list;
            }
        }
    }

    /**
     * Produces the final result from accumulated and replaces a missing value with a default, so
     * callers of variants 0, 2, 3 and 4 receive a non-null object, and variants 1 and 5 a non-null
     * list.
     */
    @Override
    public final Object finish(Object accumulated) {
        List list = kotlin.collections.EmptyList.INSTANCE;
        int i10 = this.variant;
        switch (i10) {
            case 0: {
                AuthTokenInfo info = (AuthTokenInfo) accumulated;
                // A null token result becomes a default AuthTokenInfo instead of null.
                return info == null ? new AuthTokenInfo() : info;
            }
            // Variant 2 always builds a new SessionInfo, even when previous is non-null. Only the
            // token, name, primary organization id, alerts flag and both allowed-id lists carry
            // over; user, profiles, call lists, warning delay and templates flag are not passed to
            // this constructor.
            case 2: {
                SessionInfo previous = (SessionInfo) accumulated;
                String authToken = previous != null ? previous.authToken : null;
                if (authToken == null) {
                    authToken = "";
                }
                String name = previous != null ? previous.name : null;
                if (name == null) {
                    name = "";
                }
                // With no previous session the organization id falls back to -1L, matching the
                // default used when mapping a response.
                long primaryOrgId = previous != null ? previous.primaryOrgId : -1L;
                boolean alertsV2Enabled = previous != null ? previous.isAlertsV2Enabled : false;
                List allowedOrgIds = previous != null ? previous.allowedOrgIds : null;
                if (allowedOrgIds == null) {
                    allowedOrgIds = list;
                }
                List allowedSectionIds = previous != null ? previous.allowedSectionIds : null;
                if (allowedSectionIds == null) {
                    allowedSectionIds = list;
                }
                return new SessionInfo(authToken, name, primaryOrgId, alertsV2Enabled, allowedOrgIds, allowedSectionIds, 1936);
            }
            case 3: {
                RoomsUser response = (RoomsUser) accumulated;
                // Variant 3 ignores accumulated entirely and always returns a new default
                // RoomsUser.
                return new RoomsUser();
            }
            case 4: {
                Participants participants = (Participants) accumulated;
                // Variant 4 keeps the accumulated participants and substitutes an empty
                // Participants only for null.
                return participants == null ? new Participants(list) : participants;
            }
            default: {
                List value = (List) accumulated;
                // Variants 1, 5 and any unlisted value arrive here. Variant 1 discards accumulated
                // and always returns the empty list; the others return the accumulated list, or
                // the empty list for null.
                switch (i10) {
                    case 1:
                        break;
                    default:
                        if (value == null) {
                            break;
                        }
                        list = value;
                        break;
                }
                return list;
            }
        }
    }

    /**
     * Only variant 4 does work here: the participants are saved under an empty-string first
     * argument. COROUTINE_SUSPENDED is passed back unchanged so the coroutine resumes when the
     * save completes; any other result becomes Unit.
     */
    @Override
    public final Object transformEmission(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 4: {
                Participants value2 = (Participants) value;
                Object saveParticipants = ((ChatRepository) this.target).saveParticipants("", value2.participants, continuation);
                return saveParticipants == CoroutineSingletons.COROUTINE_SUSPENDED ? saveParticipants : unit;
            }
            default:
                return unit;
        }
    }

    /**
     * Only variant 5 filters values: a null or empty list is accepted and any non-empty list is
     * rejected. Every other variant accepts everything.
     */
    @Override
    public final boolean acceptsValue(Object value) {
        int i10 = this.variant;
        switch (i10) {
            case 5: {
                List list = (List) value;
                if (list != null) {
                    return list.isEmpty();
                }
                return true;
            }
            default:
                return true;
        }
    }

    /**
     * Starts the suspend API call for the current variant on the receiver cast from target. The
     * result may be COROUTINE_SUSPENDED, following the Kotlin coroutine calling convention.
     */
    @Override
    public final Object collectItems(Continuation continuation) {
        switch (this.variant) {
            case 0: {
                AuthRepository authRepository = (AuthRepository) this.target;
                // The API object is fetched from its provider on every call rather than held by
                // this instance.
                AuthApi authApi = (AuthApi) authRepository.getAuthServiceAPI().get();
                UserPreferencesRepository userPreferencesRepository = (UserPreferencesRepository) authRepository.preferences;
                // Three stored preference values are read as current snapshots from their flows
                // and placed around the fixed "refresh_token" grant text. This is the same text
                // that handleItem writes to loginMethod.
                String str = (String) userPreferencesRepository.summaryFlow.getValue();
                String str2 = (String) userPreferencesRepository.extraFlow.getValue();
                String str3 = (String) userPreferencesRepository.flagFlow.getValue();
                return authApi.refreshOAuthToken(new RefreshTokenDTO(str, str2, "refresh_token", str3), continuation);
            }
            case 1:
                // The fixed sort string has the same form as the one used for rooms in the default
                // branch, with class_name in place of room_name.
                return ((ClassesRepository) this.target).classesApi.getClasses("published|desc,class_name|asc", continuation);
            case 2:
                // The PreferencesApi is obtained from the store's mediaAuth provider on every
                // call.
                return ((PreferencesApi) ((SessionStore) this.target).mediaAuth.get()).getSessions(continuation);
            case 3:
                return ((RoomsInfoRepository) this.target).api.getWhoAmI(continuation);
            case 4:
                return ((ChatRepository) this.target).messagesApi.getParticipants(continuation);
            default:
                return ((RoomRepositoryImpl) this.target).privoNiaApi.getPrivoNia("published|desc,room_name|asc", continuation);
        }
    }

    /**
     * Variant 2 returns the store's current sessionInfo value directly, with no network call.
     * Every other variant delegates to FlowPipeline.collect on this instance.
     */
    @Override
    public final Object collectOnce(Continuation continuation) {
        switch (this.variant) {
            case 2:
                return ((SessionStore) this.target).sessionInfo.getValue();
            default:
                return FlowPipeline.collect(this, continuation);
        }
    }

    /**
     * Variants 0, 1, 2 and 4 always report false. Variant 5 reports true once the shared PrivoNia
     * cache holds any room, which fetchSource then serves. Variant 3 and unlisted values depend
     * only on whether this object is a QRCodeLoginTask.
     */
    @Override
    public final boolean isDirectSource() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 4:
                return false;
            case 5:
                return !RoomRepositoryImpl.privoNia.isEmpty();
            default:
                return !(((Object) this) instanceof QRCodeLoginTask);
        }
    }

    /**
     * Variant 5 wraps the shared static PrivoNia list in a new MutableStateFlow on each call, and
     * every other variant returns null, so this is only useful where isDirectSource can be true.
     */
    @Override
    public final Object fetchSource() {
        switch (this.variant) {
            case 5:
                return StateFlowKt.MutableStateFlow(RoomRepositoryImpl.privoNia);
            default:
                return null;
        }
    }
}
