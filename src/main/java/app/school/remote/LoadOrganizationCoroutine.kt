/*
 * Returns the api's getDirectory result for the key, typed Any?.
 */
package app.school.remote

suspend fun loadOrganization(api: BrivoNorDependencies, key: String): Any? {
    return api.api.getDirectory(key)
}
