// Stand-in for kotlin-reflect's DeclarationDescriptor: the declaration a copied descriptor goes into (renamed into package unnamed).
package unnamed;

public interface NewOwner {
}
