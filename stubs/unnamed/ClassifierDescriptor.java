// Stand-in for kotlin-reflect's ConstructorDescriptor: a constructor, as the original of its copies (renamed into package unnamed).
package unnamed;

public interface ClassifierDescriptor extends OriginalDescriptor {
}
