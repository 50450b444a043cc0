/*
 * One banner entry whose only data is its image URL.
 */
package com.dallaria.zcys.bean;

public class BannerItem {
    public String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
