package com.dallaria.zcys.bean.login;

public class DoctorBasicInformation {
    public String doctorName;
    public Integer doctorSex;
    public String hospitalName;
    public String departmentsName;
    public String technicalTitle;
}
