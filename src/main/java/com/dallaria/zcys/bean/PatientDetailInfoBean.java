/*
 * Holds a patient's detailed profile: contact, avatar, body measures, identity, work and address
 * fields, with flags and codes kept as ints.
 */
package com.dallaria.zcys.bean;

public class PatientDetailInfoBean {
    public String userName;
    public String phone;
    public String userImg;
    public int isVip;
    public int sex;
    public String age;
    public String bloodType;
    public String height;
    public String weight;
    public int groupId;
    public int isAttentionUser;
    public int isPay;
    public String idNum;
    public String birthday;
    public String profession;
    public String address;
    public String relationship;
}
