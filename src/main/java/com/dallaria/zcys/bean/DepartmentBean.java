/*
 * A department record with its id, its name and its child departments.
 */
package com.dallaria.zcys.bean;

import java.util.List;

public class DepartmentBean {
    public String id;
    public String name;
    public List<DepartmentBean> childList;
}
