/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.dallaria.zcys.bean;

public class BasePackage {
}
