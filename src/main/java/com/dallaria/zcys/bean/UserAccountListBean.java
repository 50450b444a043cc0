/*
 * Response listing user accounts, with a boxed bind flag and an image URL, on top of the shared
 * base response fields.
 */
package com.dallaria.zcys.bean;

import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;

import java.util.List;

public class UserAccountListBean extends BaseRespone {

    /**
     * The boxed flag may be null and needs a check before unboxing.
     */
    public Integer isBindWXAccout;
    public List<UserAccountBean> list;
    public String wxImgUrl;

    public String getWxImgUrl() {
        return wxImgUrl;
    }

    public void setWxImgUrl(String wxImgUrl) {
        this.wxImgUrl = wxImgUrl;
    }

    public List<UserAccountBean> getList() {
        return list;
    }

    public void setList(List<UserAccountBean> list) {
        this.list = list;
    }

    public Integer getIsBindWXAccout() {
        return isBindWXAccout;
    }

    public void setIsBindWXAccout(Integer isBindWXAccout) {
        this.isBindWXAccout = isBindWXAccout;
    }
}
