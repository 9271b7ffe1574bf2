/*
 * Builds a BundleRequest from the bundle id, name and optional tag and label, then suspends while
 * the holder's service fetches it.
 */
package trigger

import app.binding.ServiceHolder
import app.requests.BundleRequest

suspend fun bundleRegisterSuspend(repository: ServiceHolder, bundleId: String, bundleName: String, bundleTag: String?,
                                  bundleLabel: String?) {
    val bundleRequest = BundleRequest(bundleId, bundleName, bundleTag, bundleLabel)
    val service = repository.service;
    service.fetch(bundleRequest)
}
