/*
 * Robolectric tests that play the Task tab's three quizzes to their credit through the UI, with
 * the main looper driven by hand: tap clicks and then idles the looper, and idleFor moves its
 * clock past countdowns. The colour quiz credits 10 after three right answers. The GK quiz starts
 * at question 135, wraps to 0 and credits after three right answers. The maths quiz goes to a
 * result screen after a wrong answer, is played again and credits 10 after ten right answers. Two
 * further tests check that the win screen credits only once across a recreation, and that every
 * bundled maths question agrees with solve.
 */
package com.midetra.pahdwallpapers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.midetra.pahdwallpapers.activity.ColorQuizActivity;
import com.midetra.pahdwallpapers.activity.QuizActivity;
import com.midetra.pahdwallpapers.math_quiz.MenuOptions;
import com.midetra.pahdwallpapers.math_quiz.Question;
import com.midetra.pahdwallpapers.math_quiz.QuestionActivity;
import com.midetra.pahdwallpapers.math_quiz.QuizHelper;
import com.midetra.pahdwallpapers.math_quiz.ResultActivity;
import com.midetra.pahdwallpapers.math_quiz.Splash;
import com.midetra.pahdwallpapers.math_quiz.won;
import com.midetra.pahdwallpapers.utils.DatabasehelperNew;
import com.midetra.pahdwallpapers.utils.QuizQuestionlist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static com.midetra.pahdwallpapers.Application.preferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The three quizzes of the Task tab, played to the credit (the backend's limits are 3). */
@RunWith(RobolectricTestRunner.class)
public class QuizzesTest extends AppTestCase {

    /**
     * Tile names as used in the layout ids; tile looks up "btn" plus each name, and the test
     * expects the 16 tiles to show 16 different colours.
     */
    private static final String[] COLOURS = "Aqua Pink NaviBlue Red Silver Olive Purple Teal Green Maroon Grey Lime Blue Yellow Black Peatch".split(" ");

    @Test
    public void colourQuizCreditsAtTheLimit() {
        MainActivity main = signIn("9600000001");
        tap(main.findViewById(R.id.layout_colorquiz));
        ColorQuizActivity quiz = follow(main, ColorQuizActivity.class);
        Set<Integer> colours = new HashSet<>();
        for (String name : COLOURS) {
            // Each tile's background must be a plain ColorDrawable, or the cast fails before the
            // colours are compared.
            colours.add(((ColorDrawable) tile(quiz, name).getBackground()).getColor());
        }
        assertEquals(16, colours.size());
        View choose = quiz.findViewById(R.id.chooseBtn);
        // The Choose button is checked only after five seconds of looper time.
        idleFor(Duration.ofSeconds(5));
        assertTrue(choose.isEnabled());
        tap(choose);
        // Choosing with no tile selected gives a toast and does not count as an answer.
        assertEquals("Select your Ans", ShadowToast.getTextOfLatestToast());

        // Taps a tile that is surely wrong: Red, unless Red is the asked colour, in which case
        // Blue.
        tap(tile(quiz, asked(quiz).equals("Red") ? "Blue" : "Red"));
        tap(choose);
        assertEquals("Your Ans is : Wrong.", dialogText());
        okAndNextColour();
        // Each right answer raises the progress bar by one; after the third, no OK is tapped,
        // because the quiz finishes and credits on its own.
        for (int right = 1; right <= 3; right++) {
            tap(tile(quiz, asked(quiz)));
            tap(choose);
            assertEquals("Your Ans is : Right.", dialogText());
            assertEquals(right, ((ProgressBar) quiz.findViewById(R.id.simpleProgressBar)).getProgress());
            if (right < 3) {
                okAndNextColour();
            }
        }
        await(quiz::isFinishing);
        assertEquals("You earned 10 credits", ShadowToast.getTextOfLatestToast());
        assertEquals("10", text(main, R.id.txtPoint));
    }

    @Test
    public void gkQuizGradesTheWrapQuestionAndCreditsAtTheLimit() {
        MainActivity main = signIn("9600000002");
        // Starting at question 135 makes the quiz continue from index 0 afterwards, which the
        // expected order below relies on.
        preferences.setIsQustionNo("135"); // a returning player, at the question where the quiz wraps
        tap(main.findViewById(R.id.Quiz));
        QuizActivity quiz = follow(main, QuizActivity.class);
        // Loads the same question list the activity reads, so the expected texts and right answers
        // come from the database rather than being written into the test.
        List<QuizQuestionlist> gk = new DatabasehelperNew(quiz).getQuizQuestionlists();
        View choose = quiz.findViewById(R.id.chooseBtn);
        // Choose starts disabled and is enabled only after 15 seconds of looper time.
        assertFalse(choose.isEnabled());
        idleFor(Duration.ofSeconds(15));
        assertTrue(choose.isEnabled());
        tap(choose);
        assertEquals("Select your Ans", ShadowToast.getTextOfLatestToast());
        idleFor(Duration.ofSeconds(15));

        // Questions asked in order: 135, then 0, 1 and 2 after the wrap; the second answer is
        // deliberately wrong. Progress reads 1, stays 1 after the wrong answer, then 2; the fourth
        // answer is the third right one, which ends the quiz, so its progress is not checked.
        int[] at = {135, 0, 1, 2};
        boolean[] right = {true, false, true, true};
        int[] counted = {1, 1, 2};
        for (int i = 0; i < at.length; i++) {
            assertEquals(gk.get(at[i]).getStrQuestion(), text(quiz, R.id.textQuestion));
            pick(quiz, gk.get(at[i]).getRightAns(), right[i]);
            tap(choose);
            // The right and wrong texts differ in where the colon and spaces sit, so they are
            // compared exactly.
            assertEquals(right[i] ? "Your Ans is : Right " : "Your Ans is Wrong : ", text(quiz, R.id.txtRightAns));
            idleFor(Duration.ofSeconds(15));
            if (i < counted.length) {
                assertEquals(counted[i], ((ProgressBar) quiz.findViewById(R.id.simpleProgressBar)).getProgress());
            }
        }
        assertTrue(quiz.isFinishing());
        await(() -> "10".equals(text(main, R.id.txtPoint)));
        assertEquals("You earned 10 credits", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mathsQuizPlaysAgainAfterAWrongAnswerAndCreditsAtTen() {
        MainActivity main = signIn("9600000003");
        tap(main.findViewById(R.id.layout_mathquiz));
        // The splash moves on to the menu after three seconds of looper time.
        Splash splash = follow(main, Splash.class);
        idleFor(Duration.ofSeconds(3));
        MenuOptions menu = follow(splash, MenuOptions.class);
        tap(menu.findViewById(R.id.btnPlay));
        QuestionActivity quiz = follow(menu, QuestionActivity.class);

        answer(quiz, false);
        ResultActivity result = follow(quiz, ResultActivity.class);
        TextView score = result.findViewById(R.id.textResult);
        // The result text keeps the double space before the score.
        assertEquals("Wrong answer sorry!! Your points are  0", score.getText().toString());
        // Play Again is found by its position among the score view's siblings.
        tap(((ViewGroup) score.getParent()).getChildAt(1)); // Play Again
        quiz = follow(result, QuestionActivity.class);

        for (int right = 1; right <= 10; right++) {
            answer(quiz, true);
            assertEquals("Score : " + right, text(quiz, R.id.score));
        }
        // After the tenth right answer, the latest dialog is the win dialog, whose Cool button
        // ends the quiz.
        Dialog won = ShadowDialog.getLatestDialog();
        assertEquals("10 Points", ((TextView) won.findViewById(R.id.txtPoint)).getText().toString());
        tap(won.findViewById(R.id.txtCool));
        await(quiz::isFinishing);
        assertEquals("You earned 10 credits", ShadowToast.getTextOfLatestToast());
        assertEquals("10", preferences.getNetBalance());
        // The maths quiz counter is back at 0 after the credit.
        assertEquals(0, preferences.getIsmathQuiZTem());
    }

    @Test
    public void winScreenReportsTheWinOnceAcrossARecreation() {
        signIn("9600000004");
        // The win screen is started directly with a score extra of 10 and then recreated. The
        // balance must reach 10 and still be 10 a second later, so the rebuilt instance must not
        // report the win again.
        ActivityController<won> screen = Robolectric.buildActivity(won.class,
                new Intent(RuntimeEnvironment.getApplication(), won.class).putExtra("score", 10)).setup();
        screen.recreate();
        await(() -> "10".equals(preferences.getNetBalance()));
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
        assertEquals("10", preferences.getNetBalance());
    }

    @Test
    public void everyMathsAnswerIsComputedAndAmongItsOptions() {
        // At least 66 questions are expected. For each, the stored answer must equal solve's
        // result and be one of the three options, and the question text is used as the failure
        // message.
        List<Question> questions = new QuizHelper(RuntimeEnvironment.getApplication()).getAllQuestions();
        assertTrue(questions.size() >= 66);
        for (Question q : questions) {
            assertEquals(q.getQUESTION(), solve(q.getQUESTION()), q.getANSWER());
            assertTrue(q.getQUESTION(), Arrays.asList(q.getOPTA(), q.getOPTB(), q.getOPTC()).contains(q.getANSWER()));
        }
    }

    private static void tap(View view) {
        view.performClick();
        // Idling runs what the click posted to the main looper before the test reads the UI.
        shadowOf(getMainLooper()).idle();
    }

    private static void idleFor(Duration duration) {
        shadowOf(getMainLooper()).idleFor(duration);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View tile(ColorQuizActivity quiz, String colour) {
        // Resolves the tile's id by name at run time, so an unknown colour name gives an id of 0
        // and a null view.
        return quiz.findViewById(quiz.getResources().getIdentifier("btn" + colour, "id", quiz.getPackageName()));
    }

    /** The colour named by "Select X Color from below list." */
    private static String asked(ColorQuizActivity quiz) {
        // Relies on each colour name being one word, as all of the names in COLOURS are.
        return text(quiz, R.id.textQuestion).split(" ")[1];
    }

    private static void okAndNextColour() {
        // Taps OK on the result dialog, then lets 100 ms pass so that the next colour is shown
        // before it is read.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        idleFor(Duration.ofMillis(100));
    }

    private static void pick(QuizActivity quiz, String answer, boolean right) {
        for (int id : new int[]{R.id.AnsA, R.id.AnsB, R.id.AnsC, R.id.AnsD}) {
            RadioButton option = quiz.findViewById(id);
            // Comparing the match with right taps the matching option when right is true, and
            // otherwise the first option that does not match; the test fails if no option fits.
            if (option.getText().toString().equals(answer) == right) {
                tap(option);
                return;
            }
        }
        fail("no option for " + answer);
    }

    /** Works out "a + b = ?" (or -, x) and taps the option that is, or is not, the result. */
    private static void answer(QuestionActivity quiz, boolean right) {
        String result = solve(text(quiz, R.id.txtQuestion));
        for (int id : new int[]{R.id.button1, R.id.button2, R.id.button3}) {
            // Same selection rule as pick, applied to the three maths buttons.
            if (text(quiz, id).equals(result) == right) {
                tap(quiz.findViewById(id));
                return;
            }
        }
        fail("no option for " + result);
    }

    private static String solve(String question) {
        // Expects single-space tokens of the form "a op b …"; "+" adds, "-" subtracts and any
        // other operator multiplies, so "7 x 6 = ?" gives "42".
        String[] q = question.split(" ");
        int a = Integer.parseInt(q[0]);
        int b = Integer.parseInt(q[2]);
        return String.valueOf(q[1].equals("+") ? a + b : q[1].equals("-") ? a - b : a * b);
    }
}
