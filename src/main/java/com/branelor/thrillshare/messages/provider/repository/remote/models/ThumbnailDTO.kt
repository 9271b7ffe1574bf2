package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

/**
 * A thumbnail of a message attachment. No field of it is read yet.
 */
@Keep
class ThumbnailDTO
