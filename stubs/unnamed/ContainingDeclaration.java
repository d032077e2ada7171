// Stand-in for kotlin-reflect's ClassDescriptor: the class that holds a constructor (renamed into package unnamed).
package unnamed;

public interface ContainingDeclaration extends NewOwner {
}
