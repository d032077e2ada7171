package unnamed;

import com.google.android.exoplayer2.scheduler.Requirements;

/**
 * Interface pairing a boolean cancel call with a mapping from one Requirements value to another.
 */
public interface RequirementsChecker {

  boolean cancel();

  Requirements filterRequirements(Requirements requirements);
}
