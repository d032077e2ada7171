// Stand-in for the media player library's LoadEventInfo (renamed into package unnamed): describes
// one load; event dispatchers hand it on. No caller reads a member of it.
package unnamed;

public final class LoadEventInfo {
}
