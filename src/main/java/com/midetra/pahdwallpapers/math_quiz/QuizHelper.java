package com.midetra.pahdwallpapers.math_quiz;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the maths questions. They are generated the same way every time, and the answer of each
 * is computed, so no database is needed.
 */
public class QuizHelper {
	/**
	 * QuestionActivity draws indices 0 to 65.
	 */
	private static final int QUESTION_COUNT = 66;

	public QuizHelper(Context context) {
	}

	public List<Question> getAllQuestions() {
		List<Question> questions = new ArrayList<>();
		for (int i = 0; i < QUESTION_COUNT; i++) {
			int a = i / 3 + 4;
			int b = i % 7 + 2;
			int answer;
			String sign;
			if (i % 3 == 0) {
				sign = "+";
				answer = a + b;
			} else if (i % 3 == 1) {
				sign = "-";
				answer = a - b;
			} else {
				sign = "x";
				answer = a * b;
			}
			// the answer and two wrong options, turned by r so the answer moves between A, B and C
			int r = (i + i / 3) % 3;
			String[] options = {String.valueOf(answer), String.valueOf(answer + 1 + i % 4),
					String.valueOf(i % 2 == 0 ? answer + 10 : answer - 10)};
			questions.add(new Question(a + " " + sign + " " + b + " = ?", options[r],
					options[(r + 1) % 3], options[(r + 2) % 3], options[0]));
		}
		return questions;
	}
}
