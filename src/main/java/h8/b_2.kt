/*
 * Holds two fixed messages, each produced by calling its constant as a function with no arguments.
 */
package h8

enum class b_2 : Function0<String> {
    /**
     * Says that automatic tracking needs the Application context when the SDK is initialized.
     */
    e {
        public override fun invoke(): String {
            return "In order to use the RUM automatic tracking feature you will have to use the Application context when initializing the SDK"
        }
    },
    /**
     * Says that the RUM feature has to be registered through SdkCore#registerFeature before view
     * tracking can get an SDK instance.
     */
    k {
        public override fun invoke(): String {
            return "RUM feature is not initialized yet, you need to register it with a SDK instance by calling SdkCore#registerFeature method. Cannot provide SDK instance for view tracking."
        }
    };
}
