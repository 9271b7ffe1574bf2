package featureflags

import com.launchdarkly.sdk.LDValue

/** A flag context that carries its own attributes, copied into the SDK context by key. */
interface CustomFlagContext : FlagContext {
    fun attributes(): LDValue
}
