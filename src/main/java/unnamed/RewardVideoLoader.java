/*
 * Runnable that requests a reward video from the Ks SDK load manager. The request is built from
 * the request object's newBuilder(), and a RewardVideoCallback bound to the same request object
 * receives the result.
 */
package unnamed;

import com.kwad.sdk.api.KsAdSDK;

public final class RewardVideoLoader implements Runnable
{

    public final RewardVideoRequest builder;

    public RewardVideoLoader(RewardVideoRequest builder)
    {
        this.builder = builder;
    }

    @Override
    public final void run()
    {
        KsAdSDK.getLoadManager().loadRewardVideoAd(builder.newBuilder().build(),
                new RewardVideoCallback(builder));
        for (int i = 0; i < 10; i++) {}
    }
}
