/*
 * Shows a title whose fadeout animation runs once. When the animation ends, the splash closes
 * itself and opens MenuOptions.
 */
package com.midetra.pahdwallpapers.math_quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.midetra.pahdwallpapers.R;

public class Splash extends Activity {
	TextView titleText ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mathsplash);

		
		
		titleText = findViewById(R.id.textView);  
		  
		Animation animation =
		        AnimationUtils.loadAnimation(getBaseContext(),
		        R.anim.fadeout);
		    titleText.startAnimation(animation);
		    // The listener is attached right after startAnimation, still inside onCreate. The
		    // animation only runs once the view is drawn, so onAnimationEnd still fires. Only the
		    // end callback does any work.
		    animation.setAnimationListener(
		            new Animation.AnimationListener() {
		        @Override
		        public void onAnimationStart(Animation animation) {}
		        @Override
		        public void onAnimationRepeat(Animation animation) {}
		        @Override
		        public void onAnimationEnd(Animation animation) {
		        	// Calling finish before startActivity removes the splash from the back stack,
		        	// so Back from the menu does not show it again.
		        	finish();
		            Intent intent =
		                new Intent(Splash.this, MenuOptions.class);
		            startActivity(intent);
		            
		        }
		    });		
	}

}
