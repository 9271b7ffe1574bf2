package signin

/**
 * The login screen's callbacks (sign-in success/failure, OTP text, observers) under the name
 * LoginFragment uses: the same class as app.login.LoginLambda (fragment, kind).
 */
typealias SignInCallback = app.login.LoginLambda
