/*
 * Returns whatever the api's deleteInode call gives for the key.
 */
package app.school.remote

suspend fun loadSchool(api: BrivoNorDependencies, key: String): Any? {
    return api.api.deleteInode(key)
}
