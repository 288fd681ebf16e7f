package com.heytap.clawbuddy;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.feedback.FeedbackLauncher;

import com.heytap.clawbuddy.databinding.ActivityMainBinding;
import com.heytap.clawbuddy.platforms.perplexity.PerplexityClient;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The launcher screen: a fragment container above the bottom navigation. */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.heytap.clawbuddy.db.ConvoSyncDatabase.getInstance(this);
        PerplexityClient.getInstance().initialize(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.bottomNavigation.inflateMenu(R.menu.bottom_nav);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
        if (savedInstanceState == null) {
            showScreen(new CalendarFragment());
        }
    }

    private boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.nav_calendar) {
            showScreen(new CalendarFragment());
            return true;
        }
        if (item.getItemId() == R.id.nav_feedback) {
            FeedbackLauncher.getInstance(this).openFeedback(this);
        }
        return false;
    }

    private void showScreen(Fragment screen) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, screen).commit();
    }

    /**
     * The title of the screen shown now, for a background caller: views are read on the main
     * thread only, so the caller waits for it there (null if it does not answer in time).
     */
    @Nullable
    public String getCurrentScreenTitle() throws InterruptedException {
        AtomicReference<String> title = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        runOnUiThread(new feedback.DispatchRunnable(title, this, latch, 4));
        return latch.await(5, TimeUnit.SECONDS) ? title.get() : null;
    }

    /** On the main thread: reads the selected screen's title into the reference, then releases the caller. */
    public static void fetchOnMainThread(AtomicReference<String> title, MainActivity activity, CountDownLatch latch) {
        try {
            MenuItem item = activity.binding.bottomNavigation.getMenu()
                    .findItem(activity.binding.bottomNavigation.getSelectedItemId());
            title.set(item != null && item.getTitle() != null ? item.getTitle().toString() : null);
        } finally {
            latch.countDown();
        }
    }
}
