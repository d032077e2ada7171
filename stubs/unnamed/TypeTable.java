// Stand-in for kotlin-reflect's TypeTable: the table a serialized declaration reads its types from (renamed into package unnamed).
package unnamed;

public interface TypeTable {
}
