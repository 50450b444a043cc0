/*
 * Carries a list of BasePackage entries on top of BaseRespone, read and replaced through its
 * getter and setter.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.BasePackage;

import java.util.List;

public class PackageResponse extends BaseRespone {
    public List<BasePackage> list;

    public List<BasePackage> getList() {
        return list;
    }

    public void setList(List<BasePackage> list) {
        this.list = list;
    }
}
