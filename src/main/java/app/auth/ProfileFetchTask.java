/*
 * Runs one of two auth-service calls, chosen by kind. Kind 0 fetches mobile settings for source
 * and turns them into a map of feature values. Any other kind creates a mobile session from
 * source, sending "token" where the login task sends "password". It then maps the returned token
 * DTO and saves its refresh and id tokens on the repository, as PhoneOrEmailLoginTask does but
 * without setting loginMethod. collectItems makes the call and handleItem converts its result,
 * each switching on kind.
 */
package app.auth;

import auth.AuthApi;
import app.preferences.UserPreferencesRepository;
import com.branelor.auth.provider.domain.AuthTokenInfo;
import com.branelor.auth.provider.network.models.AuthTokenDTO;
import com.branelor.auth.provider.network.models.FlaggedMessagesRolesDTO;
import com.branelor.auth.provider.network.models.LoginUserDTO;
import com.branelor.auth.provider.network.models.MobileSettingsDTO;
import kotlin.coroutines.Continuation;
import flow.pipeline.FlowPipeline;
import java.util.HashMap;
import support.Checks;

public final class ProfileFetchTask extends FlowPipeline {
    public final int kind;
    public final AuthRepository authRepository;
    /**
     * Sent as is: it is the settings argument for kind 0 and the seventh LoginUserDTO argument for
     * the session call.
     */
    public final String source;

    public ProfileFetchTask(AuthRepository authRepository, String str, int i10) {
        this.kind = i10;
        this.authRepository = authRepository;
        this.source = str;
    }

    @Override
    public final Object handleItem(Object obj) {
        int i = this.kind;
        AuthRepository authRepository = this.authRepository;
        switch (i) {
            case 0:
                MobileSettingsDTO mobileSettingsDTO = (MobileSettingsDTO) obj;
                authRepository.getAuthMapper().getClass();
                HashMap map = null;
                // A null DTO leaves map null, and the caller then gets an empty map instead.
                if (mobileSettingsDTO != null) {
                    map = new HashMap();
                    FlaggedMessagesRolesDTO flaggedMessagesRole = mobileSettingsDTO.getFlaggedMessagesRole();
                    Boolean staff = flaggedMessagesRole != null ? flaggedMessagesRole.getStaff() : null;
                    // The staff flag is consulted only when getFlaggedMessages passes
                    // Checks.isTrue; otherwise null goes through Checks.isTrue. So
                    // flagged_messages depends on both settings.
                    Boolean boolF0 = Checks.isTrue(mobileSettingsDTO.getFlaggedMessages()) ? staff : null;
                    map.put("flagged_messages", Checks.isTrue(boolF0));
                    // Stored without conversion, so a missing participant limit is stored as a
                    // null value under its key.
                    map.put("chat_max_participants", mobileSettingsDTO.getChatMaxParticipants());
                    map.put("enabled_behavior", Checks.isTrue(mobileSettingsDTO.getEnabledBehavior()));
                    map.put("forms_enabled", Checks.isTrue(mobileSettingsDTO.getFormsEnabled()));
                }
                HashMap map2 = new HashMap();
                if (map != null) {
                    map2 = map;
                }
                return map2;
            default:
                AuthTokenDTO authTokenDTO = (AuthTokenDTO) obj;
                // getClass() throws NullPointerException if getAuthMapper() returns null.
                authRepository.getAuthMapper().getClass();
                AuthTokenInfo authTokenInfo = AuthTokenMapper.toAuthTokenInfo(authTokenDTO);
                authRepository.saveRefreshToken(authTokenInfo.getRefreshToken());
                authRepository.saveIdToken(authTokenInfo.getIdToken());
                return authTokenInfo;
        }
    }

    @Override
    public final Object finish(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                HashMap result = (HashMap) obj;
                return new HashMap();
            default:
                AuthTokenInfo authTokenInfo = (AuthTokenInfo) obj;
                return authTokenInfo == null ? new AuthTokenInfo() : authTokenInfo;
        }
    }

    @Override
    public final Object collectItems(Continuation cVar) {
        int i = this.kind;
        AuthRepository authRepository = this.authRepository;
        switch (i) {
            case 0:
                return ((AuthApi) authRepository.getAuthServiceAPI().get()).getMobileSettings(this.source, cVar);
            default:
                AuthApi authApi = (AuthApi) authRepository.getAuthServiceAPI().get();
                String summaryDistrictId = (String) ((UserPreferencesRepository) authRepository.preferences).summaryFlow.getValue();
                String extraDistrictId = (String) ((UserPreferencesRepository) authRepository.preferences).extraFlow.getValue();
                String clientId = (String) authRepository.clientId.getValue();
                // Unlike the login task, no code, password or login identifier is sent; null fills
                // those positions.
                return authApi.createMobileSession(new LoginUserDTO(summaryDistrictId, extraDistrictId, "openid thrillshare", "token", null, null, this.source, clientId, null), cVar);
        }
    }

    @Override
    public final boolean isDirectSource() {
        int i = this.kind;
        // Kind 1 reports false. Every other kind reports true, because this class is final and so
        // is never a PhoneOrEmailLoginTask.
        if (i != 1) {
            return !(((Object) this) instanceof PhoneOrEmailLoginTask);
        }
        return false;
    }
}
