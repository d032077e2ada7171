// Stand-in for kotlin-reflect's class constructor descriptor base (renamed into package unnamed): a
// constructor with its owner, original, annotations, kind and source, and the members it overrides.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public abstract class DeserializedCallableMemberDescriptor
        implements CallableMemberDescriptor, ClassifierDescriptor, CallableDescriptorCopy {
    public final ContainingDeclaration containingDeclaration;
    /** The descriptor this one was copied from; null for an original. */
    public final ClassifierDescriptor original;
    public final Annotations annotations;
    public final boolean isPrimary;
    public final CallableMemberDescriptor.Kind kind;
    public final SourceElement source;
    /** State a copy takes over from the descriptor it copies. */
    public boolean copiedState;
    public List<CallableMemberDescriptor> overriddenDescriptors = Collections.emptyList();

    protected DeserializedCallableMemberDescriptor(ContainingDeclaration containingDeclaration, ClassifierDescriptor original,
                                                   Annotations annotations, boolean isPrimary,
                                                   CallableMemberDescriptor.Kind kind, SourceElement source) {
        this.containingDeclaration = containingDeclaration;
        this.original = original;
        this.annotations = annotations;
        this.isPrimary = isPrimary;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void setOverriddenDescriptors(Collection<? extends CallableMemberDescriptor> overriddenDescriptors) {
        this.overriddenDescriptors = new ArrayList<>(overriddenDescriptors);
    }

    /** A copy of this descriptor for a new owner, of the given kind. */
    public abstract DeserializedCallableMemberDescriptor newCopyBuilder(NewOwner newOwner, OriginalDescriptor original,
                                                                        CallableMemberDescriptor.Kind kind, UserDataMarker marker,
                                                                        Annotations annotations, SourceElement source);
}
