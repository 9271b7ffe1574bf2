/*
 * Sends the device id to the auth service as the body's fcmToken, together with the token.
 */
package app.auth

import com.branelor.auth.provider.network.models.RecordDeviceBody

class RecordDeviceLambda(private val repository: AuthRepository, private val token : String, val deviceId : String) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Returns the API result unchanged as Any? for the caller to wrap.
        return repository.authServiceAPI.get().recordDevice(token, RecordDeviceBody(fcmToken = deviceId))
    }

}
