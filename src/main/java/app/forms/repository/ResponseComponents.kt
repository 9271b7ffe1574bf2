package app.forms.repository

import retrofit2.Response

/**
 * FormRepository reads each [FormsApi][api.FormsApi] response as `(body, isSuccessful)`.
 */
operator fun <T> Response<T>.component1(): T? = body()

operator fun <T> Response<T>.component2(): Boolean = isSuccessful
