/*
 * Shows the score from the launching Intent's "score" extra after a wrong answer. playagain
 * restarts the quiz by opening QuestionActivity and closing this screen.
 */
package com.midetra.pahdwallpapers.math_quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.midetra.pahdwallpapers.R;

public class ResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.math_result);

        //Retrieve the score from the Intent
        
        int score=getIntent().getExtras().getInt("score");

       
        TextView scoreText = findViewById(R.id.textResult);
        // getInt returns 0 when the extra has no "score" key, so the text then reads 0 points.
        scoreText.setText("Wrong answer sorry!! Your points are  "+score);
        
    
  
     
}
    public void playagain(View view)
	 
	 {
		 
		 Intent intent = new Intent(this, QuestionActivity.class);
	        startActivity(intent);
	        // Finishing after the start takes this result screen off the back stack, so Back from
	        // the new quiz does not return here.
	        this.finish();     		 
	 }
}
