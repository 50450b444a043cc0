/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.dallaria.zcys.bean.login;

public class DoctorBasicInformation {
}
