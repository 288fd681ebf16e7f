package com.heytap.clawbuddy;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.feedback.FeedbackLauncher;

import com.heytap.clawbuddy.databinding.ActivityMainBinding;

/** The launcher screen: a fragment container above the bottom navigation. */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.heytap.clawbuddy.db.ConvoSyncDatabase.getInstance(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.bottomNavigation.inflateMenu(R.menu.bottom_nav);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
    }

    private boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.nav_feedback) {
            FeedbackLauncher.getInstance(this).openFeedback(this);
        }
        return false;
    }
}
