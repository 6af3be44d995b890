package com.solderio.cartoonnetwork;

public final class R$raw {

    /**
     * 2131099648 is 0x7F060000: type byte 0x06, entry 0, and the only raw entry.
     */
    public static final int gtm_analytics = 2131099648;

    public R$raw() {
        super();
    }
}
