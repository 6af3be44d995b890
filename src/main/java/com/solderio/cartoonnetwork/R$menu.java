package com.solderio.cartoonnetwork;

public final class R$menu {

    /**
     * 2131689472 is 0x7F0F0000: type byte 0x0F, entry 0, and the only menu entry.
     */
    public static final int main_activity_actions = 2131689472;

    public R$menu() {
        super();
    }
}
