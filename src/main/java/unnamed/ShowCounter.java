package unnamed;

import lombok.Getter;
import lombok.Setter;

/**
 * How often a placement's ads were shown, with the stats of the ad that showed.
 */
@Getter
@Setter
public class ShowCounter {
    private int count;
    private AdState stats = new AdState();
}
