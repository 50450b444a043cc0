package com.dallaria.zcys.interf;

/**
 * Receives the reason the user typed, as a string.
 */
public interface DoConfirm {
    /**
     * 拒绝时输入拒绝原因时用
     *
     * @param reason
     */
    void doConfirm(String reason);
}
