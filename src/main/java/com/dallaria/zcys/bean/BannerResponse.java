/*
 * Response holding a list of banner items on top of the shared base response fields; the list is
 * null until set.
 */
package com.dallaria.zcys.bean;

import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;

import java.util.List;

public class BannerResponse extends BaseRespone {
    private List<BannerItem> adList;

    public List<BannerItem> getAdList() {
        return adList;
    }

    public void setAdList(List<BannerItem> adList) {
        this.adList = adList;
    }
}
