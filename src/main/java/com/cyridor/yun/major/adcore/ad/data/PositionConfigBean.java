package com.cyridor.yun.major.adcore.ad.data;

import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * The server's config of one ad position: how its sources are loaded (chain type, group and slot
 * type for bidding, whether a kept fallback ad may stand in) and the sources, in order.
 */
@Getter
public class PositionConfigBean {
    public String positionId;
    public String groupId;
    public int slotType;
    /** 0: all sources load at once and bid; otherwise they load one after another. */
    public int chainType;
    public boolean fallback;
    public List<PositionConfigItem> items = new ArrayList<>();

    /**
     * One source of a position: the network, the kind of ad, the network's placement, and the
     * price the source is worth when it doesn't bid.
     */
    @Getter
    public static class PositionConfigItem {
        public String sourceType;
        /** The server's number for the network. */
        public int sourceCode;
        public AdSourceType adPositionType;
        /** The network's own app id, when it needs one. */
        public String appId;
        /** The network's placement id. */
        public String codeId;
        public double ecpm;
        public boolean bidding;
        public boolean enabled = true;
        public int priority;
        public String extra;
    }
}
