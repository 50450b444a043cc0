/*
 * Carries a list of DepartmentBean entries in the deptList field, extending BaseRespone; the
 * accessors read and replace that one reference.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.DepartmentBean;

import java.util.List;

public class DepartmentResponse extends BaseRespone {
    public List<DepartmentBean> deptList;

    public List<DepartmentBean> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<DepartmentBean> deptList) {
        this.deptList = deptList;
    }
}
