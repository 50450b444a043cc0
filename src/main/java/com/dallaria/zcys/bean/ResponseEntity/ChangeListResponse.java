/*
 * Holds two independent lists of BillItemBean entries beside the BaseRespone fields; each has its
 * own getter and setter, and either stays null until it is set.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.BillItemBean;

import java.util.List;

/**
 * 项目变更 消费/退单 列表
 */

public class ChangeListResponse extends BaseRespone {
    public List<BillItemBean> list1;
    public List<BillItemBean> list2;

    public List<BillItemBean> getList1() {
        return list1;
    }

    public void setList1(List<BillItemBean> list1) {
        this.list1 = list1;
    }

    public List<BillItemBean> getList2() {
        return list2;
    }

    public void setList2(List<BillItemBean> list2) {
        this.list2 = list2;
    }
}
