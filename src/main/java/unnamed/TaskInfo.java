package unnamed;

public final class TaskInfo {
}
