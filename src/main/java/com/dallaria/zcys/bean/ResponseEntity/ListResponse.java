package com.dallaria.zcys.bean.ResponseEntity;

import java.util.List;

/** A reply carrying a list of records, or one record in info. */
public class ListResponse<T> extends BaseRespone {
    public List<T> list;
    public T info;
}
