/*
 * Record of one patient case: complaint, diagnosis, case number, two dates, three history texts,
 * specialty check and cure.
 */
package com.dallaria.zcys.bean;

public class PatientCase {

	/**
	 * Every field is a String, including the dates, so nothing here checks a date's format.
	 */
	public String mainSuit;
	public String diagnose;
	public String caseNum;
	public String leaveHospitalDate;
	public String firstDiagnoseDate;
	public String currentSickHistory;
	public String beforeSickHistory;
	public String personageHistory;
	public String specialtyOfficeCheck;
	public String cure;
	/**
	 * Accessors follow a different order from the fields; each one reads or writes the field with
	 * the same name.
	 */
	public String getPersonageHistory() {
		return personageHistory;
	}
	public void setPersonageHistory(String personageHistory) {
		this.personageHistory = personageHistory;
	}
	public String getBeforeSickHistory() {
		return beforeSickHistory;
	}
	public void setBeforeSickHistory(String beforeSickHistory) {
		this.beforeSickHistory = beforeSickHistory;
	}
	public String getCurrentSickHistory() {
		return currentSickHistory;
	}
	public void setCurrentSickHistory(String currentSickHistory) {
		this.currentSickHistory = currentSickHistory;
	}
	public String getCure() {
		return cure;
	}
	public void setCure(String cure) {
		this.cure = cure;
	}
	public String getSpecialtyOfficeCheck() {
		return specialtyOfficeCheck;
	}
	public void setSpecialtyOfficeCheck(String specialtyOfficeCheck) {
		this.specialtyOfficeCheck = specialtyOfficeCheck;
	}
	public String getMainSuit() {
		return mainSuit;
	}
	public void setMainSuit(String mainSuit) {
		this.mainSuit = mainSuit;
	}
	public String getDiagnose() {
		return diagnose;
	}
	public void setDiagnose(String diagnose) {
		this.diagnose = diagnose;
	}
	public String getCaseNum() {
		return caseNum;
	}
	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}
	public String getLeaveHospitalDate() {
		return leaveHospitalDate;
	}
	public void setLeaveHospitalDate(String leaveHospitalDate) {
		this.leaveHospitalDate = leaveHospitalDate;
	}
	public String getFirstDiagnoseDate() {
		return firstDiagnoseDate;
	}
	public void setFirstDiagnoseDate(String firstDiagnoseDate) {
		this.firstDiagnoseDate = firstDiagnoseDate;
	}

	
}
