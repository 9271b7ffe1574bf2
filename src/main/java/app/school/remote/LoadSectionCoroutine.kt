/*
 * Returns the api's getFileInfo result for the key, typed Any?.
 */
package app.school.remote

suspend fun loadSection(api: BrivoNorDependencies, key: String): Any? {
    return api.api.getFileInfo(key)
}
