/*
 * Holds two boxed usage figures, useCount and useDays; both stay null until set, so callers must
 * check before unboxing.
 */
package com.dallaria.zcys.bean;

public class ExtInfo {

    public Integer useCount;
    public Integer useDays;

    public Integer getUseCount() {
        return useCount;
    }

    public void setUseCount(Integer useCount) {
        this.useCount = useCount;
    }

    public Integer getUseDays() {
        return useDays;
    }

    public void setUseDays(Integer useDays) {
        this.useDays = useDays;
    }
}
