package unnamed;

public final class AdConfigFlags {
}
