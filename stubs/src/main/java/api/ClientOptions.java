// Stand-in for Google sign-in (play-services-auth), which is not served here, under the name that the
// inlined sign-in code of LoginClickListener / LoginResultCallback uses; it holds only what that code calls.
package api;

/** The options a Google API client is built with (Api.ApiOptions); GoogleSignInOptions are one kind. */
public interface ClientOptions {
}
