package com.dallaria.zcys.bean;

public class ReservationCheckInfo {
    public String id;
    public String checkTime;
}
