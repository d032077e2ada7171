package unnamed;

/**
 * Settings a chain may add to its loaders' requests; the chains of this SDK add none (their
 * {@code getExtraConfig()} is null).
 */
public class ExtraConfig {
}
