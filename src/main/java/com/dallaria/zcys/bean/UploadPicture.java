/*
 * Holds one picture's URL and is Serializable, so Java serialization can carry it.
 */
package com.dallaria.zcys.bean;

import java.io.Serializable;

public class UploadPicture implements Serializable {
    public String url;

    public String getUrl() {
        return url;
    }
}
