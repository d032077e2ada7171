// Stand-in for kotlin-reflect's KotlinBuiltIns: the built-in classes a type belongs to (renamed into package unnamed).
package unnamed;

public interface BuiltInsProvider {
}
