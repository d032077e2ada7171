package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface TransferEventListener {

    void onTransferInitializing(TransferSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferStart(TransferSource source, DataSpec dataSpec, boolean isNetwork);

    void onBytesTransferred(TransferSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferEnd(TransferSource source, DataSpec dataSpec, boolean isNetwork, int flag);
}
