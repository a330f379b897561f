package com.midetra.pahdwallpapers.math_quiz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.fragment.taskbanner_mvp.TaskBannerImpl;
import com.midetra.pahdwallpapers.fragment.taskbanner_mvp.TaskannerView;

/**
 * Shows the final score of a won quiz and reports the win through the task banner.
 */
public class won extends Activity implements TaskannerView {
	TextView scoreText ;
	TaskBannerImpl taskBanner;
	ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mathwon);
		
		taskBanner = new TaskBannerImpl(this, this);
		// Reports the win when the screen is first created; a recreation (e.g. rotation) restores
		// saved state and does not report it again.
		if (savedInstanceState == null)
			taskBanner.shareSuccess("6");
		
		scoreText= findViewById(R.id.congo);
		// getExtras() is null if the launcher put no extras, which would crash here.
		int score=getIntent().getExtras().getInt("score");

		
	scoreText.setText("FINAL SCORE:"+score);
		

	}

	@Override
	public void showProgressDialog() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.please_wait));
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}

	@Override
	public void hideProgressDialog() {
		// dismiss can throw IllegalArgumentException if the window is already gone; the dialog is
		// cleared either way.
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (Exception e) {
			// ignored
		} finally {
			progressDialog = null;
		}
	}

	@Override
	public void showSomethingWrong() {
		
	}

	@Override
	public void checkApplication() {
		
	}

	@Override
	public void refreshToken() {
		
	}

	@Override
	public void showMessge(String message, String msg) {
		// Any message from the banner closes this screen; the toast shows only message, not msg.
		finish();
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
		
	}

}
