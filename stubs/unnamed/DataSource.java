// Stand-in for a media player library type renamed into package unnamed: the source a transfer reads from.
// No caller reads a member of it.
package unnamed;

public final class DataSource {
}
