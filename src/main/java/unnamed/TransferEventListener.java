/*
 * Transfer callbacks from initializing through end, each receiving the DataSource, its DataSpec
 * and whether the transfer is over the network.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface TransferEventListener {

    void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork, int flag);
}
