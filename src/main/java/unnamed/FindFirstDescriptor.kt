/*
 * Depth-first handler that stores the first CallableMemberDescriptor passing the predicate in a
 * shared Ref holder, then reports false from shouldContinue so later matches never replace it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

class FindFirstDescriptor(
    val result: Ref.ObjectRef<CallableMemberDescriptor?>,
    val predicate: ItemSelectionCallback<CallableMemberDescriptor, Boolean>
) : DfsNodeHandler<CallableMemberDescriptor, CallableMemberDescriptor?>() {
    override fun accept(value: CallableMemberDescriptor) {
        if (result.element == null && predicate.invoke(value)) {
            result.element = value
        }
    }

    override fun shouldContinue(value: CallableMemberDescriptor) = result.element == null
    override fun result() = result.element
}
