package unnamed;

/**
 * A function of one value.
 */
public interface ItemSelectionCallback<P, R> {

    R invoke(P value);
}
