// Stand-in for kotlin-reflect's VersionRequirementTable: the compiler versions a serialized declaration needs (renamed into package unnamed).
package unnamed;

public interface VersionRequirementTable {
}
