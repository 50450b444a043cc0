/*
 * Wraps a single ConsumeInfoBean within a BaseRespone subclass; the field stays null until it is
 * set.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.ConsumeInfoBean;

public class ConsumeInfoResponse extends BaseRespone {
    public ConsumeInfoBean consumeInfo;

    public ConsumeInfoBean getConsumeInfo() {
        return consumeInfo;
    }

    public void setConsumeInfo(ConsumeInfoBean consumeInfo) {
        this.consumeInfo = consumeInfo;
    }
}
