package app.image.transform

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * The names SubmissionsFragmentHandler gives Glide's bitmap transforms in its preview chain
 * transform(CenterCropTransform(), RoundedCornersTransform(radius)) (as imaging.* elsewhere).
 */
typealias CenterCropTransform = CenterCrop

typealias RoundedCornersTransform = RoundedCorners
