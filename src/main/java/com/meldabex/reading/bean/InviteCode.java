/*
 * Pairs an invitation code with an Integer amount named money, extending BaseModel; both read null
 * until set.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class InviteCode extends BaseModel {

	private String invitationCode;
	private Integer money;

	public String getInvitationCode() {
		return invitationCode;
	}

	public Integer getMoney() {
		return money;
	}

	public void setInvitationCode(String invitationCode) {
		this.invitationCode = invitationCode;
	}

	public void setMoney(Integer money) {
		this.money = money;
	}

}
