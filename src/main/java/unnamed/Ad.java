package unnamed;

/**
 * An ad as a loader hands it on, with the raw data it was made from.
 */
public class Ad<D> {

    /** The data the ad was read from; not part of the ad's own serialized form. */
    public transient D rawData;
}
