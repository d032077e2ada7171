// Stand-in for kotlin-reflect's DeserializedContainerSource: the binary class a declaration was read from (renamed into package unnamed).
package unnamed;

public interface ContainerSource {
}
