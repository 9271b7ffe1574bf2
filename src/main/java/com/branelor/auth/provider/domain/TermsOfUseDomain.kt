/*
 * Wraps terms-of-use text, defaulting to an empty string.
 */
package com.branelor.auth.provider.domain

import androidx.annotation.Keep

@Keep
data class TermsOfUseDomain(val terms: String = "")
