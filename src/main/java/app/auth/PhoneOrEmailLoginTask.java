/*
 * Logs a user in with an identifier, code and password as a remote-only pipeline. collectItems
 * calls createOAuthToken with a LoginUserDTO built from the current values of the preferences'
 * summaryFlow and extraFlow, the repository's client id and the constructor arguments. handleItem
 * records the login method, maps the returned DTO and saves its refresh and id tokens on the
 * repository. finish replaces a null result with an empty AuthTokenInfo.
 */
package app.auth;

import auth.AuthApi;
import app.preferences.UserPreferencesRepository;
import com.branelor.auth.provider.domain.AuthTokenInfo;
import com.branelor.auth.provider.network.models.AuthTokenDTO;
import com.branelor.auth.provider.network.models.LoginUserDTO;
import kotlin.coroutines.Continuation;
import flow.pipeline.FlowPipeline;
import remote.RemoteOnlyPipeline;

public final class PhoneOrEmailLoginTask extends FlowPipeline implements RemoteOnlyPipeline {
    public final AuthRepository authRepository;
    public final String loginIdentifier;
    public final String code;
    public final String password;

    public PhoneOrEmailLoginTask(AuthRepository authRepository, String str, String str2, String str3) {
        this.authRepository = authRepository;
        this.loginIdentifier = str;
        this.code = str2;
        this.password = str3;
    }

    @Override
    public final Object handleItem(Object obj) {
        AuthTokenDTO authTokenDTO = (AuthTokenDTO) obj;
        String str = this.loginIdentifier;
        // An empty or null loginIdentifier counts as email login; anything else, for example
        // "5551234", counts as phone_number.
        String loginMethod = (str == null || str.length() == 0) ? "email" : "phone_number";
        AuthRepository authRepository = this.authRepository;
        authRepository.loginMethod = loginMethod;
        // getClass() throws NullPointerException if getAuthMapper() returns null, even though the
        // mapping itself is static.
        authRepository.getAuthMapper().getClass();
        AuthTokenInfo authTokenInfo = AuthTokenMapper.toAuthTokenInfo(authTokenDTO);
        // Both tokens are saved before returning. A token absent from the DTO is saved as an empty
        // string because of the mapper's defaults.
        authRepository.saveRefreshToken(authTokenInfo.getRefreshToken());
        authRepository.saveIdToken(authTokenInfo.getIdToken());
        return authTokenInfo;
    }

    @Override
    public final Object finish(Object obj) {
        AuthTokenInfo authTokenInfo = (AuthTokenInfo) obj;
        return authTokenInfo == null ? new AuthTokenInfo() : authTokenInfo;
    }

    @Override
    public final Object collectItems(Continuation cVar) {
        AuthRepository authRepository = this.authRepository;
        AuthApi authApi = (AuthApi) authRepository.getAuthServiceAPI().get();
        String summaryDistrictId = (String) ((UserPreferencesRepository) authRepository.preferences).summaryFlow.getValue();
        String extraDistrictId = (String) ((UserPreferencesRepository) authRepository.preferences).extraFlow.getValue();
        String clientId = (String) authRepository.clientId.getValue();
        String loginIdentifier = this.loginIdentifier;
        String code = this.code;
        String password = this.password;
        return authApi.createOAuthToken(new LoginUserDTO(summaryDistrictId, extraDistrictId, "openid thrillshare", "password", code, password, null, clientId, loginIdentifier), cVar);
    }
}
