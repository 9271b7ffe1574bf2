package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

/**
 * The translation block of a message. No field of it is read yet.
 */
@Keep
class TranslatedDTO
