/*
 * Runs a full-screen math quiz that loads its questions from QuizHelper, shows one at a time with
 * three answer buttons, and keeps the score in Application.preferences rather than in the
 * activity. A correct answer raises the stored score and refreshes the score text and progress
 * bar, while a wrong answer opens ResultActivity with the score and finishes. After each answer, a
 * score below 10 brings up the question whose index setQuestionView picked last time; at 10 or
 * more a points dialog appears, and tapping its text reports through taskBanner and resets the
 * score to 0. The TaskannerView methods let taskBanner show or hide a progress dialog and close
 * the screen with a toast.
 */
package com.midetra.pahdwallpapers.math_quiz;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.fragment.taskbanner_mvp.TaskBannerImpl;
import com.midetra.pahdwallpapers.fragment.taskbanner_mvp.TaskannerView;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class QuestionActivity extends Activity implements TaskannerView {
    TextView scoreText;

    /**
     * Must hold at least 66 entries, since both the skip button and setQuestionView draw indexes
     * from 0 to 65 and pass them straight to get.
     */
    List<Question> questions;
    /**
     * Static, so the index of the next question survives when this activity is recreated and is
     * read again in onCreate on a new launch.
     */
    static int questionIndex;

    Question currentQuestion;
    TextView questionText;
    Button optionAButton;

    Button optionBButton;

    Button optionCButton;

    Button skipButton;
    ProgressDialog progressDialog;
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;
    @BindView(R.id.txtCurruntProgrss)
    TextView txtCurruntProgrss;
    @BindView(R.id.txtMax)
    TextView txtMax;
    @BindView(R.id.txtquiznote)
    TextView txtquiznote;
    /**
     * Receives this activity both as its first argument and as the TaskannerView whose methods
     * below it calls back.
     */
    TaskBannerImpl taskBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.math_main);
        ButterKnife.bind(this);
        taskBanner = new TaskBannerImpl(this, this);
        QuizHelper quizHelper = new QuizHelper(this);
        questions = quizHelper.getAllQuestions();
        // On the first launch in a process questionIndex is 0, so the first question is index 0;
        // after that it is whatever index setQuestionView last drew.
        currentQuestion = questions.get(questionIndex);
        questionText = findViewById(R.id.txtQuestion);
        optionAButton = findViewById(R.id.button1);
        optionBButton = findViewById(R.id.button2);
        optionCButton = findViewById(R.id.button3);
        skipButton = findViewById(R.id.btskip);
        scoreText = findViewById(R.id.score);
        setQuestionView();
        // Counts down 60 seconds in 1-second ticks, but onTick only prints the time and onFinish
        // is empty, so the quiz never ends on time.
        new CounterClass(60000, 1000).start();
        optionAButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(optionAButton.getText().toString());
            }
        });

        optionBButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(optionBButton.getText().toString());
            }
        });

        optionCButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(optionCButton.getText().toString());
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Random rand = new Random();
                int min =  0;
                int max  = 66;
                // Shows a random question at once; setQuestionView then draws yet another index
                // for the question that follows an answer.
                questionIndex = min + rand.nextInt(max);
                currentQuestion = questions.get(questionIndex);
                setQuestionView();
            }
        });
        scoreText.setText("Score : " + Application.preferences.getIsmathQuiZTem());
        setvalueOfProgress();
    }

    public void getAnswer(String AnswerString) {
        // Compares the whole button label with the stored answer using exact string equality, so
        // any difference in spacing or format counts as wrong.
        if (currentQuestion.getANSWER().equals(AnswerString)) {
            // The score lives in preferences, so it carries over between launches until the
            // dialog's tap resets it.
            int count = Application.preferences.getIsmathQuiZTem() + 1;
            Application.preferences.setIsmathQuiZTem(count);
            scoreText.setText("Score : " + Application.preferences.getIsmathQuiZTem());
            simpleProgressBar.setProgress(Application.preferences.getIsmathQuiZTem());
            txtMax.setText(String.valueOf(10));
            txtCurruntProgrss.setText("Current Progress :- " + String.valueOf(Application.preferences.getIsmathQuiZTem()));
        } else {
            simpleProgressBar.setProgress(Application.preferences.getIsmathQuiZTem());
            Intent intent = new Intent(QuestionActivity.this, ResultActivity.class);
            Bundle b = new Bundle();
            b.putInt("score", Application.preferences.getIsmathQuiZTem());
            intent.putExtras(b);
            startActivity(intent);
            finish();
        }
        // With a stored score of 9, a correct answer makes it 10, so the points dialog is shown
        // instead of another question.
        if (Application.preferences.getIsmathQuiZTem() < 10) {
            currentQuestion = questions.get(questionIndex);
            setQuestionView();
        } else {

            final Dialog dialog1 = new Dialog(QuestionActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setContentView(R.layout.layout_spin_dialog);
            TextView txtPoint = dialog1.findViewById(R.id.txtPoint);
            TextView txtCool = dialog1.findViewById(R.id.txtCool);
            // Only shows the dialog while the activity is not finishing, as it would be after the
            // wrong-answer branch has called finish().
            if (!isFinishing()) {
                dialog1.show();
            }
            txtPoint.setText(Application.preferences.getIsmathQuiZTem() + " " + "Points");
            txtCool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    taskBanner.shareSuccess("6");
                    // Resets the stored score so the next round starts at 0; setvalueOfProgress
                    // then redraws the bar and texts from that 0.
                    Application.preferences.setIsmathQuiZTem(0);
                    scoreText.setText("Score : " + Application.preferences.getIsmathQuiZTem());
                    setvalueOfProgress();
                    dialog1.dismiss();
                }
            });
        }
    }


    private void setQuestionView() {

        questionText.setText(currentQuestion.getQUESTION());
        optionAButton.setText(currentQuestion.getOPTA());
        optionBButton.setText(currentQuestion.getOPTB());
        optionCButton.setText(currentQuestion.getOPTC());
        // pick the index of the next question at random
        Random rand = new Random();
        int min =  0;
        int max  = 66;
        questionIndex = min + rand.nextInt(max);
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onTick(long millisUntilFinished) {

            // Formats the remaining time as hours, minutes and seconds; for example 61000 ms gives
            // 0 hours, 1 minute and 61 − 60 = 1 second, printed as 00:01:01.
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {

        }

    }

    @Override
    public void showProgressDialog() {
        // Builds a new dialog on every call and keeps it in the field so hideProgressDialog can
        // dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Prints the stack trace of an IllegalArgumentException from dismiss and ignores any other
        // exception.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
        } finally {
            // Clears the field whatever happened, so a second hide call does nothing and the next
            // show builds a fresh dialog.
            progressDialog = null;
        }
    }

    @Override
    public void showMessge(String message, String msg) {
        // Closes the quiz screen and then toasts the first argument, using the activity as the
        // toast's context.
        finish();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }


    @Override
    public void refreshToken() {

    }

    @Override
    public void checkApplication() {

    }

    @Override
    public void showSomethingWrong() {

    }

    /**
     * Sets the bar and its texts from the stored score; called on create and after the dialog
     * resets the score to 0.
     */
    private void setvalueOfProgress() {
        // The maximum of 10 matches the threshold in getAnswer that triggers the dialog.
        simpleProgressBar.setMax(10);
        txtMax.setText(String.valueOf(10));
        txtCurruntProgrss.setText("Current Progress.. " + String.valueOf(Application.preferences.getIsmathQuiZTem()));
        simpleProgressBar.setProgress(Application.preferences.getIsmathQuiZTem());
    }
}
