package network

import app.featureflags.ErrorResult
import app.featureflags.ExceptionResult
import app.featureflags.Result
import app.featureflags.SuccessResult
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Response

/**
 * Runs the call and maps it into a Result: a successful response carries its body; a failed one
 * carries the "error" text and "code" of a JSON error body that has them, else the HTTP message
 * and code; a thrown exception (a non-JSON error body included) becomes an ExceptionResult with
 * its message, or an empty string.
 */
suspend fun <T> safeApiResult(call: suspend () -> Response<T>): Result {
    return try {
        val response = call()
        val body = response.body()
        if (response.raw().isSuccessful) {
            return SuccessResult(body)
        }
        val errorText = response.errorBody()?.charStream()?.readText()
        val json = JSONTokener(errorText ?: "").nextValue()
        val raw = response.raw()
        if (json is JSONObject && json.has("error")) {
            ErrorResult(json.get("error").toString(), json.getInt("code"), body)
        } else {
            ErrorResult(raw.message, raw.code, body)
        }
    } catch (e: Exception) {
        ExceptionResult(e.message ?: "")
    }
}
