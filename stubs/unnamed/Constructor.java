// Stand-in for protobuf's MessageLite: a serialized metadata message (renamed into package unnamed).
package unnamed;

public interface Constructor {
}
