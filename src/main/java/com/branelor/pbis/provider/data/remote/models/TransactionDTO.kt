package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep

/**
 * One entry of the "transactions" list of a give-incentive response; no caller reads its fields.
 */
@Keep
class TransactionDTO
