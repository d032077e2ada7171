package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Comparator;

/**
 * Orders loaders by which should show first: the higher ecpm, then the earlier place in the
 * position's config; no loader comes last.
 */
public class LoaderPriorityComparator implements Comparator<AdLoader> {

    @Override
    public int compare(AdLoader first, AdLoader second) {
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? 1 : -1;
        }
        int byEcpm = Double.compare(second.getEcpm(), first.getEcpm());
        return byEcpm != 0 ? byEcpm : Integer.compare(first.orderInChain, second.orderInChain);
    }
}
