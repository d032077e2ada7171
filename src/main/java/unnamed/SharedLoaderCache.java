package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Kept ads that handlers with the same shared key may use.
 */
public class SharedLoaderCache extends AdLoaderFactory {

    public AdLoader findLoader(String sharedKey, AdLoader except, boolean readyOnly, boolean remove) {
        return find(sharedKey, except, readyOnly, remove, null);
    }
}
