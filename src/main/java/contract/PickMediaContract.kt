package contract

import androidx.activity.result.contract.ActivityResultContracts

/**
 * Picks media for a new post: launched with a mime type (images: "image" and any subtype), it returns the Uris of the
 * chosen files (several may be chosen).
 */
class PickMediaContract : ActivityResultContracts.GetMultipleContents()
