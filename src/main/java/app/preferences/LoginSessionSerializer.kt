package app.preferences

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * The DataStore serializer of the stored [LoginSession] proto (user_preferences.pb), which R8 had
 * merged into ModelMappers: an empty session by default, and a malformed file reported as
 * CorruptionException so the data store can treat it as corrupt.
 */
class LoginSessionSerializer : Serializer<LoginSession> {

    override val defaultValue: LoginSession
        get() = LoginSession.getDefaultInstance()

    override suspend fun writeTo(t: LoginSession, output: OutputStream) {
        t.writeTo(output)
    }

    override suspend fun readFrom(input: InputStream): LoginSession {
        try {
            return LoginSession.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }
}
