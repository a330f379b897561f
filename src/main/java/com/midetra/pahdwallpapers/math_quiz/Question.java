package com.midetra.pahdwallpapers.math_quiz;

/**
 * One maths question with three options; ANSWER equals one of the option texts exactly.
 */
public class Question {
	private String QUESTION;
	private String OPTA;
	private String OPTB;
	private String OPTC;
	private String ANSWER;

	public Question(String QUESTION, String OPTA, String OPTB, String OPTC, String ANSWER) {
		this.QUESTION = QUESTION;
		this.OPTA = OPTA;
		this.OPTB = OPTB;
		this.OPTC = OPTC;
		this.ANSWER = ANSWER;
	}

	public String getQUESTION() {
		return QUESTION;
	}

	public String getOPTA() {
		return OPTA;
	}

	public String getOPTB() {
		return OPTB;
	}

	public String getOPTC() {
		return OPTC;
	}

	public String getANSWER() {
		return ANSWER;
	}
}
