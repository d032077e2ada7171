package unnamed;

public final class AdDataHelper {
}
