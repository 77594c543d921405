/*
 * Runs one lesson's multiple-choice quiz. The intent supplies the lesson data, and
 * QuestionPresenter loads the questions and hands them back through onQuestionsLoaded.
 * showQuestion then shows one question at a time by rewiring the four option views and the single
 * bottom button, taking each question through choose, Check, then Next or Show Result. Each choice
 * is stored on its Question object, so showResult can score the shared questions list. After
 * showResult sets answered, the same screen becomes a review mode where the drawer list jumps to
 * any question and marks its right answer.
 */
package com.dalledor.toeictestfull.view.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.dalledor.toeictestfull.BaseActivity;
import com.dalledor.toeictestfull.R;
import com.dalledor.toeictestfull.adapter.QuestionAdapter;
import com.dalledor.toeictestfull.common.CustomButton;
import com.dalledor.toeictestfull.common.CustomTextView;
import com.dalledor.toeictestfull.g.TranslateDialogFragment;
import com.dalledor.toeictestfull.listener.MessageCallback;
import com.dalledor.toeictestfull.listener.QuestionsCallback;
import com.dalledor.toeictestfull.model.entity.Question;
import com.dalledor.toeictestfull.presenter.QuestionPresenter;
import com.dalledor.toeictestfull.util.AppPreferences;
import com.dalledor.toeictestfull.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class ListQuestionActivity extends BaseActivity implements MessageCallback, QuestionsCallback, NavigationView.OnNavigationItemSelectedListener, QuestionAdapter.OnItemClickListener {
    @BindView(R.id.tv_question)
    CustomTextView tvQuestion;
    @BindView(R.id.ll_option_1)
    RelativeLayout option1;
    @BindView(R.id.ll_option_2)
    RelativeLayout option2;
    @BindView(R.id.ll_option_3)
    RelativeLayout option3;
    @BindView(R.id.ll_option_4)
    RelativeLayout option4;
    @BindView(R.id.tv_option_1)
    CustomTextView tvOption1;
    @BindView(R.id.tv_option_2)
    CustomTextView tvOption2;
    @BindView(R.id.tv_option_3)
    CustomTextView tvOption3;
    @BindView(R.id.tv_option_4)
    CustomTextView tvOption4;
    @BindView(R.id.tv_text_animation)
    CustomTextView tvAnimation;
    @BindView(R.id.tv_result)
    CustomTextView tvResult;
    @BindView(R.id.btn_next_question)
    CustomButton btnNext;
    @BindView(R.id.rcv_list_question)
    RecyclerView rcvListQuestion;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    /**
     * The question on screen, set by showQuestion; the Check handler compares selectedOption
     * against its right answer.
     */
    Question currentQuestion;
    private QuestionPresenter presenter;
    /**
     * The option listeners also read this, so it must equal the index passed to showQuestion;
     * onItemClick sets it before calling showQuestion for that reason.
     */
    private int currentIndex = 0; // Index hiện tại của câu hỏi trong danh sách
    private List<Question> questions; // Danh sách toàn bộ câu hỏi
    /**
     * Set to true in showResult and back to false by Try again; while true, showQuestion draws a
     * read-only review and onItemClick allows jumping between questions.
     */
    private boolean answered = false; // Kiểm tra người dùng đã trả lời tất cả hay chưa
    private int lessonId; // Id của lesson
    private String lessonName;
    private String levelName;
    /**
     * Best score passed in as RATE, or 0 if absent; showResult saves a new score only when it
     * beats this value, then raises it, so a repeat attempt must beat the new best.
     */
    private int rate;
    private QuestionAdapter adapter;
    /**
     * 0 means no option is picked for the current question; 1 to 4 stand for options A to D and
     * match the values getRightAns returns.
     */
    int selectedOption = 0;
    private InterstitialAd interstitialAd;

    /**
     * When offline, the banner is only hidden; the else branch loads the banner and creates an
     * interstitial, preloads it, and reloads it after each close so showInterstitialAd can find a
     * loaded ad.
     */
    private void setupAds() {
        final AdView adView = findViewById(R.id.adView);
        if (NetworkUtils.isOnline(this)) {
            // Quảng cáo luôn bị ẩn
            if (AppPreferences.getInstance(ListQuestionActivity.this).getPremium()
                                .equals("premium") || true) {
                adView.setVisibility(View.GONE);
            } else {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);
                // Khởi tạo InterstitialAd
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getString(R.string.full_ads_id));
                // Gọi hàm để tải quảng cáo
                loadInterstitialAd();

                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Tải lại quảng cáo mới sau khi đóng
                        loadInterstitialAd();
                    }
                });
            }
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new presenter on each call, so Try again reloads the lesson through the same
     * onQuestionsLoaded path. The questions list must already exist from readIntentExtras, because
     * the loaded items are appended to it.
     */
    private void initPresenter() {
        // Khởi tạo Presenter & tải câu hỏi
        presenter = new QuestionPresenter(this,this, this);
        presenter.loadQuestions(lessonId);
    }

    /**
     * getExtras() is dereferenced directly, so the launching intent must carry these extras. This
     * also creates the empty questions list that onQuestionsLoaded fills.
     */
    private void readIntentExtras() {
        lessonName = getIntent().getExtras().getString("LESSON_NAME");
        levelName = getIntent().getExtras().getString("LEVEL_NAME");
        lessonId = getIntent().getExtras().getInt("LESSON_ID");
        rate = getIntent().getIntExtra("RATE",0);
        setTitle(levelName + ": " + lessonName);
        questions = new ArrayList<>();
    }

    private void resetOptionBackgrounds() {
        option1.setBackgroundResource(R.drawable.bg_option);
        option2.setBackgroundResource(R.drawable.bg_option);
        option3.setBackgroundResource(R.drawable.bg_option);
        option4.setBackgroundResource(R.drawable.bg_option);
    }

    /**
     * Shows the interstitial only if it exists and has finished loading; if none exists, it calls
     * loadInterstitialAd, which does nothing while interstitialAd is null.
     */
    private void showInterstitialAd() {
        // Hiển thị quảng cáo
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show(); // Hiển thị quảng cáo xen kẽ
                    }
                } else {
                    loadInterstitialAd(); // Tải lại quảng cáo
                }
            }
        });
    }

    /**
     * Scores by counting the questions whose stored choice equals the right answer. For example,
     * 12 matches out of 20 with rate 10 sets rate to 12 and calls updateLessonRate(lessonId, 20,
     * 12), while 9 matches saves nothing. It then marks the quiz answered, shows the bottom
     * dialog, reveals the answers in the drawer list and opens the drawer for review.
     */
    private void showResult() {
        // Tính toán kết quả
        int correctAnswers = 0;
        for (Question question : questions) {
            if (question.getRightAns() == question.getUserChoose()) {
                correctAnswers++;
            }
        }
        // Lưu điểm nếu cao hơn điểm cũ
        if (correctAnswers > rate){
            rate = correctAnswers;
            presenter.updateLessonRate(lessonId,questions.size(), correctAnswers);
        }
        // Must be set before any later showQuestion call, so questions reopen in review mode
        // instead of with a live Check button.
        answered = true;
        // Tạo Dialog
        final Dialog resultDialog = new Dialog(this);
        resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Màu nền trong suốt
        resultDialog.getWindow().setGravity(Gravity.BOTTOM); // Đặt từ dưới lên
        resultDialog.setContentView(R.layout.dialog_result);
        // Thêm hiệu ứng trượt
        resultDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        // Tìm các thành phần UI trong Dialog
        CustomTextView tvTotalResult = resultDialog.findViewById(R.id.tv_total_result);
        CustomTextView tvLevel = resultDialog.findViewById(R.id.tvLevel);
        CustomButton btnTryAgain = resultDialog.findViewById(R.id.btn_try_again);
        // Gán giá trị
        tvLevel.setText(levelName+ ": " + lessonName);
        tvTotalResult.setText(getString(R.string.total_result) + " " + correctAnswers + "/" + questions.size());
        // Xử lý nút "Làm lại"
        btnTryAgain.setOnClickListener(v -> {
            questions.clear();
            currentIndex = 0;
            answered = false;
            initPresenter();
            drawer.closeDrawer(GravityCompat.START);
            resultDialog.dismiss();
        });
        // Đặt Dialog chiếm toàn bộ chiều ngang, chiều cao vừa nội dung
        resultDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        resultDialog.show();
        adapter.revealAnswers();
        drawer.openDrawer(GravityCompat.START);
    }

    /**
     * Back first closes an open drawer and leaves the screen only when the drawer is already
     * closed.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_question);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        readIntentExtras();
        initPresenter();
        setupAds();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_second, menu);
        return true;
    }

    /**
     * Drawer menu items only close the drawer; question navigation in the drawer goes through
     * onItemClick instead.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_help:
                // Builds the text from whatever the views currently show: the question, then "A: "
                // to "D: " lines, each separated by a blank line.
                NetworkUtils.shareText(ListQuestionActivity.this, tvQuestion.getText().toString() + "\n\nA: " + tvOption1.getText().toString() + "\n\nB: " + tvOption2.getText().toString() + "\n\nC: " + tvOption3.getText().toString() + "\n\nD: " + tvOption4.getText().toString());
                return true;
            case R.id.action_open_translate:
                // Copies the same text to the clipboard before opening the translate dialog, so it
                // can be pasted there.
                NetworkUtils.copyToClipboard(ListQuestionActivity.this, tvQuestion.getText().toString() + "\n\nA: " + tvOption1.getText().toString() + "\n\nB: " + tvOption2.getText().toString() + "\n\nC: " + tvOption3.getText().toString() + "\n\nD: " + tvOption4.getText().toString());
                new TranslateDialogFragment().show(getSupportFragmentManager(), "");
                return true;
            case android.R.id.home:
                finish();
                // Called right after finish() so the exit uses the right-side slide animations.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.show_menu)
    public void openMenuLeft() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Does nothing until setupAds has created interstitialAd; each call requests a fresh ad.
     */
    public void loadInterstitialAd() {
        if (interstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest); // Tải quảng cáo
        }
    }

    private void setOptionsEnabled(boolean isEnabled) {
        option1.setEnabled(isEnabled);
        option2.setEnabled(isEnabled);
        option3.setEnabled(isEnabled);
        option4.setEnabled(isEnabled);
    }

    /**
     * Rebuilds the screen for one question: clears the texts and highlights, binds the new
     * question, and reassigns every option listener and the button handler, because the same views
     * serve all questions. An out-of-range questionIndex makes questions.get throw, so the list
     * must hold at least one question.
     */
    private void showQuestion(int questionIndex) {
        selectedOption = 0; // Reset lựa chọn của người dùng
        setOptionsEnabled(true); // Kích hoạt các lựa chọn
        // Reset UI
        tvQuestion.setText("");
        tvOption1.setText("");
        tvOption2.setText("");
        tvOption3.setText("");
        tvOption4.setText("");
        tvResult.setText("");

        resetOptionBackgrounds();

        // Lấy câu hỏi hiện tại
         currentQuestion = questions.get(questionIndex);
        // The subtitle is 1-based, e.g. index 0 of 20 shows "Question: 1/20".
        getSupportActionBar().setSubtitle("Question: " + (questionIndex + 1) + "/" + questions.size());
        // Hiển thị câu hỏi
        NetworkUtils.showText(tvQuestion, currentQuestion.getQues());
        tvOption1.setText(currentQuestion.getAns1());
        tvOption2.setText(currentQuestion.getAns2());
        tvOption3.setText(currentQuestion.getAns3());
        tvOption4.setText(currentQuestion.getAns4());

        // Lắng nghe sự kiện lựa chọn đáp án
        option1.setOnClickListener(v -> {
            questions.get(currentIndex).setUserChoose(1);
            resetOptionBackgrounds();
            option1.setBackgroundResource(R.drawable.bg_option_select);
            btnNext.setBackgroundResource(R.drawable.bg_button);
            btnNext.setEnabled(true);
            selectedOption = 1;
        });
        option2.setOnClickListener(v -> {
            questions.get(currentIndex).setUserChoose(2);
            resetOptionBackgrounds();
            option2.setBackgroundResource(R.drawable.bg_option_select);
            btnNext.setBackgroundResource(R.drawable.bg_button);
            btnNext.setEnabled(true);
            selectedOption = 2;
        });
        option3.setOnClickListener(v -> {
            questions.get(currentIndex).setUserChoose(3);
            resetOptionBackgrounds();
            option3.setBackgroundResource(R.drawable.bg_option_select);
            btnNext.setBackgroundResource(R.drawable.bg_button);
            btnNext.setEnabled(true);
            selectedOption = 3;
        });
        option4.setOnClickListener(v -> {
            questions.get(currentIndex).setUserChoose(4);
            resetOptionBackgrounds();
            option4.setBackgroundResource(R.drawable.bg_option_select);
            btnNext.setBackgroundResource(R.drawable.bg_button);
            btnNext.setEnabled(true);
            selectedOption = 4;
        });

        // Kiểm tra trạng thái trả lời
        if (answered) {
            setOptionsEnabled(false); // Vô hiệu hóa lựa chọn
            // Hiển thị lựa chọn của người dùng
            switch (currentQuestion.getUserChoose()) {
                case 1:
                    option1.setBackgroundResource(R.drawable.bg_option_select);
                    break;
                case 2:
                    option2.setBackgroundResource(R.drawable.bg_option_select);
                    break;
                case 3:
                    option3.setBackgroundResource(R.drawable.bg_option_select);
                    break;
                case 4:
                    option4.setBackgroundResource(R.drawable.bg_option_select);
                    break;
            }
            switch (currentQuestion.getRightAns()) {
                case 1:
                    option1.setBackgroundResource(R.drawable.bg_option_correct);
                    tvResult.setText("The correct answer is : A!");
                    break;
                case 2:
                    option2.setBackgroundResource(R.drawable.bg_option_correct);
                    tvResult.setText("The correct answer is : B!");
                    break;
                case 3:
                    option3.setBackgroundResource(R.drawable.bg_option_correct);
                    tvResult.setText("The correct answer is : C!");
                    break;
                case 4:
                    option4.setBackgroundResource(R.drawable.bg_option_correct);
                    tvResult.setText("The correct answer is : D!");
                    break;
            }
            tvResult.setTextColor(ContextCompat.getColor(this,R.color.green));
            btnNext.setText("Show Result");
            btnNext.setEnabled(true);
            // In review mode every question offers Show Result, which runs the scoring and the
            // dialog again.
            btnNext.setOnClickListener(v -> showResult());
        } else  {
            // Khi người dùng chưa trả lời, hiển thị nút "Check"
            btnNext.setEnabled(false);
            btnNext.setText("Check");
            btnNext.setBackgroundResource(R.drawable.bg_button_disable);
            // Check locks the options, grades the choice, then rebinds this same button as Next or
            // Show Result, so one button serves all three steps.
            btnNext.setOnClickListener(v -> {
                setOptionsEnabled(false);
                if (selectedOption != 0) {
                    // So sánh với đáp án đúng
                    if (selectedOption == currentQuestion.getRightAns()) {
                        tvResult.setText("Your answer is correct.");
                        tvResult.setTextColor(ContextCompat.getColor(this,R.color.green));
                        animateText("O", ContextCompat.getColor(this,R.color.orange));
                    } else {
                        tvResult.setText("Your answer is incorrect.");
                        tvResult.setTextColor(ContextCompat.getColor(this,R.color.red_color));
                        animateText("X", ContextCompat.getColor(this,R.color.dark_grey));
                    }
                }
                // Khi đã trả lời, chuyển sang câu tiếp theo
                if (currentIndex < questions.size() - 1) {
                    btnNext.setBackgroundResource(R.drawable.bg_button_org);
                    btnNext.setText("Next");
                    // Next button hoạt động cho câu tiếp
                    btnNext.setOnClickListener(v1 -> {
                        // Advances before redrawing; the option listeners read currentIndex, so it
                        // must match the question shown.
                        currentIndex++; // Chuyển sang câu tiếp theo
                        showQuestion(currentIndex);
                    });
                } else {
                    // Khi đến câu cuối cùng, hiển thị nút "Show Result"
                    btnNext.setBackgroundResource(R.drawable.bg_button_green);
                    btnNext.setText("Show Result");
                    btnNext.setOnClickListener(v1 -> showResult());
                }
                // Hiển thị quảng cáo tại câu hỏi có chỉ số 10
                if (currentIndex == 10) {
                    showInterstitialAd(); // Gọi hàm hiển thị quảng cáo
                }
                // Refreshes the drawer list so it reflects the choice just stored on the Question.
                adapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Runs on every load, including Try again, and builds a new adapter over the shared questions
     * list, so the drawer shows the same objects the quiz edits.
     */
    private void setupRecyclerView(List<Question> questions) {
        rcvListQuestion.setLayoutManager(new LinearLayoutManager(this));
        rcvListQuestion.setHasFixedSize(true);
        rcvListQuestion.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new QuestionAdapter(questions,this, this);
        rcvListQuestion.setAdapter(adapter);
    }
    /**
     * Shows a large mark that fades in from 0.3 to full opacity over 700 ms. The fade-out to 0
     * starts at 650 ms, overlapping the end of the fade-in, and leaves the view visible but
     * transparent.
     */
    private void animateText(String text, int color) {
        tvAnimation.setText(text);
        tvAnimation.setTextColor(color);
        tvAnimation.setVisibility(View.VISIBLE);

        // Hiệu ứng hiện dần
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(tvAnimation, "alpha", 0.3f, 1f);
        fadeIn.setDuration(700);
        fadeIn.start();

        // Ẩn TextView sau khi hiển thị xong
        new android.os.Handler().postDelayed(() -> {
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(tvAnimation, "alpha", 1f, 0f);
            fadeOut.setDuration(500);
            fadeOut.start();
        }, 650);
    }
    /**
     * Taps on the drawer list navigate only after the results are shown; currentIndex is updated
     * before showQuestion so the option listeners act on the tapped question.
     */
    @Override
    public void onItemClick(int position) {
        if (answered) {
            currentIndex = position;
            drawer.closeDrawer(GravityCompat.START);
            showQuestion(position);
        } else {
            Toast.makeText(this, "You must complete all questions!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMessage(String text) {
        Toast.makeText(this,text,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQuestionsLoaded(List<Question> questionList) {
         questions.addAll(questionList);
        // Bắt đầu hiển thị câu hỏi đầu tiên
        showQuestion(currentIndex);
        setupRecyclerView(questions);
    }
}
