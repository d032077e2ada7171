// Stand-in for a media player library type renamed into package unnamed: the request a stream is opened for.
// No caller reads a member of it.
package unnamed;

public final class StreamRequest {
}
