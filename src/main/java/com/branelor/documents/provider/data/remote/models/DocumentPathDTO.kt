package com.branelor.documents.provider.data.remote.models

import androidx.annotation.Keep

/**
 * One entry of a directory's path; no field of it is read yet.
 */
@Keep
class DocumentPathDTO
