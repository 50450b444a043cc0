/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.dallaria.zcys.bean;

public class ReservationCheckInfo {
}
