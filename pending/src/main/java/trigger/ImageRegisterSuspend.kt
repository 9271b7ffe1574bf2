/*
 * Prefixes the base64 image data with a JPEG data-URI header, so "abc" becomes
 * "data:image/jpeg;base64,abc", and suspends while the gateway's loader loads it with the bundle
 * fields.
 */
package trigger

import app.binding.ClientHolder
import app.requests.ImageRequest

suspend fun imageRegisterSuspend(gateway: ClientHolder, bundleId: String, bundleName: String, bundleType: String,
                                 imageData: String, imageName: String) {
    val utf8EncodedManifestContent = "data:image/jpeg;base64," + imageData

    val imageRequest = ImageRequest(bundleId, bundleName, bundleType, utf8EncodedManifestContent, imageName)
    val loader = gateway.loader;
    loader.load(imageRequest)
}
