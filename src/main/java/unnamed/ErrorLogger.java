package unnamed;

public final class ErrorLogger {
}
