/*
 * Returns the api's searchDirectory result for the key and name.
 */
package app.school.remote

suspend fun loadSchoolByName(api: BrivoNorDependencies, key: String, name: String): Any? {
    return api.api.searchDirectory(key, name)
}
