package com.midetra.pahdwallpapers.math_quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.midetra.pahdwallpapers.R;

/**
 * The maths quiz menu that Splash opens; its play button starts the questions.
 */
public class MenuOptions extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.math_menu);

		findViewById(R.id.btnPlay).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MenuOptions.this, QuestionActivity.class);
				startActivity(intent);
			}
		});
	}
}
