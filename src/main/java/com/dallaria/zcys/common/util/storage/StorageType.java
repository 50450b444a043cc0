/*
 * Names each storage area along with its subdirectory under the storage root; every path ends in a
 * slash.
 */
package com.dallaria.zcys.common.util.storage;

public enum StorageType {
    TYPE_LOG("log/"),
    TYPE_TEMP("temp/");

    final String path;

    StorageType(String path) {
        this.path = path;
    }
}
