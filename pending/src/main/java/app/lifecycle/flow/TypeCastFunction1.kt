package app.lifecycle.flow

import context.ContextElement

private class TypeCastFunction1(private val switchIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(element:Any?): Any? {
        when (switchIndex) {
            // Safe casts give null instead of throwing when the element is some other type.
            0 -> return (element as ContextElement) as? ProcessAttachmentContinuation
            else -> return (element as ContextElement) as? FormResponseListComponent
        }
    }
    companion object {
        val firstInstance = TypeCastFunction1(0)
        val secondInstance = TypeCastFunction1(1)
    }
}
