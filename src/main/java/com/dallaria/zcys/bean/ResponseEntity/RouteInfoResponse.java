/*
 * Wraps one RouteInfo; unlike its sibling responses the field is private, so only the accessors
 * reach it.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.RouteInfo;

public class RouteInfoResponse extends BaseRespone {
    private RouteInfo info;

    public RouteInfo getInfo() {
        return info;
    }

    public void setInfo(RouteInfo info) {
        this.info = info;
    }
}
