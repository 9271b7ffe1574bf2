package attachments.ui

/** Callbacks that ignore their argument: [NO_OP] receives a [LinkAttachment], [LIST_NO_OP] a list. */
class ListLambda(val case: Int) : (Any?) -> Unit {
    /**
     * Shared instances; the case value does not change behaviour because invoke does nothing.
     */
    companion object {
        val NO_OP = ListLambda(0)
        val LIST_NO_OP = ListLambda(1)
        /** The sheet's list check; the sheet keeps it but never calls it, so it accepts every list. */
        val VALIDATE_LIST: (ArrayList<ISelectable>) -> Boolean = { true }
    }


    override operator fun invoke(
        param: Any?
    ) {
    }
}
