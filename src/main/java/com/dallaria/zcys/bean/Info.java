/*
 * Serializable profile record for a doctor: personal details, hospital and department, titles,
 * ratings, a balance and two picture lists.
 */
package com.dallaria.zcys.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes the two picture lists, so they and their UploadPicture
 * elements must be serializable for that to work.
 */
public class Info implements Serializable {
	public String doctorName;
	/**
	 * doctorSex is a boxed Integer and may be null, unlike the int flags below, which read as 0
	 * when unset.
	 */
	public Integer doctorSex;
	public String sfzh;
	public String birthday;
	public String verifyPhone;
	public String email;
	public String qrCode;//邀请二维码url
	public int isVerifyed;//是否已经认证
	/**
	 * certificationAuthority is an int, so an unset value reads as 0.
	 */
	public int certificationAuthority;
	public String technicalTitle;//技术职称
	public String academicTitle;//学术头衔
	public String departmentsId;
	public String departmentsName;
	public String hospitalId;
	public String hospitalName;
	public String hospitalGrade;//级别
	public String hospitalAddress;
	/**
	 * markNum and the two evaluate counts are plain ints; any that are unset read as 0.
	 */
	public int markNum;
	public String professionalExperience;
	public String zcysNum;//医生号
	/**
	 * freeBalance is held as a double.
	 */
	public double freeBalance;
	public String imgurl;
	public int evaluatePersonNum;
	public int evaluateMarkNum;
	/**
	 * The two picture lists are null until set; callers should check before iterating.
	 */
	public List<UploadPicture> verifyedImgList;
	public List<UploadPicture> certificationImgList;
	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public Integer getDoctorSex() {
		return doctorSex;
	}

	public void setDoctorSex(Integer doctorSex) {
		this.doctorSex = doctorSex;
	}

	public String getSfzh() {
		return sfzh;
	}

	public void setSfzh(String sfzh) {
		this.sfzh = sfzh;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getVerifyPhone() {
		return verifyPhone;
	}

	public void setVerifyPhone(String verifyPhone) {
		this.verifyPhone = verifyPhone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public int getIsVerifyed() {
		return isVerifyed;
	}

	public void setIsVerifyed(int isVerifyed) {
		this.isVerifyed = isVerifyed;
	}

	public int getCertificationAuthority() {
		return certificationAuthority;
	}

	public void setCertificationAuthority(int certificationAuthority) {
		this.certificationAuthority = certificationAuthority;
	}

	public String getTechnicalTitle() {
		return technicalTitle;
	}

	public void setTechnicalTitle(String technicalTitle) {
		this.technicalTitle = technicalTitle;
	}

	public String getAcademicTitle() {
		return academicTitle;
	}

	public void setAcademicTitle(String academicTitle) {
		this.academicTitle = academicTitle;
	}

	public String getDepartmentsId() {
		return departmentsId;
	}

	public void setDepartmentsId(String departmentsId) {
		this.departmentsId = departmentsId;
	}

	public String getDepartmentsName() {
		return departmentsName;
	}

	public void setDepartmentsName(String departmentsName) {
		this.departmentsName = departmentsName;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public String getHospitalGrade() {
		return hospitalGrade;
	}

	public void setHospitalGrade(String hospitalGrade) {
		this.hospitalGrade = hospitalGrade;
	}

	public String getHospitalAddress() {
		return hospitalAddress;
	}

	public void setHospitalAddress(String hospitalAddress) {
		this.hospitalAddress = hospitalAddress;
	}

	public int getMarkNum() {
		return markNum;
	}

	public void setMarkNum(int markNum) {
		this.markNum = markNum;
	}

	public String getProfessionalExperience() {
		return professionalExperience;
	}

	public void setProfessionalExperience(String professionalExperience) {
		this.professionalExperience = professionalExperience;
	}

	public String getZcysNum() {
		return zcysNum;
	}

	public void setZcysNum(String zcysNum) {
		this.zcysNum = zcysNum;
	}

	public double getFreeBalance() {
		return freeBalance;
	}

	public void setFreeBalance(double freeBalance) {
		this.freeBalance = freeBalance;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	/**
	 * The getter returns the stored list itself, so changes a caller makes to it show up in this
	 * object.
	 */
	public List<UploadPicture> getVerifyedImgList() {
		return verifyedImgList;
	}

	public void setVerifyedImgList(List<UploadPicture> verifyedImgList) {
		this.verifyedImgList = verifyedImgList;
	}

	public List<UploadPicture> getCertificationImgList() {
		return certificationImgList;
	}

	public void setCertificationImgList(List<UploadPicture> certificationImgList) {
		this.certificationImgList = certificationImgList;
	}

	public int getEvaluatePersonNum() {
		return evaluatePersonNum;
	}

	public void setEvaluatePersonNum(int evaluatePersonNum) {
		this.evaluatePersonNum = evaluatePersonNum;
	}

	public int getEvaluateMarkNum() {
		return evaluateMarkNum;
	}

	public void setEvaluateMarkNum(int evaluateMarkNum) {
		this.evaluateMarkNum = evaluateMarkNum;
	}

	

}
