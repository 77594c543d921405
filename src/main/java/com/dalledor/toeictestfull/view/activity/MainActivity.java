/*
 * Reads the categories from the bundled database once and then shows the first category's lessons
 * through LessonPresenter, which answers through onLessonsLoaded or onMessage. One RecyclerView
 * swaps between three adapters: the lessons, info rows built from string arrays, or an app list
 * fetched as apps.json through NetworkClient. The options menu has one item per category, with the
 * category's index as its id, plus the info and more-apps items. Tapping a lesson starts
 * ListQuestionActivity with that lesson's details, so lessons and category must already be set
 * when a click arrives.
 */
package com.dalledor.toeictestfull.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalledor.toeictestfull.BaseActivity;
import com.dalledor.toeictestfull.BuildConfig;
import com.dalledor.toeictestfull.OnItemClickListener;
import com.dalledor.toeictestfull.R;
import com.dalledor.toeictestfull.adapter.AppAdapter;
import com.dalledor.toeictestfull.adapter.InfoAdapter;
import com.dalledor.toeictestfull.adapter.LessonListAdapter;
import com.dalledor.toeictestfull.api.ApiCallback;
import com.dalledor.toeictestfull.api.ApiResponse;
import com.dalledor.toeictestfull.api.NetworkClient;
import com.dalledor.toeictestfull.f.QuizRepository;
import com.dalledor.toeictestfull.g.ListDividerDecoration;
import com.dalledor.toeictestfull.listener.LessonsCallback;
import com.dalledor.toeictestfull.listener.MessageCallback;
import com.dalledor.toeictestfull.model.entity.AppModel;
import com.dalledor.toeictestfull.model.entity.Category;
import com.dalledor.toeictestfull.model.entity.InfoModel;
import com.dalledor.toeictestfull.model.entity.Lesson;
import com.dalledor.toeictestfull.presenter.LessonPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * The launcher: the lessons of one category (the options menu switches category), and the Info and
 * More apps lists shown in the same list.
 */
public class MainActivity extends BaseActivity implements LessonsCallback, MessageCallback, OnItemClickListener {
    @BindView(R.id.rcv_lesson)
    RecyclerView rcvLesson;
    /**
     * Holds the apps request, and onDestroy clears it so that no answer reaches a destroyed
     * activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private LessonPresenter presenter;
    /**
     * Filled once in onCreate. Each menu item id for a category is its index into this list.
     */
    private List<Category> categories;
    /**
     * The category whose lessons were last requested. onRestart and onItemClick both read it.
     */
    private Category category;
    private List<Lesson> lessons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        rcvLesson.setLayoutManager(new LinearLayoutManager(this));
        rcvLesson.addItemDecoration(new ListDividerDecoration(this));
        // The read runs on the main thread before the presenter exists.
        // showCategory(categories.get(0)) below needs at least one category to exist.
        categories = new QuizRepository(this).getCategories();
        // Built before showCategory, which calls it at once.
        presenter = new LessonPresenter(this, this, this);
        showCategory(categories.get(0));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from a quiz, the list shows the lesson's new best score.
        if (rcvLesson.getAdapter() instanceof LessonListAdapter) {
            // Only a lesson list is reloaded, for the category last shown. An info list or app
            // list on screen is left as it is.
            presenter.loadLessons(category.getId());
        }
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each category item's id and order equal its index: the third category gets id 2, and
        // onOptionsItemSelected turns that back into categories.get(2).
        for (int i = 0; i < categories.size(); i++) {
            menu.add(Menu.NONE, i, i, categories.get(i).getName());
        }
        // The fixed items from menu_main are added after the category items.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The resource ids are tested first, so only an id that matches neither of them and is
        // below the category count is read as a category index. Any other id goes to the
        // superclass.
        if (id == R.id.action_info) {
            showInfo();
        } else if (id == R.id.action_more_apps) {
            loadApps();
        } else if (id < categories.size()) {
            showCategory(categories.get(id));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Stores the category before loading it, so the click handler and onRestart act on this one.
     */
    private void showCategory(Category category) {
        this.category = category;
        setTitle(category.getName());
        presenter.loadLessons(category.getId());
    }

    private void showInfo() {
        Drawable logo = ContextCompat.getDrawable(this, R.drawable.ic_logo);
        String[] titles = getResources().getStringArray(R.array.info_titles);
        String[] subTitles = getResources().getStringArray(R.array.info_subtitles);
        List<InfoModel> infos = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // The first row shows the app's version name in place of its subtitle. Both arrays are
            // read by the same index, so subTitles needs at least as many entries as titles.
            infos.add(new InfoModel(logo, titles[i], i == 0 ? BuildConfig.VERSION_NAME : subTitles[i]));
        }
        setTitle(R.string.info);
        rcvLesson.setAdapter(new InfoAdapter(infos, this));
    }

    private void loadApps() {
        NetworkClient networkClient = NetworkClient.INSTANCE;
        // Fetches the file as a raw body. A reply that is not successful becomes an HttpException,
        // which reaches onError, and a successful body is parsed by Gson into an ApiResponse of
        // AppModel. NetworkClient subscribes on the io scheduler, so this parsing runs off the
        // main thread and both callbacks run on it.
        networkClient.execute(networkClient.getApi().fetchFile("apps.json").map(response -> {
            if (!response.isSuccessful()) throw new HttpException(response);
            return new Gson().<ApiResponse<AppModel>>fromJson(response.body().string(), new TypeToken<ApiResponse<AppModel>>() {}.getType());
        }), compositeDisposable, new ApiCallback<ApiResponse<AppModel>>() {
            @Override
            public void onSuccess(ApiResponse<AppModel> apps) {
                setTitle(R.string.more_apps);
                rcvLesson.setAdapter(new AppAdapter(apps.getData(), MainActivity.this));
            }

            @Override
            public void onError(Throwable error) {
                // The toast joins the fixed error text and the throwable's own message with a
                // single space.
                onMessage(getString(R.string.msg_load_apps_error) + " " + error.getMessage());
            }
        });
    }

    @Override
    public void onLessonsLoaded(List<Lesson> lessons) {
        // Kept so that onItemClick maps a row position to the same list the adapter shows.
        this.lessons = lessons;
        rcvLesson.setAdapter(new LessonListAdapter(lessons, this, this));
    }

    @Override
    public void onItemClick(int pos) {
        Lesson lesson = lessons.get(pos);
        Intent intent = new Intent(this, ListQuestionActivity.class);
        intent.putExtra("LESSON_ID", lesson.getId());
        intent.putExtra("LESSON_NAME", lesson.getName());
        // The quiz screen receives four extras: the lesson id and name, the category name as
        // LEVEL_NAME, and the lesson's best count of right answers as RATE.
        intent.putExtra("LEVEL_NAME", category.getName());
        intent.putExtra("RATE", lesson.getRate());
        startActivity(intent);
    }

    @Override
    public void onMessage(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
